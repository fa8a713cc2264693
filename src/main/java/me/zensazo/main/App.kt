package me.zensazo.main

import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import me.zensazo.Zensazo
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.main.util.LifeCycleListenerUtils

/**
 * Hilt_App injects App's fields in its onCreate, before App's own onCreate code runs.
 */
@HiltAndroidApp
class App : Hilt_App() {

    /**
     * The messaging SDK, made on first use by ZensazoService.
     */
    val zensazo: Zensazo by lazy { Zensazo(this) }

    /**
     * The last SDK error, or null once it is cleared; a screen that starts later still sees it.
     */
    val zensazoExceptionFlow = MutableSharedFlow<ZensazoException?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The SDK's start steps for the welcome screen, which also moves itself on through this flow
     * while it handles a value, hence the room for one more.
     */
    val zensazoSDKStatusFlow = MutableSharedFlow<AppLoadingEnum>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun onCreate() {
        // Must stay first: Hilt_App.onCreate injects the fields and then runs
        // Application.onCreate.
        super.onCreate()
        // Tells the service when the app comes to the foreground and leaves it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifeCycleListenerUtils(this))
    }
}
