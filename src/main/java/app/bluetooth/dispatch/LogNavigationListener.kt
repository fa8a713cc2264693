/*
 * Lets one class fill two unrelated callback roles: as a Loggable it builds a log line about a
 * Bluetooth GATT characteristic, and as a navigation bar listener it routes a selected menu item
 * to a NavController. What target was built with decides which role works, because each role casts
 * target to the type it needs.
 */
package app.bluetooth.dispatch

import android.bluetooth.BluetoothGattCharacteristic
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import me.zensazo.commons.utils.ILogger
import me.zensazo.transport.bluetooth.BleConnectionManager

class LogNavigationListener: ILogger.Loggable, NavigationBarView.OnItemSelectedListener
{
    // Selects which of the merged callbacks this instance implements.
    val kind: Int
    val target: Any?
    val flag: Boolean

    constructor(kind: Int, flag: Boolean, target: Any?)
    {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    // Fixes kind to 0, so log() builds the state message with flag passed first.
    constructor(flag: Boolean, characteristic: BluetoothGattCharacteristic)
    {
        kind = 0
        this.flag = flag
        target = characteristic
    }

    override fun log(): String
    {
        return when (kind) {
            // Any nonzero kind builds the result message, which takes the characteristic before
            // the flag; a target of another type throws ClassCastException.
            0 -> BleConnectionManager.characteristicStateMessage(flag, target as BluetoothGattCharacteristic)
            else -> BleConnectionManager.characteristicResultMessage(target as BluetoothGattCharacteristic, flag)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean
    {
        // Works only when target holds a NavController. The flag is forwarded unchanged, and the
        // Boolean result tells the navigation bar whether to show the item as selected.
        return NavigationUI.onNavDestinationSelected(item, target as NavController, flag)
    }
}
