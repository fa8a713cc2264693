/*
 * Merges libsignal's protocol and sender-key stores with session archiving into one type.
 */
package me.zensazo.crypto.service

import org.signal.libsignal.protocol.groups.state.SenderKeyStore
import org.signal.libsignal.protocol.state.SignalProtocolStore

interface SignalServiceProtocolStore: SignalProtocolStore, SignalServiceSessionStore, SenderKeyStore
