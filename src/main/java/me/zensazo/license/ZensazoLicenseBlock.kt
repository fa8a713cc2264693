/*
 * Returns a usable license, preferring the one the crypto manager has stored when it passes
 * validateZensazoLicense. Otherwise it asks the license repository for validation and decodes the
 * response's int array, byte by byte, into license JSON. It stores the decoded license only when
 * that license also validates. Rejected or unsuccessful responses come back as failure Results.
 */
package me.zensazo.license

import kotlin.Result
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.utils.ArrayUtils
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.license.internal.LicenseManagerImpl
import me.zensazo.network.model.request.ValidationRequest

internal suspend fun LicenseManagerImpl.ZensazoLicenseBlock(): Result<ZensazoLicense> {
    // Get internal license
    val internalLicense = cryptoManager.getCurrentZensazoLicense()

    // A missing stored license and one that fails validation are handled alike: both fall through
    // to the server request.
    if (internalLicense != null && validateZensazoLicense(internalLicense))
        return Result.success(internalLicense)

    // if internal license does not exist or is not valid, get license from server and add it to Crypto Manager
    return licenseRepositoryManager.licenseValidation(ValidationRequest()).let { response ->
        if (response.isSuccessful) {
            val data = response.body()
            data?.response?.let {
                // Each int of the response data becomes one byte before decoding, and copyOf gives
                // the converter its own array instead of the response's.
                val bytes = ArrayUtils.intArray2byteArray(it.data.copyOf())
                // String(bytes) uses the platform default charset, which is UTF-8 on Android.
                val licenseStringJson = String(bytes)
                val licenseReturned = Json.decodeFromString<ZensazoLicense>(licenseStringJson)
                if (validateZensazoLicense(licenseReturned)) {
                    // if license is valid, add it to Crypto Manager
                    licenseReturned.let {
                        // Saving before returning lets the next call use the stored license
                        // without a network request.
                        cryptoManager.saveZensazoLicense(it)
                        return Result.success(it)
                    }
                } else {
                    return Result.failure<ZensazoLicense>(
                        ZensazoException.MissingApplicationIdException(
                            "License is not valid: ${context.packageName} "
                        )
                    ) as Result<ZensazoLicense>
                }
            }

        }
        // Reached when the response was unsuccessful, or when it succeeded but its body or that
        // body's response field was null.
        val licenseResponseError = response.errorBody()!!.string()
        return Result.failure(ZensazoException.SessionErrorException(licenseResponseError))
    }
}
