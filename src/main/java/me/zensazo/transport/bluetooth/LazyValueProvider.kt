package me.zensazo.transport.bluetooth

/**
 * Supplier that loads the value for the owner's key from the shared cache.
 */
class LazyValueProvider(
    private val owner: BluetoothTransportConfig
) : () -> Any? {
    override fun invoke(): Any? {
        // Called before loading, its result discarded; keep the order if the call affects what
        // load returns.
        SharedCache.getCacheVersion()

        return SharedCache.load(
            key = owner.apiKey
        )
    }
}
