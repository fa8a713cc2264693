package me.zensazo.main.ui.base;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import me.zensazo.data.repository.ChatRoomRepository;
import me.zensazo.data.repository.ContactsRepository;
import me.zensazo.data.repository.SessionRepository;
import me.zensazo.data.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<ChatRoomRepository> chatRoomRepositoryProvider;

  private final Provider<GoogleSignInOptions> gsoProvider;

  public BaseActivityViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.chatRoomRepositoryProvider = chatRoomRepositoryProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    // Each call asks the providers afresh, so a new view model is built every time and repository
    // scoping is left to the providers.
    return newInstance(sessionRepositoryProvider.get(), userRepositoryProvider.get(),
        contactsRepositoryProvider.get(), chatRoomRepositoryProvider.get(), gsoProvider.get());
  }

  public static BaseActivityViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<ChatRoomRepository> chatRoomRepositoryProvider,
      Provider<GoogleSignInOptions> gsoProvider) {
    return new BaseActivityViewModel_Factory(sessionRepositoryProvider, userRepositoryProvider,
        contactsRepositoryProvider, chatRoomRepositoryProvider, gsoProvider);
  }

  // Static so the component can build the view model directly with instances it already holds,
  // skipping the provider lookup.
  public static BaseActivityViewModel newInstance(SessionRepository sessionRepository,
      UserRepository userRepository, ContactsRepository contactsRepository,
      ChatRoomRepository chatRoomRepository, GoogleSignInOptions gso) {
    return new BaseActivityViewModel(sessionRepository, userRepository, contactsRepository,
        chatRoomRepository, gso);
  }
}
