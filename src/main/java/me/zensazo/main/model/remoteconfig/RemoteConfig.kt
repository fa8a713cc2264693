/*
 * Wraps one FirebaseRemoteConfig instance for the update wall. Defaults load when the singleton is
 * built. fetch pulls server values and activate makes them current. Only after both do the getters
 * return server values; until then they return the XML defaults. Each getter reads its key's
 * active value at the moment it is called.
 */
package me.zensazo.main.model.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import me.zensazo.main.R

/**
 * The values the app reads from Firebase Remote Config (the update wall), with their in-app
 * defaults from res/xml/remote_config_defaults.xml.
 */
@Singleton
class RemoteConfig @Inject constructor() {

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        // Defaults come from the XML resource and apply to any key with no activated server value.
        setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Fetches new values, at most once in [FETCH_INTERVAL_SECONDS] unless [force] is set; they
     * take effect on the next [activate].
     */
    fun fetch(force: Boolean = false): Task<Void> =
        firebaseRemoteConfig.fetch(if (force) 0L else FETCH_INTERVAL_SECONDS)

    /**
     * The task's Boolean is true when this call activated newly fetched values.
     */
    fun activate(): Task<Boolean> = firebaseRemoteConfig.activate()

    fun updateWallLastCompatibleVersionAndroid(): String = string("update_wall_last_compatible_version_android")

    /**
     * The only key read as a number; the rest are read as strings.
     */
    fun updateWallGracePeriodInDays(): Long = firebaseRemoteConfig.getLong("update_wall_grace_period_in_days")

    /**
     * Title, messages and button labels come in pairs whose keys differ only in the _en or _es
     * suffix; the caller picks one of each pair.
     */
    fun updateWallTitleEn(): String = string("update_wall_title_en")

    fun updateWallTitleEs(): String = string("update_wall_title_es")

    fun updateWallMessageGracePeriodEn(): String = string("update_wall_message_grace_period_en")

    fun updateWallMessageGracePeriodEs(): String = string("update_wall_message_grace_period_es")

    fun updateWallMessageFinalEn(): String = string("update_wall_message_final_en")

    fun updateWallMessageFinalEs(): String = string("update_wall_message_final_es")

    fun updateWallButtonUpdateEn(): String = string("update_wall_button_update_en")

    fun updateWallButtonUpdateEs(): String = string("update_wall_button_update_es")

    fun updateWallButtonSkipEn(): String = string("update_wall_button_skip_en")

    fun updateWallButtonSkipEs(): String = string("update_wall_button_skip_es")

    /**
     * Reads the active value each time; nothing is cached in this class.
     */
    private fun string(key: String) = firebaseRemoteConfig.getString(key)

    companion object {
        // Example: a fetch 10 minutes after the last one gets the cached values with force false
        // (3600 s minimum interval), but goes to the server with force true (interval 0).
        const val FETCH_INTERVAL_SECONDS = 3600L
    }
}
