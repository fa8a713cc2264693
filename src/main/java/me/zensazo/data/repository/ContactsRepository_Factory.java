/*
 * Creates ContactsRepository objects for Dagger from a ContactsLocalDataSource fetched through the
 * stored provider when get() runs.
 */
package me.zensazo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.local.ContactsLocalDataSource;

/**
 * Singleton scope is only metadata here; the factory builds a new repository on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  // The same local source type is also a dependency of AccountManagementRepository, through that
  // factory's own provider.
  private final Provider<ContactsLocalDataSource> localDataSourceProvider;

  public ContactsRepository_Factory(Provider<ContactsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ContactsRepository get() {
    // One provider lookup per call.
    return newInstance(localDataSourceProvider.get());
  }

  public static ContactsRepository_Factory create(
      Provider<ContactsLocalDataSource> localDataSourceProvider) {
    return new ContactsRepository_Factory(localDataSourceProvider);
  }

  public static ContactsRepository newInstance(ContactsLocalDataSource localDataSource) {
    return new ContactsRepository(localDataSource);
  }
}
