/*
 * Sets the zensazoController field of a Zensazo instance from a provider. create only wraps the
 * provider. Each injectMembers call asks the provider for a controller through get() and passes it
 * to the static setter, which writes the field directly.
 */
package me.zensazo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.zensazo.di.ZensazoController;

@QualifierMetadata
@DaggerGenerated
public final class Zensazo_MembersInjector implements MembersInjector<Zensazo> {
    /**
     * The provider is stored raw, so the value from get() must be cast to ZensazoController when
     * injecting.
     */
    public final Provider zensazoControllerProvider;

    public Zensazo_MembersInjector(Provider<ZensazoController> zensazoControllerProvider) {
        this.zensazoControllerProvider = zensazoControllerProvider;
    }

    public static MembersInjector<Zensazo> create(Provider<ZensazoController> provider) {
        return new Zensazo_MembersInjector(provider);
    }

    /**
     * The static setter can also be called with any controller, without going through the
     * provider; the annotation names the field it writes.
     */
    @InjectedFieldSignature("me.zensazo.Zensazo.zensazoController")
    public static void injectZensazoController(Zensazo instance, ZensazoController zensazoController) {
        instance.zensazoController = zensazoController;
    }

    @Override
    public void injectMembers(Zensazo instance) {
        injectZensazoController(instance, (ZensazoController) zensazoControllerProvider.get());
    }
}
