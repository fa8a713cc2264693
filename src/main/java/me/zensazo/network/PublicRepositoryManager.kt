/*
 * Declares a suspending Retrofit login call that posts a `RegistrationRequest` as JSON and gets
 * back a `ZensazoResponse` carrying a `TokenResponse`.
 */
package me.zensazo.network

import me.zensazo.network.model.request.RegistrationRequest
import me.zensazo.network.model.response.ZensazoResponse
import me.zensazo.network.model.response.TokenResponse
import me.zensazo.network.service.ZensazoRemoteService
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PublicRepositoryManager: ZensazoRemoteService {

    /**
     * Must be called from a coroutine; callers check `isSuccessful` before reading the body.
     */
    @POST("/zensazo/v1/login")
    @Headers("Content-Type: application/json")
    suspend fun authenticationService(@Body body: RegistrationRequest) : Response<ZensazoResponse<TokenResponse>>

}
