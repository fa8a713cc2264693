package me.zensazo.data.remote.services.account

import me.zensazo.data.remote.services.account.request.UpdateAccountRequest
import me.zensazo.data.remote.services.base.BaseResponse
import me.zensazo.data.remote.services.signUp.response.SignInResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface AccountService {
    companion object {
        /**
         * No leading slash, so Retrofit resolves the path against the base URL's path rather than
         * the host root.
         */
        const val UPDATE_ACCOUNT = "v1/user/account"
    }

    /**
     * The server knows the account from the bearer token; it answers 400 for invalid characters
     * and 409 for a username already taken.
     */
    @PUT(UPDATE_ACCOUNT)
    suspend fun updateAccount(@Body request: UpdateAccountRequest): Response<BaseResponse<SignInResponse>>
}
