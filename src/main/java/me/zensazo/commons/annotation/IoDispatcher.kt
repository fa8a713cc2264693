package me.zensazo.commons.annotation

import javax.inject.Qualifier

/**
 * A qualified [CoroutineDispatcher] used for executing Disk and Network operations outside the
 * main thread.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoDispatcher
