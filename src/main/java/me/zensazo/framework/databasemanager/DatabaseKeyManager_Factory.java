/*
 * Dagger factory that creates a DatabaseKeyManager from a SecureDataStore provider: get() resolves
 * the store and delegates to newInstance, which calls the constructor directly, and create is the
 * static way to build the factory.
 */
package me.zensazo.framework.databasemanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.datastore.SecureDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseKeyManager_Factory implements Factory<DatabaseKeyManager> {
  private final Provider<SecureDataStore> secureDataStoreProvider;

  public DatabaseKeyManager_Factory(Provider<SecureDataStore> secureDataStoreProvider) {
    this.secureDataStoreProvider = secureDataStoreProvider;
  }

  @Override
  public DatabaseKeyManager get() {
    // No caching here, so every get() builds a new key manager; which store it receives depends on
    // how the injected provider is scoped.
    return newInstance(secureDataStoreProvider.get());
  }

  public static DatabaseKeyManager_Factory create(
      Provider<SecureDataStore> secureDataStoreProvider) {
    return new DatabaseKeyManager_Factory(secureDataStoreProvider);
  }

  public static DatabaseKeyManager newInstance(SecureDataStore secureDataStore) {
    return new DatabaseKeyManager(secureDataStore);
  }
}
