/*
 * Exposes two native string values, loading the zensazo native library when the object is first
 * initialized.
 */
package me.zensazo.license.internal

import kotlin.jvm.JvmStatic

internal object BaseSettings {
    @JvmStatic
    external fun baseKey(): String

    @JvmStatic
    external fun baseHash(): String

    init {
        System.loadLibrary("zensazo")
    }
}
