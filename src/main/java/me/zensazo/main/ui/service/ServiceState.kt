/*
 * Persists whether the service is started or stopped as the enum's name in a private
 * shared-preferences file, and reads back STOPPED when nothing has been stored.
 */
package me.zensazo.main.ui.service

import android.content.Context

enum class ServiceState {
    STARTED,
    STOPPED,
}

private const val SERVICE_STATE_PREFERENCES = "ZENSAZO_SERVICE"
private const val SERVICE_STATE_KEY = "service_state"

fun setServiceState(context: Context, state: ServiceState) =
    context.getSharedPreferences(SERVICE_STATE_PREFERENCES, Context.MODE_PRIVATE).edit()
        .putString(SERVICE_STATE_KEY, state.name).apply()

fun getServiceState(context: Context): ServiceState =
    context.getSharedPreferences(SERVICE_STATE_PREFERENCES, Context.MODE_PRIVATE)
        .getString(SERVICE_STATE_KEY, null)?.let { ServiceState.valueOf(it) } ?: ServiceState.STOPPED
