/*
 * Logs out on the server unless called from a session; failures are printed, not thrown.
 */
package me.zensazo.framework.messagemanager.internal

internal suspend fun MessageManagerImpl.logoutUnlessFromSession(fromSession: Boolean) {
    try {
        if (!fromSession) userRepository.logoutFromServer()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
