/*
 * Attaches a bearer token from the session to each outgoing request. On a 401 reply it asks the
 * session to update the token and resends the request once with the new header.
 */
package me.zensazo.data.interceptors

import javax.inject.Inject

import me.zensazo.data.repository.SessionRepository

import okhttp3.Interceptor
import okhttp3.Response

class MyAccountInterceptor @Inject constructor(private val session: SessionRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Authorization", "Bearer ${session.currentFirebaseToken?.token}")

        val response = chain.proceed(builder.build())

        if (response.code == 401) {
            // The first response is closed before the second proceed call. The retry's result is
            // returned as it is, even if it is another 401.
            response.close()
            session.updateFirebaseToken()
            // Replace the stale token so the retry carries only the refreshed one
            builder.header("Authorization", "Bearer ${session.currentFirebaseToken?.token}")
            return chain.proceed(builder.build())
        }
        return response
    }
}
