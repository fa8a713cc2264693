package me.zensazo.main.ext

import androidx.lifecycle.LifecycleOwner

/**
 * Runs block with a new LifecycleGroup wrapping lifecycleOwner as its receiver; inline, so the
 * lambda is not allocated.
 */
inline fun withLifecycleOwner(lifecycleOwner: LifecycleOwner, block: LifecycleGroup.() -> Unit) {
    LifecycleGroup(lifecycleOwner).block()
}

/**
 * The lifecycle owner a screen's observers run under.
 */
class LifecycleGroup(val lifecycleOwner: LifecycleOwner)
