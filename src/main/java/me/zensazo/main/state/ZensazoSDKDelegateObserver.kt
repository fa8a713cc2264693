/*
 * Adapts delegate callbacks into three hot event streams for connection changes, lifecycle
 * outcomes and message activity. Each callback wraps its arguments in one state object and pushes
 * it with tryEmit onto the private mutable flow for its category. Collectors get only the
 * read-only views. The three flows buffer separately, so the code keeps no order between events on
 * different streams.
 */
package me.zensazo.main.state

import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import me.zensazo.commons.TransmissionMode
import me.zensazo.commons.exception.ZensazoException
import me.zensazo.commons.listener.ZensazoDelegate

/**
 * Turns each ZensazoDelegate callback into an event on one of three shared flows, so collectors
 * observe connection, lifecycle and message state without implementing the delegate.
 */
class ZensazoSDKDelegateObserver : ZensazoDelegate {

    /**
     * A replay of 1 gives each new collector the latest event. With 2 extra buffer slots and
     * DROP_OLDEST, tryEmit always succeeds without suspending, and slow collectors lose the oldest
     * pending events instead.
     */
    private val _connectionStateMutableSharedFlow =
        MutableSharedFlow<ConnectionState>(1, 2, BufferOverflow.DROP_OLDEST)
    val connectionSharedFlow: SharedFlow<ConnectionState> = _connectionStateMutableSharedFlow.asSharedFlow()

    /**
     * Same buffering as the connection flow, so a collector that subscribes late sees only the
     * most recent lifecycle event, for example Stopped after Started.
     */
    private val _zensazoStateMutableSharedFlow =
        MutableSharedFlow<ZensazoState>(1, 2, BufferOverflow.DROP_OLDEST)
    val zensazoStateSharedFlow: SharedFlow<ZensazoState> = _zensazoStateMutableSharedFlow.asSharedFlow()

    /**
     * Same buffering, so a burst of progress events can push earlier ReceiveData payloads out of
     * the buffer before a slow collector reads them.
     */
    private val _messageStateMutableSharedFlow =
        MutableSharedFlow<MessageState>(1, 2, BufferOverflow.DROP_OLDEST)
    val messageSharedFlow: SharedFlow<MessageState> = _messageStateMutableSharedFlow.asSharedFlow()

    override fun onConnected(peerID: UUID) {
        _connectionStateMutableSharedFlow.tryEmit(ConnectionState.Connected(peerID))
    }

    override fun onConnectedPeers(connectedPeers: List<UUID>) {
        _connectionStateMutableSharedFlow.tryEmit(ConnectionState.ConnectedNodes(connectedPeers))
    }

    override fun onDestroySession() {
        _zensazoStateMutableSharedFlow.tryEmit(ZensazoState.DestroySession)
    }

    override fun onDisconnected(peerID: UUID) {
        _connectionStateMutableSharedFlow.tryEmit(ConnectionState.Disconnected(peerID))
    }

    /**
     * The secure-connection user id is published as the event's nodeId on the same flow as peer
     * connect and disconnect events.
     */
    override fun onEstablishSecureConnection(userId: UUID) {
        _connectionStateMutableSharedFlow.tryEmit(ConnectionState.SecureConnection(userId))
    }

    override fun onFailToDestroySession(error: ZensazoException) {
        _zensazoStateMutableSharedFlow.tryEmit(ZensazoState.DestroySessionFail(error))
    }

    override fun onFailToEstablishSecureConnection(userId: UUID, error: ZensazoException) {
        _connectionStateMutableSharedFlow.tryEmit(ConnectionState.SecureConnectionFailed(userId,
            error))
    }

    override fun onFailToSend(messageID: UUID, error: ZensazoException) {
        _messageStateMutableSharedFlow.tryEmit(MessageState.FailToSend(messageID, error))
    }

    override fun onFailToStart(error: ZensazoException) {
        _zensazoStateMutableSharedFlow.tryEmit(ZensazoState.FailToStart(error))
    }

    override fun onFailToStop(error: ZensazoException) {
        _zensazoStateMutableSharedFlow.tryEmit(ZensazoState.FailToStop(error))
    }

    override fun onProgressOfSend(messageID: UUID, position: Int, of: Int) {
        // Turns a position and total into a percentage, for example position 3 of 4 gives 3 / 4.0
        // = 0.75, then times 100 gives 75.0. Converting the total to Float keeps the division from
        // truncating to 0.
        _messageStateMutableSharedFlow.tryEmit(MessageState.ProgressOfSend(messageID,
            (position / of.toFloat()) * 100))
    }

    override fun onReceiveData(data: ByteArray, messageID: UUID, transmissionMode: TransmissionMode) {
        _messageStateMutableSharedFlow.tryEmit(MessageState.ReceiveData(data, messageID,
            transmissionMode))
    }

    override fun onSend(messageID: UUID) {
        _messageStateMutableSharedFlow.tryEmit(MessageState.Send(messageID))
    }

    override fun onStarted(userID: UUID) {
        _zensazoStateMutableSharedFlow.tryEmit(ZensazoState.Started(userID))
    }

    override fun onStopped() {
        _zensazoStateMutableSharedFlow.tryEmit(ZensazoState.Stopped)
    }
}
