/*
 * Turns a provider of MainDatabaseWrapper into MessageLocalDataSource objects for Dagger; get()
 * resolves the wrapper and delegates construction to newInstance, while create is the static way
 * to build the factory itself.
 */
package me.zensazo.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.MainDatabaseWrapper;

/**
 * No scope is recorded, so a new MessageLocalDataSource is made for each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageLocalDataSource_Factory implements Factory<MessageLocalDataSource> {
  private final Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider;

  public MessageLocalDataSource_Factory(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    this.mainDatabaseWrapperProvider = mainDatabaseWrapperProvider;
  }

  @Override
  public MessageLocalDataSource get() {
    // The wrapper is fetched on every call, so each new data source gets whatever the provider
    // yields at that moment.
    return newInstance(mainDatabaseWrapperProvider.get());
  }

  public static MessageLocalDataSource_Factory create(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    return new MessageLocalDataSource_Factory(mainDatabaseWrapperProvider);
  }

  public static MessageLocalDataSource newInstance(MainDatabaseWrapper mainDatabaseWrapper) {
    return new MessageLocalDataSource(mainDatabaseWrapper);
  }
}
