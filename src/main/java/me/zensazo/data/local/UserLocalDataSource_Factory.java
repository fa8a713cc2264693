/*
 * Supplies UserLocalDataSource objects to Dagger; each get() resolves the MainDatabaseWrapper
 * provider and constructs a new data source from it, with create and newInstance as static entry
 * points for wiring and for direct construction.
 */
package me.zensazo.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.MainDatabaseWrapper;

/**
 * Empty scope metadata means this binding is not cached between requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLocalDataSource_Factory implements Factory<UserLocalDataSource> {
  private final Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider;

  public UserLocalDataSource_Factory(Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    this.mainDatabaseWrapperProvider = mainDatabaseWrapperProvider;
  }

  @Override
  public UserLocalDataSource get() {
    // Resolving the provider here, not in the constructor, delays obtaining the database wrapper
    // until a data source is actually requested.
    return newInstance(mainDatabaseWrapperProvider.get());
  }

  public static UserLocalDataSource_Factory create(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    return new UserLocalDataSource_Factory(mainDatabaseWrapperProvider);
  }

  public static UserLocalDataSource newInstance(MainDatabaseWrapper mainDatabaseWrapper) {
    return new UserLocalDataSource(mainDatabaseWrapper);
  }
}
