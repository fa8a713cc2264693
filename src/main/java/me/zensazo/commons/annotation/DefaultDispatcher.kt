package me.zensazo.commons.annotation

import javax.inject.Qualifier

/**
 * A qualified [CoroutineDispatcher] used for executing CPU intensive operations outside the
 * main-safe thread.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultDispatcher
