package me.zensazo.commons.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * ZensazoScope provides a unique instance coroutine scope that can be used
 * for different tasks or action that needs to be isolated or need a different scope
 * than specific repositories or services.
 */
interface ZensazoScope {
    /**
     * Coroutine scope internal instance to administrate all background/foreground coroutine
     * tasks on all SDK flow. It keeps a single instance and is attached
     * through SDK flow to ensure there's no congestion on the same [Dispatchers]
     */
    val scope: CoroutineScope
        get() = Companion.scope

    /**
     * Holds one scope shared by every implementer, created lazily on first access and never
     * replaced afterwards.
     */
    companion object {
        @Volatile
        private var instance: CoroutineScope? = null
        internal val scope: CoroutineScope
            get() {
                // Double-checked locking: the volatile read skips the lock once set, and the
                // second check inside the lock stops two threads from each creating a scope.
                return instance ?: synchronized(this) {
                    instance ?: CoroutineScope(Dispatchers.IO).also { instance = it }
                }
            }
    }
}
