/*
 * Supplies the Google sign-in options from AppModule. get() reads an application Context from its
 * provider and passes it, with the module, to the static provideGoogleSignInOptions. That method
 * calls the module and rejects a null result.
 */
package me.zensazo.main.inject;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class AppModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoogleSignInOptionsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // The context is read on each call, and the module builds new options each time, looking up
    // default_web_client_id from that context's resources.
    return provideGoogleSignInOptions(module, contextProvider.get());
  }

  public static AppModule_ProvideGoogleSignInOptionsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleSignInOptionsFactory(module, contextProvider);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(AppModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInOptions(context));
  }
}
