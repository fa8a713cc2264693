package com.google.firebase.messaging

import android.os.Bundle

/**
 * Stand-in for Firebase Cloud Messaging's message (see [FirebaseMessagingService]): its data are
 * the string extras of the intent that carried it.
 */
class RemoteMessage(private val extras: Bundle?) {

    val data: Map<String, String>
        get() = extras?.keySet().orEmpty()
            .mapNotNull { key -> extras?.getString(key)?.let { key to it } }
            .toMap()
}
