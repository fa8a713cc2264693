package me.zensazo.network.di

import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import me.zensazo.crypto.di.ZensazoCryptoModule
import me.zensazo.network.AnalyticsRepositoryManager
import me.zensazo.network.JsonConfig
import me.zensazo.network.LicenseRepositoryManager
import me.zensazo.network.PublicRepositoryManager
import me.zensazo.network.interceptor.AuthenticationInterceptor
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * NetworkRepositoryModule declares dependencies from the Retrofit services with the concrete remote data sources.
 */
@Module(
    includes = [ ZensazoCryptoModule::class ]
)
@InstallIn(SingletonComponent::class)
class NetworkRepositoryModule {

    // Base url of the remote services, provided by the native library
    private external fun baseUrlImpl() : String

    /**
     * NONE keeps headers and bodies, tokens included, out of logs. Both clients read this value,
     * so raising it affects both.
     */
    private val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    companion object {
        // User agent sent with every request
        private val userAgent = "ANDROID/1.2.0/${Build.VERSION.RELEASE}/${Build.MANUFACTURER}/" + Build.MODEL

        const val ZENSAZO_JSON = "ZENSAZO_JSON"

        const val DEFAULT_TIMEOUT_SECONDS = 5

        const val STANDARD_CLIENT = "ZENSAZO_STANDARD_CLIENT"
        const val AUTHENTICATED_CLIENT = "ZENSAZO_AUTHENTICATED_CLIENT"
    }

    init {
        // Loaded in init so the native baseUrlImpl is bound before any provider calls it;
        // otherwise the external call throws UnsatisfiedLinkError.
        System.loadLibrary("zensazo")
    }

    /**
     * HTTP client with HTTP timeouts (connect, read), HTTP logging,
     * and HTTP interceptor for App identification (Headers).
     *
     * @return An instance of the configured OKHttp client.
     */
    @Provides
    @Named(STANDARD_CLIENT)
    fun provideStandardClient(): OkHttpClient {
        // Connect waits up to 10 s and each read up to 30 s. Write and call timeouts keep OkHttp
        // defaults.
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }

        builder.run {
            addInterceptor { chain ->
                val newRequest = chain.request().newBuilder().apply {
                    // addHeader appends rather than replaces, so a request that already has one of
                    // these headers sends it twice.
                    addHeader("User-Agent", userAgent)
                    addHeader("Accept", "application/json")
                }

                val request = newRequest.build()
                return@addInterceptor chain.proceed(request)
            }

            // Added after the header interceptor, so logs include User-Agent and Accept.
            addInterceptor(HttpLoggingInterceptor().apply {
                level = logLevel
            })
        }
        return builder.build()
    }

    /**
     * HTTP client specific for account requests with HTTP timeouts (connect, read), HTTP logging,
     * HTTP interceptor for App identification (Headers), and HTTP interceptor for authentication.
     *
     * @return An instance of the configured OKHttp client.
     */
    @Provides
    @Named(AUTHENTICATED_CLIENT)
    fun provideAuthenticatedClient(accountInterceptor: AuthenticationInterceptor): OkHttpClient {

        // Not scoped, so each injection builds a separate client with its own connection pool. The
        // license and analytics managers therefore hold different instances.
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
        }

        builder.run {
            addInterceptor { chain ->

                val newRequest = chain.request().newBuilder().apply {
                    addHeader("User-Agent", userAgent)
                    addHeader("Accept", "application/json")
                }

                val request = newRequest.build()
                return@addInterceptor chain.proceed(request)
            }

            addInterceptor(HttpLoggingInterceptor().apply {
                level = logLevel
            })

            // Runs last among application interceptors, so it sees the shared headers. The logging
            // interceptor runs before it and never shows what it adds.
            addInterceptor(accountInterceptor)
        }

        return builder.build()
    }

    /**
     * JSON factory that serializes Kotlin objects into JSON bodies for http requests and deserializes
     * JSON bodies for http responses into Kotlin objects.
     * JSON bodies are custom configured via [JsonConfig].
     *
     * @return An instance of the configured Json.
     */
    @Provides
    @Singleton
    @Named(ZENSAZO_JSON)
    @ExperimentalSerializationApi
    @JvmName("provideJson\$zensazo_network_release")
    internal fun provideJson(): Json = Json(builderAction = JsonConfig)

    /**
     * Creates an instance of the Retrofit interface specific for attending requests to the LicenseService.
     *
     * @param client
     *
     * @return LicenseRepositoryManager
     */
    @Provides
    @Singleton
    fun provideLicenseRepositoryManager(@Named(AUTHENTICATED_CLIENT) client: OkHttpClient,
                                      @Named(ZENSAZO_JSON) json: Json): LicenseRepositoryManager {
        // Each manager gets its own Retrofit on the same base URL. The shared Json converter
        // ignores unknown keys in responses.
        return Retrofit.Builder()
            .baseUrl(baseUrlImpl())
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
            .create(LicenseRepositoryManager::class.java)
    }

    /**
     * Creates an instance of the Retrofit interface specific for attending requests to the PublicService.
     *
     * @param client
     *
     * @return PublicRepositoryManager
     */
    @Provides
    @Singleton
    fun providePublicRepositoryManager(@Named(STANDARD_CLIENT) client: OkHttpClient,
                                     @Named(ZENSAZO_JSON) json: Json): PublicRepositoryManager {
        // Uses the standard client, because login must work before any token exists.
        return Retrofit.Builder()
            .baseUrl(baseUrlImpl())
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
            .create(PublicRepositoryManager::class.java)
    }

    /**
     * Creates an instance of the Retrofit interface specific for attending requests to the AnalyticsService.
     *
     * @param client
     *
     * @return AnalyticsRepositoryManager
     */
    @Provides
    @Singleton
    fun provideAnalyticsRepositoryManager(@Named(AUTHENTICATED_CLIENT) client: OkHttpClient,
                                        @Named(ZENSAZO_JSON) json: Json): AnalyticsRepositoryManager {
        // Uses the authenticated client, so analytics calls carry the authentication interceptor's
        // changes.
        return Retrofit.Builder()
            .baseUrl(baseUrlImpl())
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
            .create(AnalyticsRepositoryManager::class.java)
    }
}
