/*
 * Builds UserPreferenceDataSource objects for Dagger from the Application supplied by a stored
 * provider.
 */
package me.zensazo.data.local;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records a Singleton scope; the factory itself still constructs a new object on each get(), so
 * single-instance behaviour depends on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPreferenceDataSource_Factory implements Factory<UserPreferenceDataSource> {
  private final Provider<Application> applicationProvider;

  public UserPreferenceDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserPreferenceDataSource get() {
    return newInstance(applicationProvider.get());
  }

  public static UserPreferenceDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new UserPreferenceDataSource_Factory(applicationProvider);
  }

  // Needs only the Application, not the MainDatabaseWrapper used by the other local data source
  // factories.
  public static UserPreferenceDataSource newInstance(Application application) {
    return new UserPreferenceDataSource(application);
  }
}
