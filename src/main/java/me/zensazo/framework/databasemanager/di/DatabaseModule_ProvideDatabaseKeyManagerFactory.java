/*
 * Produces the DatabaseKeyManager by passing a SecureDataStore to
 * DatabaseModule.provideDatabaseKeyManager. Building a key manager therefore first needs a
 * SecureDataStore from the graph. get reads that provider and delegates to the static method,
 * which rejects a null result.
 */
package me.zensazo.framework.databasemanager.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.DatabaseKeyManager;
import me.zensazo.framework.databasemanager.datastore.SecureDataStore;

/**
 * Singleton scoped with no qualifier, unlike the data store binding, whose Context carries
 * ApplicationContext.
 */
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
public final class DatabaseModule_ProvideDatabaseKeyManagerFactory implements Factory<DatabaseKeyManager> {
  private final DatabaseModule module;

  private final Provider<SecureDataStore> secureDataStoreProvider;

  public DatabaseModule_ProvideDatabaseKeyManagerFactory(DatabaseModule module,
      Provider<SecureDataStore> secureDataStoreProvider) {
    this.module = module;
    this.secureDataStoreProvider = secureDataStoreProvider;
  }

  @Override
  public DatabaseKeyManager get() {
    // The SecureDataStore provider is resolved here, at get, not when the factory is made.
    return provideDatabaseKeyManager(module, secureDataStoreProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseKeyManagerFactory create(DatabaseModule module,
      Provider<SecureDataStore> secureDataStoreProvider) {
    return new DatabaseModule_ProvideDatabaseKeyManagerFactory(module, secureDataStoreProvider);
  }

  public static DatabaseKeyManager provideDatabaseKeyManager(DatabaseModule instance,
      SecureDataStore secureDataStore) {
    // A null from the module throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseKeyManager(secureDataStore));
  }
}
