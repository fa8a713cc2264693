package me.zensazo.commons.annotation

import javax.inject.Qualifier

/**
 * A qualified [CoroutineScope] for keeping long-lived Coroutines alive.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ZensazoScope
