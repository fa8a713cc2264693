/*
 * Sets the gso field of a MyZensazoFragment from a GoogleSignInOptions provider. injectMembers
 * asks the provider once per call and passes the result to the static injectGso, which can also be
 * called directly with a ready value. The assignment compiles only because gso is not private and
 * both classes share this package.
 */
package me.zensazo.main.ux.profile;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyZensazoFragment_MembersInjector implements MembersInjector<MyZensazoFragment> {
  private final Provider<GoogleSignInOptions> gsoProvider;

  public MyZensazoFragment_MembersInjector(Provider<GoogleSignInOptions> gsoProvider) {
    this.gsoProvider = gsoProvider;
  }

  public static MembersInjector<MyZensazoFragment> create(
      Provider<GoogleSignInOptions> gsoProvider) {
    return new MyZensazoFragment_MembersInjector(gsoProvider);
  }

  @Override
  public void injectMembers(MyZensazoFragment instance) {
    injectGso(instance, gsoProvider.get());
  }

  @InjectedFieldSignature("me.zensazo.main.ux.profile.MyZensazoFragment.gso")
  public static void injectGso(MyZensazoFragment instance, GoogleSignInOptions gso) {
    instance.gso = gso;
  }
}
