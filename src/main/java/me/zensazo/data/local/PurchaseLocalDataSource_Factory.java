/*
 * Provides PurchaseLocalDataSource objects for Dagger by reading a MainDatabaseWrapper from a
 * stored provider and passing it to the data source's constructor through the static newInstance
 * helper.
 */
package me.zensazo.data.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.framework.databasemanager.MainDatabaseWrapper;

/**
 * Unscoped binding: the factory keeps no instance, so callers needing one shared object must hold
 * on to it themselves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseLocalDataSource_Factory implements Factory<PurchaseLocalDataSource> {
  private final Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider;

  public PurchaseLocalDataSource_Factory(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    this.mainDatabaseWrapperProvider = mainDatabaseWrapperProvider;
  }

  @Override
  public PurchaseLocalDataSource get() {
    // One provider lookup and one construction per call.
    return newInstance(mainDatabaseWrapperProvider.get());
  }

  public static PurchaseLocalDataSource_Factory create(
      Provider<MainDatabaseWrapper> mainDatabaseWrapperProvider) {
    return new PurchaseLocalDataSource_Factory(mainDatabaseWrapperProvider);
  }

  public static PurchaseLocalDataSource newInstance(MainDatabaseWrapper mainDatabaseWrapper) {
    return new PurchaseLocalDataSource(mainDatabaseWrapper);
  }
}
