/*
 * Builds SignalProtocolStoreImpl objects from six stores taken from their providers: identity key,
 * pre-key, signed pre-key, service session, sender key and Kyber pre-key. create() just captures
 * the providers, and resolution waits until get(). Each get() resolves all six again and builds a
 * new object. newInstance is the shared construction path and can also take ready-made stores. The
 * result comes from a plain constructor call, so no null check is applied.
 */
package me.zensazo.crypto.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.crypto.service.SignalServiceSessionStore;

import org.signal.libsignal.protocol.groups.state.SenderKeyStore;
import org.signal.libsignal.protocol.state.IdentityKeyStore;
import org.signal.libsignal.protocol.state.KyberPreKeyStore;
import org.signal.libsignal.protocol.state.PreKeyStore;
import org.signal.libsignal.protocol.state.SignedPreKeyStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignalProtocolStoreImpl_Factory implements Factory<SignalProtocolStoreImpl> {
  // The six provider fields are public and final; the constructor sets them once, and get() is the
  // only code here that reads them.
  public final Provider<IdentityKeyStore> identityKeyStoreProvider;

  public final Provider<PreKeyStore> preKeyStoreProvider;

  public final Provider<SignedPreKeyStore> signedPreKeyStoreProvider;

  public final Provider<SignalServiceSessionStore> serviceSessionStoreProvider;

  public final Provider<SenderKeyStore> senderKeyStoreProvider;

  public final Provider<KyberPreKeyStore> kyberPreKeyStoreProvider;

  public SignalProtocolStoreImpl_Factory(Provider<IdentityKeyStore> identityKeyStoreProvider,
      Provider<PreKeyStore> preKeyStoreProvider,
      Provider<SignedPreKeyStore> signedPreKeyStoreProvider,
      Provider<SignalServiceSessionStore> serviceSessionStoreProvider,
      Provider<SenderKeyStore> senderKeyStoreProvider,
      Provider<KyberPreKeyStore> kyberPreKeyStoreProvider) {
    this.identityKeyStoreProvider = identityKeyStoreProvider;
    this.preKeyStoreProvider = preKeyStoreProvider;
    this.signedPreKeyStoreProvider = signedPreKeyStoreProvider;
    this.serviceSessionStoreProvider = serviceSessionStoreProvider;
    this.senderKeyStoreProvider = senderKeyStoreProvider;
    this.kyberPreKeyStoreProvider = kyberPreKeyStoreProvider;
  }

  @Override
  public SignalProtocolStoreImpl get() {
    // The stores are resolved left to right in constructor order; a provider that throws stops the
    // call before any object is built, and stores resolved earlier in that call are then unused.
    return newInstance(identityKeyStoreProvider.get(), preKeyStoreProvider.get(), signedPreKeyStoreProvider.get(), serviceSessionStoreProvider.get(), senderKeyStoreProvider.get(), kyberPreKeyStoreProvider.get());
  }

  public static SignalProtocolStoreImpl_Factory create(
      Provider<IdentityKeyStore> identityKeyStoreProvider,
      Provider<PreKeyStore> preKeyStoreProvider,
      Provider<SignedPreKeyStore> signedPreKeyStoreProvider,
      Provider<SignalServiceSessionStore> serviceSessionStoreProvider,
      Provider<SenderKeyStore> senderKeyStoreProvider,
      Provider<KyberPreKeyStore> kyberPreKeyStoreProvider) {
    return new SignalProtocolStoreImpl_Factory(identityKeyStoreProvider, preKeyStoreProvider, signedPreKeyStoreProvider, serviceSessionStoreProvider, senderKeyStoreProvider, kyberPreKeyStoreProvider);
  }

  public static SignalProtocolStoreImpl newInstance(IdentityKeyStore identityKeyStore,
      PreKeyStore preKeyStore, SignedPreKeyStore signedPreKeyStore,
      SignalServiceSessionStore serviceSessionStore, SenderKeyStore senderKeyStore,
      KyberPreKeyStore kyberPreKeyStore) {
    // A new SignalProtocolStoreImpl is created on each call and nothing here keeps it, so the
    // Singleton scope recorded in @ScopeMetadata is not enforced by this class itself.
    return new SignalProtocolStoreImpl(identityKeyStore, preKeyStore, signedPreKeyStore, serviceSessionStore, senderKeyStore, kyberPreKeyStore);
  }
}
