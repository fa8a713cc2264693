package me.zensazo.main.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import me.zensazo.main.databinding.ZensazoLoaderBinding

/**
 * The loading dialog that LoadingUtils shows over a screen: the animated loader of zensazo_loader
 * on a transparent window.
 */
class ZensazoLoader(context: Context) : Dialog(context) {
    init {
        // Builds the view from zensazo_loader and clears the window background, so only the loader
        // shows over the screen.
        setContentView(ZensazoLoaderBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
