/*
 * Entry point for building the analytics component: the builder collects the three modules, and
 * build creates an AnalyticsComponentImpl from them. The setters reject null arguments at once.
 * build requires only the analytics module and makes default instances of the other two.
 */
package me.zensazo.analytics.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import me.zensazo.crypto.di.CryptoModule;
import me.zensazo.network.di.NetworkRepositoryModule;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAnalyticsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AnalyticsModule analyticsModule;

    public NetworkRepositoryModule networkRepositoryModule;

    public CryptoModule cryptoModule;

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder networkRepositoryModule(NetworkRepositoryModule networkRepositoryModule) {
      this.networkRepositoryModule = Preconditions.checkNotNull(networkRepositoryModule);
      return this;
    }

    public Builder cryptoModule(CryptoModule cryptoModule) {
      this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
      return this;
    }

    /**
     * An unset analytics module makes checkBuilderRequirement throw IllegalStateException, since
     * no default can be created for it.
     */
    public AnalyticsComponent build() {
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      // A module set earlier is kept; a default is made only when the field is still null.
      if (networkRepositoryModule == null) {
        this.networkRepositoryModule = new NetworkRepositoryModule();
      }
      if (cryptoModule == null) {
        this.cryptoModule = new CryptoModule();
      }
      return new AnalyticsComponentImpl(analyticsModule, networkRepositoryModule, cryptoModule);
    }
  }
}
