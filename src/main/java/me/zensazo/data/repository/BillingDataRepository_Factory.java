/*
 * Builds BillingDataRepository objects for Dagger from two providers, a billing remote data source
 * and a purchase local data source, resolving both on each get() and handing them to newInstance.
 */
package me.zensazo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.local.PurchaseLocalDataSource;
import me.zensazo.data.remote.BillingRemoteDataSource;

/**
 * Singleton scope is only recorded here; single-instance behaviour comes from whatever wraps this
 * factory in the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDataRepository_Factory implements Factory<BillingDataRepository> {
  private final Provider<BillingRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PurchaseLocalDataSource> localDataSourceProvider;

  public BillingDataRepository_Factory(
      Provider<BillingRemoteDataSource> remoteDataSourceProvider,
      Provider<PurchaseLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BillingDataRepository get() {
    // The remote source is requested before the local one, matching the constructor's parameter
    // order.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static BillingDataRepository_Factory create(
      Provider<BillingRemoteDataSource> remoteDataSourceProvider,
      Provider<PurchaseLocalDataSource> localDataSourceProvider) {
    return new BillingDataRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  // Takes ready instances and skips the providers, so callers supply both data sources themselves.
  public static BillingDataRepository newInstance(BillingRemoteDataSource remoteDataSource,
      PurchaseLocalDataSource localDataSource) {
    return new BillingDataRepository(remoteDataSource, localDataSource);
  }
}
