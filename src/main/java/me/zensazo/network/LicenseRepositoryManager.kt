/*
 * Declares a suspending Retrofit call that posts a `ValidationRequest` as JSON and gets back a
 * `ZensazoResponse` carrying a `LicenseResponse`.
 */
package me.zensazo.network

import me.zensazo.network.model.request.ValidationRequest
import me.zensazo.network.model.response.ZensazoResponse
import me.zensazo.network.model.response.LicenseResponse
import me.zensazo.network.service.ZensazoRemoteService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LicenseRepositoryManager: ZensazoRemoteService {

    /**
     * Returning `Response` instead of the body lets callers read the status code, and non-2xx
     * replies do not throw.
     */
    @POST("/zensazo/v1/validation")
    @Headers("Content-Type: application/json")
    suspend fun licenseValidation(@Body body: ValidationRequest): Response<ZensazoResponse<LicenseResponse>>

}
