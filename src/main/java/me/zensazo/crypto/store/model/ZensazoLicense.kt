/*
 * Models a signed license whose data bytes decode to pipe-separated fields: a timestamp, an
 * expiration date and comma-separated application IDs. isValid checks these fields in a fixed
 * order and throws a specific ZensazoException at the first check that fails. It then verifies the
 * signature over the raw data bytes with the given public key. licenseExpirationDate reparses the
 * same bytes to return only the expiration. Equality and hashing use aes and data, and signature
 * is not compared.
 */
package me.zensazo.crypto.store.model

import java.util.Calendar
import java.util.Date

import kotlinx.serialization.Serializable

import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.utils.ArrayUtils
import me.zensazo.commons.utils.DateUtils
import me.zensazo.framework.databasemanager.datastore.SecureDataStore
import me.zensazo.crypto.utils.CryptoUtils

/**
 * Stored under the "zensazo_license" key; data holds "timestamp|expiration|appIds" as byte values
 * and signature covers those same bytes.
 */
@Serializable
@SecureDataStore.Key(key = "zensazo_license")
data class ZensazoLicense(
    val aes: String,
    val data: IntArray,
    val signature: IntArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZensazoLicense

        if (aes != other.aes) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aes.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    fun isValid(publicKey: String, bundleId: String): Boolean {
        //Get the data properties separated from the string
        val licenseProperties = String(ArrayUtils.intArray2byteArray(data))
            .split("|")

        //Get the timestamp
        val timestamp = DateUtils.getDateTime(licenseProperties[0])
        // The timestamp must lie strictly in the future, so a difference of zero or fewer
        // milliseconds throws. A null parse result throws NullPointerException.
        if (timestamp!!.time - System.currentTimeMillis() <= 0) {
            throw ZensazoException.InconsistentDeviceTimeException(
                "Ensure that your device's date and time settings are accurate. " +
                        "Inconsistent device time can cause conflicts during installation."
            )
        }

        //Get the expiration date
        val expirationDate = DateUtils.getDateTime(licenseProperties[1])!!

        //Get the application IDs
        val applicationIDs = licenseProperties[2].split(",".toRegex()).toTypedArray()

        //Verify the expiration date and application ID
        if (!expirationDate.after(Calendar.getInstance().time)) {
            throw ZensazoException.ExpiredLicenseException(
                "Verify the validity of your license for the Zensazo SDK. " +
                        "An expired license could prevent successful installation. " +
                        "Renew or update your license to proceed."
            )
        } else if (!applicationIDs.contains(bundleId)) {
            throw ZensazoException.MissingApplicationIdException(
                "Make sure that you have provided a valid Application ID " +
                        "during the installation process. A missing or incorrect " +
                        "Application ID can lead to installation failures."
            )
        }

        val signature = ArrayUtils.intArray2byteArray(signature)

        //Verify the signature
        return CryptoUtils.verifyData(
            ArrayUtils.intArray2byteArray(data), signature, publicKey
        )
    }

    fun licenseExpirationDate(): Date {
        val licenseProperties = String(ArrayUtils.intArray2byteArray(data))
            .split("|")
        return DateUtils.getDateTime(licenseProperties[1])!!
    }

    override fun toString(): String {
        return super.toString()
    }
}
