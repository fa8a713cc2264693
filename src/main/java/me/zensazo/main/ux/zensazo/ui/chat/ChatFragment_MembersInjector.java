/*
 * Sets the application Context on a ChatFragment. injectMembers asks the provider for one Context
 * and hands it to the static injectAppContext, which writes it straight into the fragment's
 * appContext field.
 */
package me.zensazo.main.ux.zensazo.ui.chat;

import android.content.Context;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Resolved once per injectMembers call, so each fragment gets whatever Context the provider
   * returns at that moment.
   */
  private final Provider<Context> appContextProvider;

  public ChatFragment_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<Context> appContextProvider) {
    return new ChatFragment_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  @InjectedFieldSignature("me.zensazo.main.ux.zensazo.ui.chat.ChatFragment.appContext")
  @ApplicationContext
  public static void injectAppContext(ChatFragment instance, Context appContext) {
    // Direct field write, so appContext must stay visible to this package or this assignment no
    // longer compiles.
    instance.appContext = appContext;
  }
}
