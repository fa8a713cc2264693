/*
 * Builds the SecureDataStore for injection by passing a Context to
 * DatabaseModule.provideDataStore. The Context comes from a Provider that is read on each get, and
 * a null result from the module throws.
 */
package me.zensazo.framework.databasemanager.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.datastore.SecureDataStore;

/**
 * Marks the binding as Singleton scoped and its Context as the application one; the factory itself
 * caches nothing, so each get calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvideDataStoreFactory implements Factory<SecureDataStore> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDataStoreFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureDataStore get() {
    // contextProvider.get() runs here on each call, not when the factory is built.
    return provideDataStore(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDataStoreFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDataStoreFactory(module, contextProvider);
  }

  // Static form that takes a module and a Context directly, bypassing the Provider.
  public static SecureDataStore provideDataStore(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context));
  }
}
