/*
 * Adapts a parameterless suspend block to the scope-taking form by running it and ignoring the
 * scope.
 */
package me.zensazo.transport.bluetooth

import kotlinx.coroutines.CoroutineScope

class SuspendBlockRunner(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
