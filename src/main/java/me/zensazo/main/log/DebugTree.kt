package me.zensazo.main.log

import timber.log.Timber

/**
 * Debug builds: every log line to the device log, tagged with the calling class.
 */
class DebugTree : Timber.DebugTree()
