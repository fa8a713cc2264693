/*
 * Forwards sign-up, sign-in and logout unchanged to SignUpService; each is suspend, so callers run
 * it from a coroutine.
 */
package me.zensazo.data.remote

import javax.inject.Inject

import me.zensazo.data.remote.services.signUp.SignUpService
import me.zensazo.data.remote.services.signUp.request.SignInRequest
import me.zensazo.data.remote.services.signUp.request.SignUpRequest

class UserRemoteDataSource @Inject constructor(
    private val signUpService: SignUpService
) {

    suspend fun signUp(request: SignUpRequest) = signUpService.signUp(request)

    suspend fun signIn(request: SignInRequest) = signUpService.signIn(request)

    suspend fun logout() = signUpService.logout()
}
