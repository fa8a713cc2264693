/*
 * Models lifecycle outcomes for start, stop and session teardown. Events without data are
 * singleton objects, failures carry their error, and Started carries the user id.
 */
package me.zensazo.main.state

import java.util.UUID
import me.zensazo.commons.exception.ZensazoException

sealed class ZensazoState {

    object DestroySession : ZensazoState()
    class DestroySessionFail(val error: ZensazoException) : ZensazoState()

    class FailToStart(val error: ZensazoException) : ZensazoState()

    class FailToStop(val error: ZensazoException) : ZensazoState()

    class Started(val userId: UUID) : ZensazoState()

    object Stopped : ZensazoState()
}
