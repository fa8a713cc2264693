/*
 * Supplies BillingRemoteDataSource objects for Dagger by pulling a BillingServices from its
 * provider and passing it to the constructor; create builds the factory and newInstance builds the
 * data source directly.
 */
package me.zensazo.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.remote.services.billing.BillingServices;

/**
 * No scope, so the factory caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRemoteDataSource_Factory implements Factory<BillingRemoteDataSource> {
  private final Provider<BillingServices> billingServicesProvider;

  public BillingRemoteDataSource_Factory(Provider<BillingServices> billingServicesProvider) {
    this.billingServicesProvider = billingServicesProvider;
  }

  @Override
  public BillingRemoteDataSource get() {
    // Each call builds a new data source around the BillingServices the provider returns at that
    // moment.
    return newInstance(billingServicesProvider.get());
  }

  public static BillingRemoteDataSource_Factory create(
      Provider<BillingServices> billingServicesProvider) {
    return new BillingRemoteDataSource_Factory(billingServicesProvider);
  }

  public static BillingRemoteDataSource newInstance(BillingServices billingServices) {
    return new BillingRemoteDataSource(billingServices);
  }
}
