package compat

import android.os.Build
import android.widget.PopupMenu

/**
 * Shows the icons of a popup menu's items, which PopupMenu hides by default.
 */
object PopupMenuHelper {

    fun setForceShowIcon(popupMenu: PopupMenu) {
        // PopupMenu.setForceShowIcon exists only from Android Q (API 29); on older versions the
        // icons stay hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
    }
}
