package me.zensazo.transport.bluetooth

import me.zensazo.commons.utils.ILogger

/**
 * Base of the loggers a connection creates for itself.
 */
abstract class AbstractLogger : ILogger
