/*
 * Supplies FirebaseAuth from AppModule. It needs only the module, which get() passes to the static
 * provideFirebaseAuth.
 */
package me.zensazo.main.inject;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final AppModule module;

  public AppModule_ProvideFirebaseAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }

  public static AppModule_ProvideFirebaseAuthFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseAuthFactory(module);
  }

  public static FirebaseAuth provideFirebaseAuth(AppModule instance) {
    // The module returns FirebaseAuth.getInstance(), the default app's shared instance, so every
    // call yields that same object; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth());
  }
}
