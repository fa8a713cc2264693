package me.zensazo.main.ext

import androidx.lifecycle.LifecycleOwner

/**
 * Holds the lifecycle owner whose scope a screen collects its view model's events in.
 */
class LifecycleGroup(val lifecycleOwner: LifecycleOwner)

/**
 * Runs block with a new LifecycleGroup wrapping lifecycleOwner as its receiver; inline, so the
 * lambda is not allocated.
 */
inline fun withLifecycleOwner(lifecycleOwner: LifecycleOwner, block: LifecycleGroup.() -> Unit) {
    LifecycleGroup(lifecycleOwner).block()
}
