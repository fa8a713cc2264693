package me.zensazo.logger.enum_

/**
 * How much of the SDK's log the app asks for.
 */
enum class LogType {
    None
}
