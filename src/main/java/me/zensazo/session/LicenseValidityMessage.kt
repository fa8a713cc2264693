/*
 * Builds, when invoked, log text giving the date the license stays valid to.
 */
package me.zensazo.session

import java.util.Date

internal class LicenseValidityMessage(private val date: Date): () -> String {
    override fun invoke(): String = "Zensazo license valid to $date"
}
