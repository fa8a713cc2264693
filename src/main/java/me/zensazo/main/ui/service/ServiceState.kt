package me.zensazo.main.ui.service

/**
 * STARTED is what makes StartReceiver restart the service after the device boots.
 */
enum class ServiceState {
    STARTED,
    STOPPED,
}
