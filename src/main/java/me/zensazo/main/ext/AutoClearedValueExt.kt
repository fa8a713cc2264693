package me.zensazo.main.ext

import androidx.fragment.app.Fragment

/**
 * The autoCleared function is an extension function for the Fragment class that returns an AutoClearedValue instance.
 * The function takes a generic type parameter T to specify the type of the value to be stored.
 * The function creates an AutoClearedValue instance and returns it.
 * The AutoClearedValue instance can be used as a property delegate in the Fragment class to automatically clear the value when the Fragment's view is destroyed.
 */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
