package me.zensazo.logger.enum_

/**
 * The part of the SDK a log line comes from.
 */
enum class ZensazoModule {
    /**
     * A constant's name is its log tag suffix, "Zensazo-<name>", and its column in the file, so
     * renaming one changes both.
     */
    Configuration,
    Session,
    Transporter
}
