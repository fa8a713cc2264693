/*
 * Provides ChatRoomRepository objects for Dagger, each built around a ChatLocalDataSource that
 * get() pulls from the stored provider.
 */
package me.zensazo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.local.ChatLocalDataSource;

/**
 * Recorded as Singleton; the factory does not cache, so one shared instance depends on the
 * component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRoomRepository_Factory implements Factory<ChatRoomRepository> {
  private final Provider<ChatLocalDataSource> localDataSourceProvider;

  public ChatRoomRepository_Factory(Provider<ChatLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ChatRoomRepository get() {
    // The local source comes from the provider at call time, and ChatLocalDataSource's own factory
    // records no scope.
    return newInstance(localDataSourceProvider.get());
  }

  public static ChatRoomRepository_Factory create(
      Provider<ChatLocalDataSource> localDataSourceProvider) {
    return new ChatRoomRepository_Factory(localDataSourceProvider);
  }

  // Used by get() and also available for direct construction.
  public static ChatRoomRepository newInstance(ChatLocalDataSource localDataSource) {
    return new ChatRoomRepository(localDataSource);
  }
}
