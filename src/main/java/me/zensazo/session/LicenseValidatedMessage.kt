/*
 * Log text for a successful validateLicense run, naming the returned validity date.
 */
package me.zensazo.session

import java.util.Date

internal class LicenseValidatedMessage(private val date: Date): () -> String {
    override fun invoke(): String = "Zensazo license valid to $date"
}
