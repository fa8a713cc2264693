/*
 * Entry point for building the dependency graph. builder() returns a fresh Builder, and callers
 * optionally set module instances on it. build() then fills every unset module with a default and
 * passes all ten to ZensazoComponentImpl, which is returned as a ZensazoComponent. Each setter
 * rejects null at once, so until build() runs a module field holds either null, meaning unset, or
 * a caller-supplied instance.
 */
package me.zensazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import me.zensazo.analytics.di.ZensazoAnalyticsModule;
import me.zensazo.crypto.di.CryptoModule;
import me.zensazo.license.di.LicenseModule;
import me.zensazo.logger.di.ZensazoLoggerModule;
import me.zensazo.mesh.di.MessagingModule;
import me.zensazo.network.di.NetworkRepositoryModule;
import me.zensazo.session.di.SessionModule;
import me.zensazo.transaction.di.TransactionModule;
import me.zensazo.transport.di.TransportModule;

/**
 * Has no instance members; its only role is to hand out Builder objects through builder().
 */
@DaggerGenerated
public final class DaggerZensazoComponent   {

    /**
     * Each call yields a new Builder, so modules set on one builder never affect another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before the graph is created. Only zensazoModule must be supplied;
     * every other module gets a default when left unset.
     */
    public static final class Builder {

        /**
         * build() reads a null here as unset and replaces it with a default instance; the other
         * module fields follow the same rule.
         */
        public MessagingModule messagingModule;

        public ZensazoModule zensazoModule;

        public TransactionModule transactionModule;

        public SessionModule sessionModule;

        public CryptoModule cryptoModule;

        public LicenseModule licenseModule;

        public NetworkRepositoryModule networkRepositoryModule;

        public TransportModule transportModule;

        public ZensazoAnalyticsModule zensazoAnalyticsModule;

        public ZensazoLoggerModule zensazoLoggerModule;

        /**
         * Each setter runs checkNotNull before assigning, so a null argument throws and keeps the
         * earlier value. Calling a setter twice keeps the later module.
         */
        public Builder messagingModule(MessagingModule messagingModule) {
            this.messagingModule = Preconditions.checkNotNull(messagingModule);
            return this;
        }

        public Builder zensazoModule(ZensazoModule zensazoModule) {
            this.zensazoModule = Preconditions.checkNotNull(zensazoModule);
            return this;
        }

        public Builder transactionModule(TransactionModule transactionModule) {
            this.transactionModule = Preconditions.checkNotNull(transactionModule);
            return this;
        }

        public Builder sessionModule(SessionModule sessionModule) {
            this.sessionModule = Preconditions.checkNotNull(sessionModule);
            return this;
        }

        public Builder cryptoModule(CryptoModule cryptoModule) {
            this.cryptoModule = Preconditions.checkNotNull(cryptoModule);
            return this;
        }

        public Builder licenseModule(LicenseModule licenseModule) {
            this.licenseModule = Preconditions.checkNotNull(licenseModule);
            return this;
        }

        public Builder networkRepositoryModule(NetworkRepositoryModule networkRepositoryModule) {
            this.networkRepositoryModule = Preconditions.checkNotNull(networkRepositoryModule);
            return this;
        }

        public Builder transportModule(TransportModule transportModule) {
            this.transportModule = Preconditions.checkNotNull(transportModule);
            return this;
        }

        public Builder zensazoAnalyticsModule(ZensazoAnalyticsModule zensazoAnalyticsModule) {
            this.zensazoAnalyticsModule = Preconditions.checkNotNull(zensazoAnalyticsModule);
            return this;
        }

        public Builder zensazoLoggerModule(ZensazoLoggerModule zensazoLoggerModule) {
            this.zensazoLoggerModule = Preconditions.checkNotNull(zensazoLoggerModule);
            return this;
        }

        /**
         * Modules that were not set are created with no-argument constructors. The only required
         * check falls between the defaults, so a missing zensazoModule throws after the messaging
         * and transaction defaults are already assigned.
         */
        public ZensazoComponent build() {
            // Example: with only zensazoModule set, these two lines create MessagingModule and
            // TransactionModule, the check below passes, and the remaining seven modules are then
            // defaulted.
            if (messagingModule == null) {this.messagingModule = new MessagingModule();}
            if (transactionModule == null) {this.transactionModule = new TransactionModule();}
            // Throws if zensazoModule was never set, because it is the one module build() cannot
            // create itself.
            Preconditions.checkBuilderRequirement(zensazoModule, ZensazoModule.class);
            // Reached only when zensazoModule is non-null; a builder reused after a failed build()
            // still carries the messaging and transaction defaults it already got.
            if (sessionModule == null) {this.sessionModule = new SessionModule();}
            if (cryptoModule == null) {this.cryptoModule = new CryptoModule();}
            if (licenseModule == null) {this.licenseModule = new LicenseModule();}
            if (networkRepositoryModule == null) {
                this.networkRepositoryModule = new NetworkRepositoryModule();
            }
            if (transportModule == null) {this.transportModule = new TransportModule();}
            if (zensazoAnalyticsModule == null) {
                this.zensazoAnalyticsModule = new ZensazoAnalyticsModule();
            }
            // After this step all ten module fields are non-null. Calling build() again on the
            // same builder creates a second component that shares these same module instances.
            if (zensazoLoggerModule == null) {
                this.zensazoLoggerModule = new ZensazoLoggerModule();
            }
            // The argument order here is not the order the fields are declared in:
            // transactionModule comes before zensazoModule. Keep it matched to the component
            // constructor.
            return new ZensazoComponentImpl(messagingModule, transactionModule, zensazoModule,
                    sessionModule, cryptoModule, licenseModule, networkRepositoryModule,
                    transportModule, zensazoAnalyticsModule, zensazoLoggerModule);
        }
    }
}
