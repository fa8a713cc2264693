/*
 * Supplies, through Hilt, the OkHttp clients and singleton Retrofit services that talk to
 * API_BASE_URL. Both named clients share one base setup of timeouts, headers and logging. The
 * authenticated client then appends MyAccountInterceptor, and the account, billing and sign-up
 * services are all built on it with Gson conversion. The client providers are unscoped, so each
 * injection builds a new OkHttpClient, while each singleton service keeps the client it first
 * received.
 */
package me.zensazo.data.di

import android.os.Build

import androidx.annotation.Keep

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import me.zensazo.data.BuildConfig
import me.zensazo.data.interceptors.MyAccountInterceptor
import me.zensazo.data.remote.services.account.AccountService
import me.zensazo.data.remote.services.billing.BillingServices
import me.zensazo.data.remote.services.signUp.SignUpService

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@Keep
@InstallIn(SingletonComponent::class)
class ServiceModule {
    /**
     * Level NONE makes the logging interceptor pass requests through without logging anything, and
     * changing it here affects both clients.
     */
    private val serviceLogLevel = HttpLoggingInterceptor.Level.NONE

    private fun setupBasicAuth(
        clientBuilder: OkHttpClient.Builder,
        username: String,
        password: String,
    ) {
        try {
            clientBuilder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val newRequest = request.newBuilder()
                    newRequest.addHeader("Authorization", Credentials.basic(username, password))
                    return chain.proceed(newRequest.build())
                }
            })
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("Error encoding auth", e)
        }
    }

    /**
     * Applies the settings shared by both clients. It must run before any client-specific
     * interceptor is added, because OkHttp runs application interceptors in the order they were
     * added. Write and call timeouts stay at OkHttp's defaults.
     */
    private fun setupClient(clientBuilder: OkHttpClient.Builder) {
        clientBuilder.connectTimeout(DEFAULT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
        clientBuilder.readTimeout(DEFAULT_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
        clientBuilder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val newRequest = request.newBuilder()
                // addHeader appends rather than replaces, so a request that already carries
                // User-Agent or Accept goes out with both values.
                newRequest.addHeader("User-Agent", USER_AGENT)
                newRequest.addHeader("Accept", "application/json")
                return chain.proceed(newRequest.build())
            }
        })
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = serviceLogLevel
        clientBuilder.addInterceptor(interceptor)
    }

    /**
     * Retrofit requires the base URL to end with a slash. API_BASE_URL is read only once, when
     * this singleton is first created, so a later change to the system property never reaches an
     * existing service.
     */
    @Provides
    @Singleton
    fun getAccountService(
        @Named(AUTHENTICATED_CLIENT) client: OkHttpClient,
    ): AccountService = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AccountService::class.java)

    @Provides
    @Named(AUTHENTICATED_CLIENT)
    fun getAuthenticatedClient(
        accountInterceptor: MyAccountInterceptor,
    ): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        setupClient(clientBuilder)
        // Because this interceptor comes after the logging interceptor, anything it adds to the
        // request is not seen by the logger.
        clientBuilder.addInterceptor(accountInterceptor)
        return clientBuilder.build()
    }

    @Provides
    @Singleton
    fun getBillingServices(
        @Named(AUTHENTICATED_CLIENT) client: OkHttpClient,
    ): BillingServices = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BillingServices::class.java)

    @Provides
    @Singleton
    fun getSignUpService(
        @Named(AUTHENTICATED_CLIENT) client: OkHttpClient,
    ): SignUpService = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SignUpService::class.java)

    @Provides
    @Named(STANDARD_CLIENT)
    fun getStandardClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        setupClient(clientBuilder)
        return clientBuilder.build()
    }

    companion object {
        /**
         * Used for both the connect and read timeouts, so a call may wait up to 50 seconds to
         * connect and then up to 50 seconds between reads.
         */
        const val DEFAULT_TIMEOUT_SECONDS = 50
        const val AUTHENTICATED_CLIENT = "AUTHENTICATED_CLIENT"
        const val STANDARD_CLIENT = "STANDARD_CLIENT"

        /** The system property API_BASE_URL (runs and tests on this machine), else BuildConfig's. */
        val API_BASE_URL: String get() = System.getProperty("API_BASE_URL") ?: BuildConfig.API_BASE_URL

        /**
         * Computed once, when the companion is initialized, from the device's OS release,
         * incremental build, manufacturer and model.
         */
        val USER_AGENT = "MessengerApp 4.0.0 (400000) PROD / Android ${Build.VERSION.RELEASE} ${Build.VERSION.INCREMENTAL} / ${Build.MANUFACTURER} ${Build.MODEL}"
    }
}
