/*
 * Produces a ZensazoLoggerManager by passing a Context from its provider to the module's
 * provideZensazoLogger$zensazo_logger_release method. It throws if that method returns null. Each
 * get() call reads the provider and builds a new result, because the factory keeps no instance of
 * its own.
 */
package me.zensazo.logger.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.zensazo.logger.ZensazoLoggerManager;

public final class ZensazoLoggerModule_ProvideZensazoLogger$zensazo_logger_releaseFactory implements Factory<ZensazoLoggerManager> {
  public final ZensazoLoggerModule module;

  public final Provider<Context> contextProvider;

  public ZensazoLoggerModule_ProvideZensazoLogger$zensazo_logger_releaseFactory(
      ZensazoLoggerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZensazoLoggerManager get() {
    // The Context is read from its provider on every call, not once when the factory is built.
    return provideZensazoLogger$zensazo_logger_release(module, contextProvider.get());
  }

  public static ZensazoLoggerModule_ProvideZensazoLogger$zensazo_logger_releaseFactory create(
      ZensazoLoggerModule module, Provider<Context> contextProvider) {
    return new ZensazoLoggerModule_ProvideZensazoLogger$zensazo_logger_releaseFactory(module, contextProvider);
  }

  public static ZensazoLoggerManager provideZensazoLogger$zensazo_logger_release(
      ZensazoLoggerModule instance, Context context) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideZensazoLogger$zensazo_logger_release(context));
  }
}
