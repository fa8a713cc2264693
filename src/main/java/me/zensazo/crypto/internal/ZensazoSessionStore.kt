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
internal class ZensazoSessionStore(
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
    fun getApiKey(): UUID? = dataStore.restore(
        key = "api_key",
        saverType = UuidFromString,
    )

    /**
     * Gets from store the current client credential.
     */
    fun getCurrentZensazoClient(): ZensazoClient? = dataStore.restore(
        valueType = ZensazoClient::class.java,
        serializer = ZensazoClientDeserializer,
    )

    /**
     * Gets from store the current license credential.
     */
    fun getCurrentZensazoLicense(): ZensazoLicense? = dataStore.restore(
        valueType = ZensazoLicense::class.java,
        serializer = ZensazoLicenseDeserializer,
    )

    /**
     * Gets from store the current request credential.
     */
    fun getCurrentRequestCredential(): ServiceCredential? = dataStore.restore(
        valueType = ServiceCredential::class.java,
        serializer = ServiceCredentialDeserializer,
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
            saverType = UuidSaver,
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
            serializer = ZensazoClientSerializer,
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
            serializer = ZensazoLicenseSerializer,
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
            serializer = ServiceCredentialSerializer,
        )
    }
}
