/*
 * A payload list that starts holding exactly the given payload.
 */
package me.zensazo.framework.messagemanager.internal

import me.zensazo.messagekit.model.Payload

internal class NewMessageList(payload: Payload) : ArrayList<Payload>() {
    init {
        add(payload)
    }
}
