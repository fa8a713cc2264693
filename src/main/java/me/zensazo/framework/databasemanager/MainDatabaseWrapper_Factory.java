/*
 * Dagger factory for MainDatabaseWrapper that holds providers for the application context and the
 * DatabaseKeyManager. Each get() resolves both and passes them, context first, to newInstance,
 * which calls the constructor. create builds the factory from the two providers without further
 * work.
 */
package me.zensazo.framework.databasemanager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here, and this factory builds a new wrapper on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainDatabaseWrapper_Factory implements Factory<MainDatabaseWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseKeyManager> databaseKeyManagerProvider;

  public MainDatabaseWrapper_Factory(Provider<Context> contextProvider,
      Provider<DatabaseKeyManager> databaseKeyManagerProvider) {
    this.contextProvider = contextProvider;
    this.databaseKeyManagerProvider = databaseKeyManagerProvider;
  }

  @Override
  public MainDatabaseWrapper get() {
    // Both providers are resolved on every call; wired directly to DatabaseKeyManager_Factory, for
    // example, each wrapper would get its own fresh key manager.
    return newInstance(contextProvider.get(), databaseKeyManagerProvider.get());
  }

  public static MainDatabaseWrapper_Factory create(Provider<Context> contextProvider,
      Provider<DatabaseKeyManager> databaseKeyManagerProvider) {
    return new MainDatabaseWrapper_Factory(contextProvider, databaseKeyManagerProvider);
  }

  public static MainDatabaseWrapper newInstance(Context context,
      DatabaseKeyManager databaseKeyManager) {
    return new MainDatabaseWrapper(context, databaseKeyManager);
  }
}
