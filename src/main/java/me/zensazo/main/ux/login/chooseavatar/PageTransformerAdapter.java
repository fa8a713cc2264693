/*
 * Lets one ViewPager2.PageTransformer class serve four pagers: transformKind picks which static
 * transform receives each page view and its position. ViewPager2 passes that position relative to
 * the current page, with 0 centered and -1 or 1 one page away.
 */
package me.zensazo.main.ux.login.chooseavatar;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import me.zensazo.main.ux.onboarding.ui.OnBoardingFragment;
import me.zensazo.main.ux.profile.MyZensazoFragment;

// Dispatches page transforms to the fragment that defines them, selected by transformKind.
public final class PageTransformerAdapter implements ViewPager2.PageTransformer {

    public final int transformKind;

    public PageTransformerAdapter(int transformKind) {
        this.transformKind = transformKind;
    }

    @Override
    public void transformPage(View view, float position) {
        switch (transformKind) {
            case 0:
                ChooseAvatarFragment.applyEditionScale(view, position);
                break;
            case 1:
                OnBoardingFragment.transformOnBoardingPage(view, position);
                break;
            case 2:
                MyZensazoFragment.transformPagerPage(view, position);
                break;
            // Any transformKind above 2 or below 0 lands here.
            default:
                MyZensazoFragment.transformSecondaryPagerPage(view, position);
                break;
        }
    }
}
