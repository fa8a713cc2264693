/*
 * Builds the session component from a TransportModule instance. builder() is the only way in. The
 * Builder holds the module, and build checks that it was set before wrapping it in
 * SessionComponentImpl, which keeps it in a public field.
 */
package me.zensazo.session.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import me.zensazo.transport.di.TransportModule;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSessionComponent {
  private DaggerSessionComponent() {
  }

  public static SessionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The transport module is bound as an instance, so the builder rejects a build without it.
   */
  public static final class Builder implements SessionComponent.Builder {
    public TransportModule transportModule;

    @Override
    public Builder transportModule(TransportModule module) {
      // A null module throws NullPointerException here, before build is reached.
      this.transportModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SessionComponent build() {
      // Throws IllegalStateException naming TransportModule when no module was given.
      Preconditions.checkBuilderRequirement(transportModule, TransportModule.class);
      return new SessionComponentImpl(transportModule);
    }
  }

  public static final class SessionComponentImpl implements SessionComponent {
    public final TransportModule transportModule;

    public SessionComponentImpl(TransportModule transportModuleParam) {
      this.transportModule = transportModuleParam;
    }
  }
}
