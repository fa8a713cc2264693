package me.zensazo.commons.annotation

import javax.inject.Qualifier

/**
 * A qualified [CoroutineDispatcher] using [Dispatchers.Main] for main-safe operations.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MainDispatcher
