package me.zensazo.framework.messagemanager.di

import android.content.Context
import androidx.annotation.Keep
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import me.zensazo.data.repository.ChatRoomRepository
import me.zensazo.data.repository.ContactsRepository
import me.zensazo.data.repository.MessageRepository
import me.zensazo.data.repository.SessionRepository
import me.zensazo.data.repository.UserRepository
import me.zensazo.framework.messagemanager.MessageManager
import me.zensazo.framework.messagemanager.internal.MessageManagerImpl
import javax.inject.Singleton

/**
 * MessageManagerModule is a Dagger Module responsible for providing the necessary
 * dependencies to the application.
 *
 * This module provide a singleton instance of [MessageManager].
 *
 * ## Functions:
 * - `provideMessageManager(...)`:
 *   Provides a singleton instance of [MessageManager] using the application context
 *   and the repositories it depends on.
 */
@Module
@Keep
@InstallIn(SingletonComponent::class)
class MessageManagerModule {

    /**
     * Singleton scope means every injection site shares one MessageManagerImpl, so any state it
     * holds is app-wide. It receives the application context, never an activity context, so it
     * cannot hold a screen alive.
     */
    @Provides
    @Singleton
    fun provideMessageManager(
        @ApplicationContext context: Context,
        contactsRepository: ContactsRepository,
        messageRepository: MessageRepository,
        chatRoomRepository: ChatRoomRepository,
        userRepository: UserRepository,
        sessionRepository: SessionRepository
    ): MessageManager =
        MessageManagerImpl(
            context,
            contactsRepository,
            messageRepository,
            chatRoomRepository,
            userRepository,
            sessionRepository
        )

}
