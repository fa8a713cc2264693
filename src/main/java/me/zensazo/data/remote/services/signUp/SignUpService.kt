/*
 * Retrofit declarations for account sign-up, sign-in, session validation and logout, each sent as
 * POST to a versioned user path. Every call suspends and returns the raw Response around a
 * BaseResponse envelope, so a caller reads the HTTP status first and then the typed payload,
 * message or details.
 */
package me.zensazo.data.remote.services.signUp

import me.zensazo.data.remote.services.base.BaseResponse
import me.zensazo.data.remote.services.signUp.request.SignInRequest
import me.zensazo.data.remote.services.signUp.request.SignUpRequest
import me.zensazo.data.remote.services.signUp.request.ValidSessionRequest
import me.zensazo.data.remote.services.signUp.response.LogoutResponse
import me.zensazo.data.remote.services.signUp.response.SignInResponse
import me.zensazo.data.remote.services.signUp.response.SignUpResponse
import me.zensazo.data.remote.services.signUp.response.ValidSessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SignUpService {
    companion object {
        const val SIGN_UP = "v1/user/signup"
        const val VALIDATE_SESSION = "v1/user/valid-session"
        const val LOGOUT = "v1/user/logout"
        const val SIGN_IN = "v1/user/signin"
    }

    @POST(SIGN_UP)
    suspend fun signUp(@Body signUpRequest: SignUpRequest): Response<BaseResponse<SignUpResponse>>

    /**
     * The parameter is named token, but the whole ValidSessionRequest object is serialized as the
     * JSON body.
     */
    @POST(VALIDATE_SESSION)
    suspend fun validateSession(@Body token: ValidSessionRequest): Response<BaseResponse<ValidSessionResponse>>

    @POST(SIGN_IN)
    suspend fun signIn(@Body signInRequest: SignInRequest): Response<BaseResponse<SignInResponse>>

    /**
     * Sends no body, unlike the other three calls.
     */
    @POST(LOGOUT)
    suspend fun logout(): Response<BaseResponse<LogoutResponse>>
}
