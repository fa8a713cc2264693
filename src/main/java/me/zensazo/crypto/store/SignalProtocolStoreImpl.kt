package me.zensazo.crypto.store

import me.zensazo.crypto.service.SignalServiceProtocolStore
import me.zensazo.crypto.service.SignalServiceSessionStore
import org.signal.libsignal.protocol.groups.state.SenderKeyStore
import org.signal.libsignal.protocol.state.IdentityKeyStore
import org.signal.libsignal.protocol.state.KyberPreKeyStore
import org.signal.libsignal.protocol.state.PreKeyStore
import org.signal.libsignal.protocol.state.SignedPreKeyStore

/**
 * The six stores as the one protocol store libsignal takes.
 */
class SignalProtocolStoreImpl(
    identityKeyStore: IdentityKeyStore,
    preKeyStore: PreKeyStore,
    signedPreKeyStore: SignedPreKeyStore,
    serviceSessionStore: SignalServiceSessionStore,
    senderKeyStore: SenderKeyStore,
    kyberPreKeyStore: KyberPreKeyStore,
) : SignalServiceProtocolStore,
    IdentityKeyStore by identityKeyStore,
    PreKeyStore by preKeyStore,
    SignedPreKeyStore by signedPreKeyStore,
    SignalServiceSessionStore by serviceSessionStore,
    SenderKeyStore by senderKeyStore,
    KyberPreKeyStore by kyberPreKeyStore
