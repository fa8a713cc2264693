package me.zensazo.commons.annotation

import javax.inject.Qualifier

/**
 * A qualified [CoroutineDispatcher] using [Dispatchers.Main.immediate] for immediate main-safe
 * operations (it does not dispatch, if already on Main).
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher
