/*
 * Builds the fixed set of avatar choices as AvatarViewItem entries. For each entry, generate
 * resolves the drawable against the given Context and pairs it with a running number and the same
 * resource id. The numbers come from list order, so inserting or reordering an entry shifts every
 * number after it.
 */
package me.zensazo.main.ux.login

import android.content.Context
import androidx.core.content.ContextCompat
import me.zensazo.main.R
import me.zensazo.main.ui.viewItem.AvatarViewItem

/**
 * Holds no state; its only member is the companion factory below.
 */
class AvatarList {

    companion object {
        /**
         * Returns 19 items numbered 1 to 19 by list position rather than by resource name, so m_10
         * gets 17 and m_09 gets 18. The drawable slot takes ContextCompat.getDrawable's nullable
         * result as it is, and every call looks up all 19 drawables again.
         */
        fun generate(context: Context): List<AvatarViewItem> = listOf<AvatarViewItem>(
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_01), 1, R.drawable.f_01),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_02), 2, R.drawable.f_02),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_03), 3, R.drawable.f_03),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_04), 4, R.drawable.f_04),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_05), 5, R.drawable.f_05),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_06), 6, R.drawable.f_06),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_07), 7, R.drawable.f_07),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.f_08), 8, R.drawable.f_08),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_01), 9, R.drawable.m_01),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_02), 10, R.drawable.m_02),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_03), 11, R.drawable.m_03),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_04), 12, R.drawable.m_04),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_05), 13, R.drawable.m_05),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_06), 14, R.drawable.m_06),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_07), 15, R.drawable.m_07),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_08), 16, R.drawable.m_08),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_10), 17, R.drawable.m_10),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.m_09), 18, R.drawable.m_09),
            AvatarViewItem(ContextCompat.getDrawable(context, R.drawable.r_01), 19, R.drawable.r_01)
        )
    }

}
