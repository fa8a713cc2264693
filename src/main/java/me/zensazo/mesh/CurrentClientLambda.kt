/*
 * Supplies the crypto manager's current client on demand, and throws if none is set.
 */
package me.zensazo.mesh

import me.zensazo.crypto.store.model.ZensazoClient
import me.zensazo.mesh.internal.MessageManagerImpl

internal class CurrentClientLambda(
    private val manager: MessageManagerImpl
) : () -> ZensazoClient {
    override fun invoke() = manager.cryptoManager.getCurrentZensazoClient()!!
}
