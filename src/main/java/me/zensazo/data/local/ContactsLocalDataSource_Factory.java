/*
 * Creates ContactsLocalDataSource instances on demand for Dagger, each built around a
 * MainDatabaseWrapper fetched from the stored provider when get() runs rather than when the
 * factory is constructed.
 */
package me.zensazo.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.MainDatabaseWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsLocalDataSource_Factory implements Factory<ContactsLocalDataSource> {
  private final Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider;

  // The provider is kept, not resolved, so building the factory creates no database wrapper.
  public ContactsLocalDataSource_Factory(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    this.mainDatabaseWrapperProvider = mainDatabaseWrapperProvider;
  }

  @Override
  public ContactsLocalDataSource get() {
    return newInstance(mainDatabaseWrapperProvider.get());
  }

  public static ContactsLocalDataSource_Factory create(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    return new ContactsLocalDataSource_Factory(mainDatabaseWrapperProvider);
  }

  // Lets callers that already hold a wrapper build the data source directly, skipping the
  // provider.
  public static ContactsLocalDataSource newInstance(MainDatabaseWrapper mainDatabaseWrapper) {
    return new ContactsLocalDataSource(mainDatabaseWrapper);
  }
}
