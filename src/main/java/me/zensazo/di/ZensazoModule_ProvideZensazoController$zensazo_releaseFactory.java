/*
 * Supplies the ZensazoController by calling a method on a ZensazoModule instance held by the
 * factory, unlike the coroutine factories that go through a module singleton. create() binds one
 * module, and each get() asks that same module again and rejects a null result.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for a reference to {@link ZensazoController} that can be injected in the object graph.
 *
 * @see me.zensazo.di.ZensazoComponent
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZensazoModule_ProvideZensazoController$zensazo_releaseFactory implements Factory<ZensazoController> {

    /**
     * Bound once at construction; every get() call reads the controller from this same module.
     */
    public final ZensazoModule module;
    public ZensazoModule_ProvideZensazoController$zensazo_releaseFactory(ZensazoModule module) {this.module = module;}

    @Override
    public ZensazoController get() {
        return provideZensazoController$zensazo_release(module);
    }

    public static ZensazoModule_ProvideZensazoController$zensazo_releaseFactory create(
            ZensazoModule module) {return new ZensazoModule_ProvideZensazoController$zensazo_releaseFactory(module);}

    public static ZensazoController provideZensazoController$zensazo_release(ZensazoModule
            instance) {
        // Throws a NullPointerException if the module returns null instead of a controller.
        return Preconditions.checkNotNullFromProvides(instance.provideZensazoController$zensazo_release());
    }

}
