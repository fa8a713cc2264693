/*
 * Supplies a MessageManager to Dagger by taking one value from each of six providers, a Context
 * and five repositories, and passing them to the module's provideMessageManager method. get() asks
 * every provider for a value at the moment it is called. The static provideMessageManager then
 * runs the module method and rejects a null result. The factory keeps no built instance, so each
 * get() call runs the module method again. Any reuse of a single instance has to come from the
 * component that wraps this factory.
 */
package me.zensazo.framework.messagemanager.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.MessageRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;
import me.zensazo.framework.messagemanager.MessageManager;

/**
 * The Singleton metadata records the binding's scope for the component. The qualifier metadata
 * marks the Context dependency as the ApplicationContext binding rather than any other Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessageManagerModule_ProvideMessageManagerFactory implements Factory<MessageManager> {
  /**
   * The module object whose provideMessageManager method does the real construction. This factory
   * only gathers that method's arguments.
   */
  private final MessageManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Only stores the providers. No provider is asked for a value until get() runs.
   */
  public MessageManagerModule_ProvideMessageManagerFactory(MessageManagerModule module,
      Provider<Context> contextProvider, Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MessageManager get() {
    // Providers are resolved left to right in parameter order on every call. An exception from any
    // provider stops the call before the module method runs.
    return provideMessageManager(module, contextProvider.get(), contactsRepositoryProvider.get(), messageRepositoryProvider.get(), chatRoomRepositoryProvider.get(), userRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static builder so component code can create the factory without calling the constructor
   * directly.
   */
  public static MessageManagerModule_ProvideMessageManagerFactory create(MessageManagerModule module,
      Provider<Context> contextProvider, Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MessageManagerModule_ProvideMessageManagerFactory(module, contextProvider, contactsRepositoryProvider, messageRepositoryProvider, chatRoomRepositoryProvider, userRepositoryProvider, sessionRepositoryProvider);
  }

  public static MessageManager provideMessageManager(MessageManagerModule instance,
      Context context, ContactsRepository contactsRepository, MessageRepository messageRepository,
      ChatRoomRepository chatRoomRepository, UserRepository userRepository,
      SessionRepository sessionRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null MessageManager.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageManager(context, contactsRepository, messageRepository, chatRoomRepository, userRepository, sessionRepository));
  }
}
