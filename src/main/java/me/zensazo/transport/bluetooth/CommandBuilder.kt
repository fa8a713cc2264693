package me.zensazo.transport.bluetooth

/**
 * Builds a request that carries nothing but its command.
 */
class CommandBuilder(private val type: CommandType) {
    /**
     * Each call makes a new request bound to the given executor.
     */
    fun build(executor: CommandExecutor): GattRequest = object : GattRequest(type) {}.setHandler(executor)
}
