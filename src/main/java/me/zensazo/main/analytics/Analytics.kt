package me.zensazo.main.analytics

import android.content.Context

/**
 * The app's analytics, one instance for the app (see AppModule.provideAnalytics).
 */
class Analytics(private val context: Context)
