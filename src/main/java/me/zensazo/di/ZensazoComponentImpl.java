/*
 * Builds the SDK's object graph as a set of lazily resolved, memoized providers and hands finished
 * objects to Zensazo and ZensazoManager. The constructor runs initialize once. initialize creates
 * one provider per binding from the module factories and passes earlier providers into later ones,
 * so context, json, the database and cryptoManager are shared rather than rebuilt. Nothing is
 * constructed until an inject method calls get(): the first call builds the chain behind the
 * requested provider, and later calls return the same instances. The two inject methods read
 * different parts of the graph: the controller alone, or the session manager, logger and IO scope.
 */
package me.zensazo.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import me.zensazo.Zensazo;
import me.zensazo.Zensazo_MembersInjector;
import me.zensazo.analytics.di.ZensazoAnalyticsModule;
import me.zensazo.analytics.di.ZensazoAnalyticsModule_ProvideAnalyticsManagerFactory;
import me.zensazo.crypto.di.CryptoModule;
import me.zensazo.crypto.di.CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory;
import me.zensazo.crypto.di.CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory;
import me.zensazo.internal.ZensazoManager;
import me.zensazo.internal.ZensazoManager_MembersInjector;
import me.zensazo.license.di.LicenseModule;
import me.zensazo.license.di.LicenseModule_ProvideLicenseManagerFactory;
import me.zensazo.logger.ZensazoLoggerManager;
import me.zensazo.logger.di.ZensazoLoggerModule;
import me.zensazo.logger.di.ZensazoLoggerModule_ProvideZensazoLogger$zensazo_logger_releaseFactory;
import me.zensazo.mesh.di.MessagingModule;
import me.zensazo.mesh.di.MessagingModule_ProvideMessagingManager$zensazo_message_releaseFactory;
import me.zensazo.network.di.NetworkRepositoryModule;
import me.zensazo.network.di.NetworkRepositoryModule_ProvideAuthenticatedClientFactory;
import me.zensazo.network.di.NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory;
import me.zensazo.network.di.NetworkRepositoryModule_ProvideLicenseRepositoryManagerFactory;
import me.zensazo.network.di.NetworkRepositoryModule_ProvidePublicRepositoryManagerFactory;
import me.zensazo.network.di.NetworkRepositoryModule_ProvideStandardClientFactory;
import me.zensazo.network.interceptor.AuthenticationInterceptor_Factory;
import me.zensazo.session.di.SessionModule;
import me.zensazo.session.di.SessionModule_ProvideSessionManager$zensazo_session_releaseFactory;
import me.zensazo.session.manager.SessionManager;
import me.zensazo.transaction.di.TransactionModule;
import me.zensazo.transaction.di.TransactionModule_ProvideTransactionManager$transaction_releaseFactory;
import me.zensazo.transport.di.TransportModule;
import me.zensazo.transport.di.TransportModule_ProvidePresenceManager$transport_releaseFactory;
import me.zensazo.transport.di.TransportModule_ProvideTransportManager$transport_releaseFactory;

/**
 * Dagger component implementation that wires the SDK's providers.
 */
public final class ZensazoComponentImpl implements ZensazoComponent {
    /**
     * Fields hold raw Provider values, so the element type is checked only by the casts in the
     * inject methods, and a mismatched binding would surface there as a ClassCastException.
     */
    public Provider sessionManager;

    public Provider coroutineExceptionHandler;

    /**
     * Feeds the database, secure data store, signal crypto service, logger, license, transport,
     * analytics and session providers, which is why initialize assigns it first.
     */
    public Provider context;

    public Provider transportManager;

    public Provider presenceManager;

    public Provider zensazoLogger;

    public Provider transactionManager;

    public Provider json;

    public Provider ioCoroutineScope;

    public Provider cryptoManager;

    public Provider signalCryptoService;

    public Provider analyticsManager;

    public Provider database;

    public Provider publicRepositoryManager;

    public Provider licenseRepositoryManager;

    public Provider licenseManager;

    public Provider sessionStore;

    public Provider secureAnalyticsStore;

    /**
     * Built from zensazoModule alone; none of the other providers in this component are passed to
     * its factory.
     */
    public Provider zensazoController;

    /**
     * All wiring happens here, but because every stored binding is wrapped in DoubleCheck,
     * constructing the component creates providers only, not the managers themselves.
     */
    public ZensazoComponentImpl(MessagingModule messagingModule, TransactionModule transactionModule,
            ZensazoModule zensazoModule, SessionModule sessionModule, CryptoModule cryptoModule,
            LicenseModule licenseModule, NetworkRepositoryModule networkRepositoryModule,
            TransportModule transportModule, ZensazoAnalyticsModule zensazoAnalyticsModule,
            ZensazoLoggerModule zensazoLoggerModule) {
        initialize(messagingModule, transactionModule, zensazoModule, sessionModule, cryptoModule, licenseModule,
                networkRepositoryModule, transportModule, zensazoAnalyticsModule, zensazoLoggerModule);
    }

