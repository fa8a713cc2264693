/*
 * Builds a new forward controller on each call, using the current client's uuid and sharing the
 * manager's crypto manager and coroutine scope.
 */
package me.zensazo.mesh

import me.zensazo.mesh.internal.MessageManagerImpl
import me.zensazo.mesh.mesh.ForwardController

/**
 * Factory for [ForwardController] instances
 */
internal class ForwardControllerFactory(
    private val manager: MessageManagerImpl
) : () -> ForwardController {
    override fun invoke(): ForwardController {
        return ForwardController(
            localId = manager.currentClient.uuid,
            cryptoManager = manager.cryptoManager,
            scope = manager.scope,
        )
    }
}
