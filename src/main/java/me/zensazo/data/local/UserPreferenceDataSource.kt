package me.zensazo.data.local

import android.app.Application

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's preferences; nothing in the app reads them yet.
 */
@Singleton
class UserPreferenceDataSource @Inject constructor(
    private val application: Application
)
