package me.zensazo.license

import java.util.Date
import java.util.UUID
import kotlin.Result
import me.zensazo.crypto.store.model.ZensazoLicense
import me.zensazo.license.internal.LicenseManagerImpl

/**
 * Always returns success; if no license is stored and renewal gives none, the !! throws instead.
 */
internal suspend fun LicenseManagerImpl.ValidateLicenseBlock(zensazoUserId: UUID, zensazoApiKey: UUID): Result<Date> {
    var license: ZensazoLicense? = isLicenseAvailable()
    // renew the license when none is stored or the server date is outside its validity
    if (license == null || !isDateBetweenServerDateAndExpirationDate(license)) {
        license = renovateLicenseByUserAndApiKey(zensazoUserId, zensazoApiKey)
    }
    return Result.success(license!!.licenseExpirationDate())
}
