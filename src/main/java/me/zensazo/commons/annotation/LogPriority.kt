/*
 * Memberless marker annotation that is kept only in source and is absent from compiled classes.
 */
package me.zensazo.commons.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class LogPriority
