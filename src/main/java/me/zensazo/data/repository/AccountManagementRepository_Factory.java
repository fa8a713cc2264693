/*
 * Assembles AccountManagementRepository for Dagger from six providers: a remote account data
 * source, the user, contacts and message local data sources, and the chat room and session
 * repositories. get() resolves all six and passes them to newInstance, which calls the constructor
 * with the same argument order. The scope metadata records a Singleton scope, though the factory
 * itself builds a new repository on every get(), leaving caching to the component.
 */
package me.zensazo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.local.ContactsLocalDataSource;
import me.zensazo.data.local.MessageLocalDataSource;
import me.zensazo.data.local.UserLocalDataSource;
import me.zensazo.data.remote.AccountRemoteDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementRepository_Factory implements Factory<AccountManagementRepository> {
  private final Provider<AccountRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userDatasourceProvider;

  private final Provider<ContactsLocalDataSource> contactsLocalDataSourceProvider;

  private final Provider<MessageLocalDataSource> messageLocalDataSourceProvider;

  // Two of the dependencies are other repositories, and their own factories also record a
  // Singleton scope.
  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AccountManagementRepository_Factory(
      Provider<AccountRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userDatasourceProvider,
      Provider<ContactsLocalDataSource> contactsLocalDataSourceProvider,
      Provider<MessageLocalDataSource> messageLocalDataSourceProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Providers are only stored here; none is resolved until get(), so building the factory
    // creates none of the dependencies.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userDatasourceProvider = userDatasourceProvider;
    this.contactsLocalDataSourceProvider = contactsLocalDataSourceProvider;
    this.messageLocalDataSourceProvider = messageLocalDataSourceProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AccountManagementRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // remote data source first and session repository last; a provider that throws stops
    // construction before the later ones run.
    return newInstance(remoteDataSourceProvider.get(), userDatasourceProvider.get(), contactsLocalDataSourceProvider.get(), messageLocalDataSourceProvider.get(), chatRoomRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  // Static entry point used when wiring; it only stores the six providers in a new factory.
  public static AccountManagementRepository_Factory create(
      Provider<AccountRemoteDataSource> remoteDataSourceProvider,
      Provider<UserLocalDataSource> userDatasourceProvider,
      Provider<ContactsLocalDataSource> contactsLocalDataSourceProvider,
      Provider<MessageLocalDataSource> messageLocalDataSourceProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AccountManagementRepository_Factory(remoteDataSourceProvider, userDatasourceProvider, contactsLocalDataSourceProvider, messageLocalDataSourceProvider, chatRoomRepositoryProvider, sessionRepositoryProvider);
  }

  // The parameter named userLocalDataSource receives what the factory's userDatasourceProvider
  // yields.
  public static AccountManagementRepository newInstance(
      AccountRemoteDataSource remoteDataSource, UserLocalDataSource userLocalDataSource,
      ContactsLocalDataSource contactsLocalDataSource,
      MessageLocalDataSource messageLocalDataSource, ChatRoomRepository chatRoomRepository,
      SessionRepository sessionRepository) {
    return new AccountManagementRepository(remoteDataSource, userLocalDataSource, contactsLocalDataSource, messageLocalDataSource, chatRoomRepository, sessionRepository);
  }
}
