/*
 * Builds the app-wide coroutine scopes that Hilt hands out, one per dispatcher (IO, main,
 * immediate main, default), each told apart by its qualifier annotation. All four scopes share one
 * singleton exception handler. It sends any uncaught coroutine failure to ZensazoLoggerManager
 * instead of letting it reach the thread's default handler. Each scope has its own SupervisorJob,
 * so a failed child leaves its siblings and the scope running.
 */
package me.zensazo.di

import android.util.Log
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import me.zensazo.commons.annotation.ZensazoScope
import me.zensazo.commons.annotation.DefaultDispatcher
import me.zensazo.commons.annotation.IoDispatcher
import me.zensazo.commons.annotation.MainDispatcher
import me.zensazo.commons.annotation.MainImmediateDispatcher
import me.zensazo.commons.exception.parseThrowableToJson
import me.zensazo.logger.ZensazoLoggerManager

@InstallIn(SingletonComponent::class)
@Module
internal object CoroutinesScopesModule {

    /**
     * This is the one handler put into every scope below. Each uncaught exception is logged at
     * ERROR level under the Configuration module, with the throwable converted to JSON.
     */
    @Singleton
    @Provides
    @JvmName("provideCoroutineExceptionHandler\$zensazo_release")
    internal fun provideCoroutineExceptionHandler(
        zensazoLoggerManager: ZensazoLoggerManager,
    ): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                try {
                    // The message falls back to localizedMessage; if both are null, the template
                    // still produces the text "null".
                    zensazoLoggerManager.log(
                        Log.ERROR,
                        me.zensazo.logger.enum_.ZensazoModule.Configuration,
                        "${exception.message ?: exception.localizedMessage}",
                        exception.parseThrowableToJson()
                    )
                } catch (e: Exception) {
                    // A failure while logging is only printed, so the handler never throws from
                    // inside the coroutine machinery.
                    e.printStackTrace()
                }
            }
        }


    /**
     * Qualified with ZensazoScope rather than a dispatcher annotation; this is the scope that runs
     * on the IO dispatcher.
     */
    @Singleton
    @Provides
    @ZensazoScope
    fun provideIOCoroutineScope(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        coroutineExceptionHandler: CoroutineExceptionHandler
    ): CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher + coroutineExceptionHandler)

    /**
     * The dispatcher qualifiers also serve as scope qualifiers, so the same annotation picks
     * either a dispatcher or a scope depending on the requested type.
     */
    @Singleton
    @Provides
    @MainDispatcher
    fun provideMainCoroutineScope(
        @MainDispatcher mainDispatcher: CoroutineDispatcher,
        coroutineExceptionHandler: CoroutineExceptionHandler
    ): CoroutineScope = CoroutineScope(SupervisorJob() + mainDispatcher + coroutineExceptionHandler)

    /**
     * Same shape as the main scope, but on the immediate main dispatcher.
     */
    @Singleton
    @Provides
    @MainImmediateDispatcher
    fun provideMainImmediateCoroutineScope(
        @MainImmediateDispatcher mainImmediateDispatcher: CoroutineDispatcher,
        coroutineExceptionHandler: CoroutineExceptionHandler
    ): CoroutineScope = CoroutineScope(SupervisorJob() + mainImmediateDispatcher + coroutineExceptionHandler)

    /**
     * Same shape again, on the default dispatcher.
     */
    @Singleton
    @Provides
    @DefaultDispatcher
    fun providesDefaultCoroutineScope(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
        coroutineExceptionHandler: CoroutineExceptionHandler,
    ): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher + coroutineExceptionHandler)

}