    /**
     * Only the controller is injected into Zensazo, so it never reaches the session, crypto or
     * transport graph directly through this component.
     */
    @Override
    public final void inject(Zensazo zensazo) {
        // The first call creates the controller, and any later inject into another Zensazo
        // receives that same instance because the provider is memoized.
        Zensazo_MembersInjector.injectZensazoController(zensazo, (ZensazoController) zensazoController.get());
    }

    @Override
    public final void inject(ZensazoManager zensazoManager) {
        // The first call here creates the session manager through its memoized provider, whose
        // factory was handed the context, crypto, license, transport, messaging, analytics, logger
        // and scope providers; the logger and scope read next come from those same memoized
        // providers, so ZensazoManager shares those instances.
        ZensazoManager_MembersInjector.injectSessionManager(zensazoManager, (SessionManager) sessionManager.get());
        ZensazoManager_MembersInjector.injectLoggerManager(zensazoManager,
                (ZensazoLoggerManager) zensazoLogger.get());
        ZensazoManager_MembersInjector.injectScope(zensazoManager, (CoroutineScope) ioCoroutineScope.get());
    }

    /**
     * Each assignment captures the current value of the fields it passes, so a provider must be
     * set before any later factory receives it; placing the context line after the database line,
     * for example, would hand null to the database factory. Reassigning a field after this method
     * returns does not change the providers other factories already captured.
     */
    public final void initialize(MessagingModule messagingModule, TransactionModule transactionModule,
            ZensazoModule zensazoModule, SessionModule sessionModule, CryptoModule cryptoModule,
            LicenseModule licenseModule, NetworkRepositoryModule networkRepositoryModule,
            TransportModule transportModule, ZensazoAnalyticsModule zensazoAnalyticsModule,
            ZensazoLoggerModule zensazoLoggerModule) {
        this.context =
                DoubleCheck.provider(ZensazoModule_ProvideContext$zensazo_releaseFactory.create(zensazoModule));
        // Shared by the signal crypto service and both repository managers.
        this.json =
                DoubleCheck.provider(NetworkRepositoryModule_ProvideJson$zensazo_network_releaseFactory.create(networkRepositoryModule));
        this.database =
                DoubleCheck.provider(
                        CryptoModule_ProvideZensazoDatabase$zensazo_crypto_releaseFactory.create(
                                cryptoModule, context));
        // The secure data store provider is created inline and kept only inside the session
        // store's factory, so it has no field and no other binding here can reach it; DoubleCheck
        // still makes it a single instance.
        this.sessionStore =
                DoubleCheck.provider(
                        CryptoModule_ProvideZensazoSessionStore$zensazo_crypto_releaseFactory.create(
                                cryptoModule,
                                DoubleCheck.provider(CryptoModule_ProvideSecureDataStore$zensazo_crypto_releaseFactory.create(
                                        cryptoModule, context))));
        // Needs context, json, database and sessionStore, which is why those four are assigned
        // above it.
        this.signalCryptoService =
                DoubleCheck.provider(
                        CryptoModule_ProvideSignalCryptoService$zensazo_crypto_releaseFactory.create(
                                cryptoModule,
                                context,
                                json,
                                database,
                                sessionStore));
        // The analytics store and the mesh message store below are both built on the same memoized
        // database instance.
        this.secureAnalyticsStore =
                DoubleCheck.provider(
                        CryptoModule_ProvideSecureAnalyticsStore$zensazo_crypto_releaseFactory.create(
                                cryptoModule, database));
        // Local only: the mesh message store is reachable solely through cryptoManager.
        Provider meshMessageStoreProvider =
                DoubleCheck.provider(
                        CryptoModule_ProvideMeshMessageStore$zensazo_crypto_releaseFactory.create(
                                cryptoModule, database));
        // Assembled from the crypto providers above; it must precede the license repository,
        // license, transport, analytics, messaging and session bindings, which all receive it.
        this.cryptoManager =
                DoubleCheck.provider(
                        CryptoModule_ProvideCryptoManager$zensazo_crypto_releaseFactory.create(
                                cryptoModule,
                                signalCryptoService,
                                sessionStore,
                                database,
                                secureAnalyticsStore,
                                meshMessageStoreProvider));
        // The standard client factory is not wrapped in DoubleCheck, so it does not memoize by
        // itself; only the public repository manager built on it is cached.
        this.publicRepositoryManager =
                DoubleCheck.provider(
                        NetworkRepositoryModule_ProvidePublicRepositoryManagerFactory.create(
                                networkRepositoryModule,
                                NetworkRepositoryModule_ProvideStandardClientFactory.create(
                                        networkRepositoryModule),
                                json));
        // The authenticated client gets an interceptor built on cryptoManager, so the license
        // repository depends on the crypto graph; like the standard client, it is not cached on
        // its own.
        this.licenseRepositoryManager =
                DoubleCheck.provider(
                        NetworkRepositoryModule_ProvideLicenseRepositoryManagerFactory.create(
                                networkRepositoryModule,
                                NetworkRepositoryModule_ProvideAuthenticatedClientFactory.create(
                                        networkRepositoryModule,
                                        AuthenticationInterceptor_Factory.create(cryptoManager)),
                                json));
        this.zensazoLogger =
                DoubleCheck.provider(
                        ZensazoLoggerModule_ProvideZensazoLogger$zensazo_logger_releaseFactory.create(
                                zensazoLoggerModule, context));
        // The exception handler is built from the logger, so zensazoLogger must be assigned first,
        // and the handler in turn must exist before the IO scope below.
        this.coroutineExceptionHandler =
                DoubleCheck.provider(
                        CoroutinesScopesModule_ProvideCoroutineExceptionHandler$zensazo_releaseFactory.create(
                                zensazoLogger));
        // A single IO scope is shared by the license, presence, transport, messaging and session
        // managers and by ZensazoManager, so cancelling it stops them all.
        this.ioCoroutineScope =
                DoubleCheck.provider(
                        CoroutinesScopesModule_ProvideIOCoroutineScopeFactory.create(
                                CoroutinesDispatchersModule_ProvidesIoDispatcherFactory.create(),
                                coroutineExceptionHandler));
        // Combines both repository managers (the public one over the plain client and the license
        // one over the authenticated client) with cryptoManager and the shared IO scope.
        this.licenseManager =
                DoubleCheck.provider(
                        LicenseModule_ProvideLicenseManagerFactory.create(
                                licenseModule,
                                context,
                                publicRepositoryManager,
                                licenseRepositoryManager,
                                cryptoManager,
                                ioCoroutineScope));
        // Depends only on its module, yet it must be assigned before the presence, transport and
        // messaging bindings, which take it.
        this.transactionManager =
                DoubleCheck.provider(
                        TransactionModule_ProvideTransactionManager$transaction_releaseFactory.create(
                                transactionModule));
        // Assigned before transportManager because the transport factory takes this provider.
        this.presenceManager =
                DoubleCheck.provider(
                        TransportModule_ProvidePresenceManager$transport_releaseFactory.create(
                                transportModule,
                                transactionManager,
                                zensazoLogger,
                                ioCoroutineScope));
        this.transportManager =
                DoubleCheck.provider(
                        TransportModule_ProvideTransportManager$transport_releaseFactory.create(
                                transportModule,
                                context,
                                cryptoManager,
                                presenceManager,
                                transactionManager,
                                zensazoLogger,
                                ioCoroutineScope));
        // Assigned before the messaging and session bindings, which both receive it.
        this.analyticsManager =
                DoubleCheck.provider(
                        ZensazoAnalyticsModule_ProvideAnalyticsManagerFactory.create(
                                zensazoAnalyticsModule, context, cryptoManager));
        // Local only: the messaging manager is reachable solely through sessionManager.
        Provider messagingManagerProvider =
                DoubleCheck.provider(
                        MessagingModule_ProvideMessagingManager$zensazo_message_releaseFactory.create(
                                messagingModule,
                                cryptoManager, analyticsManager,
                                presenceManager,
                                transactionManager,
                                ioCoroutineScope));
        // Placed last among the managers because it takes eight bindings from above; since all are
        // memoized, the cryptoManager it receives is the same one given to the license, transport,
        // analytics and messaging managers.
        this.sessionManager =
                DoubleCheck.provider(
                        SessionModule_ProvideSessionManager$zensazo_session_releaseFactory.create(
                                sessionModule,
                                context,
                                cryptoManager,
                                licenseManager,
                                transportManager,
                                messagingManagerProvider, analyticsManager,
                                zensazoLogger,
                                ioCoroutineScope));
        this.zensazoController =
                DoubleCheck.provider(ZensazoModule_ProvideZensazoController$zensazo_releaseFactory.create(
                        zensazoModule));
    }
}
