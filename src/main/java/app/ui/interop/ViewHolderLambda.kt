/*
 * Runs one ViewFactoryHolder operation chosen by kind. Kind 0 saves holder.D's hierarchy state
 * into a fresh SparseArray and returns it, and kind 1 calls releaseBlock, then unregisters the
 * save-state provider. Kind 2 calls resetBlock, and any other kind calls updateBlock; each block
 * is passed holder.D.
 */
package app.ui.interop

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder

class ViewHolderLambda(
    val holder: ViewFactoryHolder<View>,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (SparseArray<Parcelable>()).also(holder.D::saveHierarchyState)
            else -> {
                val view = holder.D
                when (kind) {
                    1 -> {
                        holder.releaseBlock(view)
                        holder.unregisterSaveStateProvider()
                    }
                    2 -> holder.resetBlock(view)
                    else -> holder.updateBlock(view)
                }
            }
        }
}
