/*
 * Exposes the process lifecycle's coroutine scope, looked up again on every read.
 */
package me.zensazo.main.util

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.CoroutineScope

val processScope: CoroutineScope get() = ProcessLifecycleOwner.get().lifecycleScope
