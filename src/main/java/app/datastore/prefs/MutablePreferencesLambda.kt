/*
 * Turns an in-place edit into a Preferences transform: the block edits a mutable copy of the
 * input, and that same copy is returned.
 */
package app.datastore.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class MutablePreferencesLambda(
    private val block: suspend (MutablePreferences) -> Unit,
) {
    suspend operator fun invoke(preferences: Preferences): Preferences =
        (preferences.toMutablePreferences()).apply {
            block(this)
        }
}
