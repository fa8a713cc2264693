/*
 * Adds a bearer Authorization header to each request passing through this interceptor, reading the
 * token from the CryptoManager's current service credential on every call, then forwards the
 * request down the chain.
 */
package me.zensazo.network.interceptor

import javax.inject.Inject
import me.zensazo.crypto.CryptoManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor @Inject constructor(
    private val cryptoManager: CryptoManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // add bearer authentication header
        val request = chain
            .request()
            .newBuilder()
            .apply {
                // OkHttp's addHeader appends rather than replaces, so any Authorization header
                // already on the request stays alongside this one.
                addHeader("Authorization", "Bearer ${cryptoManager.getCurrentServiceCredential()?.token}")
            }.build()

        return chain.proceed(request)
    }

}
