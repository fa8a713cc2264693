/*
 * Routes a click to one of four LoginFragment actions, chosen by an int fixed at construction, so
 * one listener class can serve several views. Each click hands the fragment and the clicked view
 * to a static LoginFragment method.
 */
package me.zensazo.main.ux.login.email;

import android.view.View;

public final class LoginFragmentClickListener implements View.OnClickListener {
    public final int clickAction;
    public final LoginFragment fragment;

    public LoginFragmentClickListener(LoginFragment loginFragment, int i) {
        this.clickAction = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                LoginFragment.loginWithGoogle(loginFragment, view);
                return;
            case 1:
                LoginFragment.loginWithApple(loginFragment, view);
                return;
            case 2:
                LoginFragment.openTermsOfService(loginFragment, view);
                return;
            // Any code other than 0, 1 or 2, including negative values, falls through to the
            // privacy policy.
            default:
                LoginFragment.openPrivacyPolicy(loginFragment, view);
                return;
        }
    }
}
