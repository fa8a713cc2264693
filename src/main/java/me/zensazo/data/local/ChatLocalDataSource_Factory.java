/*
 * Supplies ChatLocalDataSource objects for Dagger: get() pulls a MainDatabaseWrapper from its
 * provider and hands it to newInstance, which calls the constructor, while create only wraps the
 * provider in a new factory.
 */
package me.zensazo.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.MainDatabaseWrapper;

/**
 * Unscoped, so every get() returns a new data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatLocalDataSource_Factory implements Factory<ChatLocalDataSource> {
  private final Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider;

  public ChatLocalDataSource_Factory(Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    this.mainDatabaseWrapperProvider = mainDatabaseWrapperProvider;
  }

  @Override
  public ChatLocalDataSource get() {
    // Whether two data sources share one database wrapper depends on how the wrapper's provider is
    // bound, not on this class.
    return newInstance(mainDatabaseWrapperProvider.get());
  }

  public static ChatLocalDataSource_Factory create(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    return new ChatLocalDataSource_Factory(mainDatabaseWrapperProvider);
  }

  public static ChatLocalDataSource newInstance(MainDatabaseWrapper mainDatabaseWrapper) {
    return new ChatLocalDataSource(mainDatabaseWrapper);
  }
}
