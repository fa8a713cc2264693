package me.zensazo.transport.bluetooth

import me.zensazo.commons.peer.ZensazoPeer

/**
 * Nulls and non-peer items are dropped. The result is a new list.
 */
object BlePeerMapper {
    /**
     * Keeps the items that are peers, in order.
     */
    fun toPeers(items: List<Any?>): MutableList<ZensazoPeer> = items.filterIsInstance<ZensazoPeer>().toMutableList()
}
