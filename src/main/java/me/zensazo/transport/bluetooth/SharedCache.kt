package me.zensazo.transport.bluetooth

import java.util.concurrent.ConcurrentHashMap

/**
 * Names of the caches set up for the transports of the process.
 */
object SharedCache {
    private val caches = ConcurrentHashMap.newKeySet<String>()

    fun setCache(key: String) {
        caches.add(key)
    }
}

object CacheKeys {
    /**
     * For the cache id abc this gives abc.primary, and secondary gives abc.secondary.
     */
    fun primary(cacheId: String): String = "$cacheId.primary"

    fun secondary(cacheId: String): String = "$cacheId.secondary"
}
