package me.zensazo.session.manager

import java.util.Date
import java.util.UUID

/**
 *
 * Immutable object representing a Zensazo session.
 *
 */
data class Session(val sessionValidUntil: Date, val userId: UUID)
