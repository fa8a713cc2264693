/*
 * Runs a suspend Preferences transform and freezes its result; the block must return
 * MutablePreferences, or the cast throws.
 */
package app.datastore.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class FreezePreferencesLambda(
    private val block: suspend (Preferences) -> Preferences,
) {
    suspend operator fun invoke(preferences: Preferences): Preferences =
        (block(preferences) as MutablePreferences).toPreferences()
}
