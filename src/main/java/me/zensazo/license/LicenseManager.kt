/*
 * Contract to validate a license by user and API key, then read validity and expiry.
 */
package me.zensazo.license

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
interface LicenseManager {
    fun validateLicense(zensazoUserId: UUID?, zensazoApiKey: UUID): Result<Date>
    fun isLicenseValid(): Boolean
    fun getExpirationDate(): Date?
}
