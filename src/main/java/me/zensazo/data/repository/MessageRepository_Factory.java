/*
 * Supplies MessageRepository objects for Dagger, wrapping a MessageLocalDataSource obtained from
 * the stored provider at the time get() is called.
 */
package me.zensazo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.local.MessageLocalDataSource;

/**
 * Marked Singleton in metadata, but caching is left to the component since get() constructs a new
 * repository each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<MessageLocalDataSource> localDataSourceProvider;

  public MessageRepository_Factory(Provider<MessageLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  // Only stores the provider; no data source is built until get().
  public static MessageRepository_Factory create(
      Provider<MessageLocalDataSource> localDataSourceProvider) {
    return new MessageRepository_Factory(localDataSourceProvider);
  }

  // Direct construction path for callers already holding a local source.
  public static MessageRepository newInstance(MessageLocalDataSource localDataSource) {
    return new MessageRepository(localDataSource);
  }
}
