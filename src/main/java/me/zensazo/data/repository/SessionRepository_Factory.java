/*
 * Builds SessionRepository objects for Dagger around a SecureDataStore taken from the stored
 * provider.
 */
package me.zensazo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.datastore.SecureDataStore;

/**
 * Recorded as Singleton; since the factory builds a new repository per get(), a single shared
 * session repository relies on the component's caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionRepository_Factory implements Factory<SessionRepository> {
  // SessionRepository is also consumed by the MyAccountInterceptor and AccountManagementRepository
  // factories.
  private final Provider<SecureDataStore> secureDataStoreProvider;

  public SessionRepository_Factory(Provider<SecureDataStore> secureDataStoreProvider) {
    this.secureDataStoreProvider = secureDataStoreProvider;
  }

  @Override
  public SessionRepository get() {
    // The secure store is resolved once per call.
    return newInstance(secureDataStoreProvider.get());
  }

  public static SessionRepository_Factory create(
      Provider<SecureDataStore> secureDataStoreProvider) {
    return new SessionRepository_Factory(secureDataStoreProvider);
  }

  public static SessionRepository newInstance(SecureDataStore secureDataStore) {
    return new SessionRepository(secureDataStore);
  }
}
