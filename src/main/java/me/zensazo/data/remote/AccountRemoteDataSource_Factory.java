/*
 * Makes AccountRemoteDataSource objects for Dagger out of an AccountService taken from a stored
 * provider; get() resolves the service and newInstance calls the constructor.
 */
package me.zensazo.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.remote.services.account.AccountService;

/**
 * Unscoped, so each request yields a separate data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRemoteDataSource_Factory implements Factory<AccountRemoteDataSource> {
  private final Provider<AccountService> accountServiceProvider;

  public AccountRemoteDataSource_Factory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // The service is looked up per call; whether it is shared across data sources depends on its
    // own binding, not on this factory.
    return newInstance(accountServiceProvider.get());
  }

  public static AccountRemoteDataSource_Factory create(
      Provider<AccountService> accountServiceProvider) {
    return new AccountRemoteDataSource_Factory(accountServiceProvider);
  }

  public static AccountRemoteDataSource newInstance(AccountService accountService) {
    return new AccountRemoteDataSource(accountService);
  }
}
