package me.zensazo.commons.lifecycle

import androidx.lifecycle.LifecycleEventObserver

/**
 * [ZensazoLifecycleObserver] is a class to handle application lifecycle status.
 * A custom implementation can be attached and listen to the changes. This can be useful
 * to change specific configuration or any other action when Application gets background/foreground.
 */
abstract class ZensazoLifecycleObserver: LifecycleEventObserver {

    /**
     * Action to be triggered when Application moves to background
     */
    abstract fun onMoveToBackground()

    /**
     * Action to be triggered when Application moves to foreground
     */
    abstract fun onMoveToForeground()
}
