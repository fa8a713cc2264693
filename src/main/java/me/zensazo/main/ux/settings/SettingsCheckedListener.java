/*
 * Forwards a compound button's checked-state change, with the button and its new state, to a
 * handler chosen by the action code fixed at construction. Codes 0 to 3 go to SettingsFragment's
 * notifications, sound, vibration and dark mode handlers.
 */
package me.zensazo.main.ux.settings;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    /**
     * Typed Object so one listener class can hold either kind of target; the cast in each branch
     * must match the code, or a ClassCastException is thrown when the button is toggled.
     */
    public final Object target;

    public SettingsCheckedListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // action selects the handler; the target is a SettingsFragment or, by default, a Chip
        switch (this.action) {
            case 0:
                SettingsFragment.onNotificationsCheckedChanged((SettingsFragment) this.target, compoundButton, z);
                return;
            case 1:
                SettingsFragment.onSoundCheckedChanged((SettingsFragment) this.target, compoundButton, z);
                return;
            case 2:
                SettingsFragment.onVibrationCheckedChanged((SettingsFragment) this.target, compoundButton, z);
                return;
            case 3:
                SettingsFragment.onDarkModeCheckedChanged((SettingsFragment) this.target, compoundButton, z);
                return;
            // Every code other than 0 to 3, negative ones included, ends up here.
            default:
                Chip.a((Chip) this.target, compoundButton, z);
                return;
        }
    }
}
