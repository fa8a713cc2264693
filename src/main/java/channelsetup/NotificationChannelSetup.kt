package channelsetup

import notification.NotificationChannelFactory

/**
 * Names the channel that NotificationChannelFactory builds for the background service's
 * notification; runs before NotificationChannelFactory.createChannel.
 */
object NotificationChannelSetup {

    /**
     * Android keys channels by id, so changing it makes a new channel rather than renaming this
     * one.
     */
    const val CHANNEL_ID = "zensazo_service"

    const val CHANNEL_NAME = "Zensazo"

    /**
     * Sets both fields on every call; calling it twice just writes the same values again.
     */
    fun prepare() {
        NotificationChannelFactory.channelId = CHANNEL_ID
        NotificationChannelFactory.channelName = CHANNEL_NAME
    }
}
