package me.zensazo.crypto.internal

import java.util.UUID
import me.zensazo.crypto.ZensazoClientDeserializer
import me.zensazo.crypto.ZensazoClientSerializer
import me.zensazo.crypto.ZensazoLicenseDeserializer
import me.zensazo.crypto.ZensazoLicenseSerializer
import me.zensazo.crypto.ServiceCredentialDeserializer
import me.zensazo.crypto.ServiceCredentialSerializer
import me.zensazo.crypto.UuidFromString
import me.zensazo.crypto.UuidSaver
import me.zensazo.crypto.store.SecureDataStore
import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.crypto.store.model.ServiceCredential

/**
 * The session store class that handles credentials and client local data.
 */
class ZensazoSessionStore(
    secureDataStore: SecureDataStore,
) {
    /**
     * Exposed so callers can reach the underlying store directly, skipping the typed helpers
     * below.
     */
    val dataStore: SecureDataStore = secureDataStore

    /**
     * Removes all the data stored
     */
    fun clearAllData() {
        // Wipes every value in the data store, including the API key and all stored credentials,
        // not only the ones written by this class.
        dataStore.clearData()
    }

    /**
     * Gets the current API key from store
     */
    val apiKey: UUID? get() = dataStore.restore(
        key = "api_key",
        saverType = UuidFromString.instance,
    )

    /**
     * Gets from store the current client credential.
     */
    val currentZensazoClient: ZensazoClient? get() = dataStore.restore(
        valueType = ZensazoClient::class.java,
        serializer = ZensazoClientDeserializer.instance,
    )

    /**
     * Gets from store the current license credential.
     */
    val currentZensazoLicense: ZensazoLicense? get() = dataStore.restore(
        valueType = ZensazoLicense::class.java,
        serializer = ZensazoLicenseDeserializer.instance,
    )

    /**
     * Gets from store the current request credential.
     */
    val currentRequestCredential: ServiceCredential? get() = dataStore.restore(
        valueType = ServiceCredential::class.java,
        serializer = ServiceCredentialDeserializer.instance,
    )

    /**
     * Saves to store the API Key.
     * @param zensazoApiKey the API key.
     */
    fun saveApiKey(
        zensazoApiKey: UUID,
    ) {
        // Must use the same "api_key" key as getApiKey, or the saved value will never be read
        // back.
        dataStore.save(
            value = zensazoApiKey,
            key = "api_key",
            saverType = UuidSaver.instance,
        )
    }

    /**
     * Saves to store a new client credential.
     * @param zensazoClient the new client credential.
     */
    fun saveZensazoClient(
        zensazoClient: ZensazoClient,
    ) {
        dataStore.save(
            value = zensazoClient,
            serializer = ZensazoClientSerializer.instance,
        )
    }

    /**
     * Saves to store a new license credential.
     * @param zensazoLicense the new license credential.
     */
    fun saveZensazoLicense(
        zensazoLicense: ZensazoLicense,
    ) {
        dataStore.save(
            value = zensazoLicense,
            serializer = ZensazoLicenseSerializer.instance,
        )
    }

    /**
     * Saves a new request credential.
     * @param token the request token.
     * @param timestamp the credential timestamp.
     */
    fun saveRequestCredential(
        token: String,
        timestamp: String,
    ) {
        // Token and timestamp are stored together as one ServiceCredential, so saving a new one
        // replaces both fields at once.
        dataStore.save(
            value = ServiceCredential(
                token = token,
                timestamp = timestamp,
            ),
            serializer = ServiceCredentialSerializer.instance,
        )
    }
}
