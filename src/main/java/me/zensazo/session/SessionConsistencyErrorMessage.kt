/*
 * Supplies, when invoked, the log text reporting that an inconsistent last session was deleted.
 */
package me.zensazo.session

internal object SessionConsistencyErrorMessage : () -> String {
    override fun invoke(): String = "Session consistency problem, the last session has been deleted."
}
