/*
 * Keeps session settings and credentials in SecureDataStore, each as one model object. Saving
 * turns the model into JSON with JsonUtils.serialize, and reading restores it by class with
 * JsonUtils.deserialize. Each property getter reads the store again and can give null. The var
 * setters skip null, so assigning null leaves the stored value in place. updateFirebaseToken
 * fetches a new token from Firebase and stores it where currentFirebaseToken reads it.
 */
package me.zensazo.data.repository

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

import javax.inject.Inject
import javax.inject.Singleton

import me.zensazo.framework.databasemanager.datastore.SecureDataStore
import me.zensazo.framework.databasemanager.models.BluetoothQuestionStatus
import me.zensazo.framework.databasemanager.models.FingerPrintConfig
import me.zensazo.framework.databasemanager.models.FingerPrintEncrypted
import me.zensazo.framework.databasemanager.models.FirstLaunchData
import me.zensazo.framework.databasemanager.models.RemoteConfigFlags
import me.zensazo.framework.databasemanager.models.ServiceCredential
import me.zensazo.framework.databasemanager.models.UserConfig
import me.zensazo.framework.databasemanager.models.ZensazoPremiumPrice
import me.zensazo.framework.databasemanager.utils.JsonUtils

/**
 * Session settings kept in the [SecureDataStore], each model under its own key.
 */
@Singleton
class SessionRepository @Inject constructor(
    private val secureDataStore: SecureDataStore
) {

    /**
     * Computed on each read; nothing is cached in this class.
     */
    val currentSessionConfig: UserConfig?
        get() = secureDataStore.restore(UserConfig::class.java, JsonUtils::deserialize)

    /**
     * The five Int flags go into UserConfig by position, so their order here must match its
     * constructor.
     */
    fun saveSessionConfig(
        generalNotifications: Int,
        readConfirmation: Int,
        chatVibration: Int,
        chatSounds: Int,
        fingerprint: Int
    ) = secureDataStore.save(
        UserConfig(generalNotifications, readConfirmation, chatVibration, chatSounds, fingerprint),
        JsonUtils::serialize
    )

    /**
     * Four numbers passed by position into RemoteConfigFlags; swapping daysOfGrace and
     * remoteVersion still compiles but stores each in the other's field.
     */
    fun saveRemoteConfig(daysOfGrace: Int, remoteVersion: Int, localVersion: Int, startDate: Long) =
        secureDataStore.save(
            RemoteConfigFlags(daysOfGrace, remoteVersion, localVersion, startDate),
            JsonUtils::serialize
        )

    val currentRemoteConfig: RemoteConfigFlags?
        get() = secureDataStore.restore(RemoteConfigFlags::class.java, JsonUtils::deserialize)

    var fingerPrintConfig: FingerPrintConfig?
        get() = secureDataStore.restore(FingerPrintConfig::class.java, JsonUtils::deserialize)
        set(value) {
            // Null is skipped, not saved, so this setter can't clear a stored config.
            value?.let { secureDataStore.save(it, JsonUtils::serialize) }
        }

    var fingerPrintEncrypted: FingerPrintEncrypted?
        get() = secureDataStore.restore(FingerPrintEncrypted::class.java, JsonUtils::deserialize)
        set(value) {
            // Same null rule as fingerPrintConfig: null leaves the stored value as it was.
            value?.let { secureDataStore.save(it, JsonUtils::serialize) }
        }

    fun getFirstLaunchData(): FirstLaunchData? =
        secureDataStore.restore(FirstLaunchData::class.java, JsonUtils::deserialize)

    fun saveFirstLaunchData(isFirstLaunch: Int) =
        secureDataStore.save(FirstLaunchData(isFirstLaunch), JsonUtils::serialize)

    /**
     * The Firebase ID token the app's backend reads from the Authorization header.
     */
    val currentFirebaseToken: ServiceCredential?
        get() = secureDataStore.restore(ServiceCredential::class.java, JsonUtils::deserialize)

    /**
     * timestamp is text; updateFirebaseToken passes the digits of System.currentTimeMillis().
     */
    fun saveFirebaseToken(token: String, timestamp: String) =
        secureDataStore.save(ServiceCredential(token, timestamp), JsonUtils::serialize)

    /**
     * Fetches a new ID token for the signed-in Firebase user and saves it; nothing changes when
     * nobody is signed in. It blocks, so it runs off the main thread (MyAccountInterceptor on 401).
     */
    fun updateFirebaseToken() {
        // Returns before any network call when no Firebase user is signed in.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        // getIdToken(true) forces a refresh instead of a cached token; Tasks.await throws when the
        // task fails, so the error reaches the caller, and a null token saves nothing.
        Tasks.await(user.getIdToken(true)).token?.let { saveFirebaseToken(it, System.currentTimeMillis().toString()) }
    }

    fun saveBtQuestion(neverAskMeAgain: Int) =
        secureDataStore.save(BluetoothQuestionStatus(neverAskMeAgain), JsonUtils::serialize)

    var bfPremiumPrice: ZensazoPremiumPrice?
        get() = secureDataStore.restore(ZensazoPremiumPrice::class.java, JsonUtils::deserialize)
        set(value) {
            // A null assignment is ignored, as with the other setters.
            value?.let { secureDataStore.save(it, JsonUtils::serialize) }
        }
}
