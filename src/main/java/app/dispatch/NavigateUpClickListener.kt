/*
 * Click listener that asks NavigationUI to navigate up using the given controller and app bar
 * configuration, ignoring the boolean result; mode selects between two branches that make the same
 * call.
 */
package app.dispatch

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class NavigateUpClickListener(
    val navController: NavController,
    val configuration: AppBarConfiguration,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> NavigationUI.navigateUp(
                navController,
                configuration,
            )
            else -> NavigationUI.navigateUp(navController, configuration)
        }
    }
}
