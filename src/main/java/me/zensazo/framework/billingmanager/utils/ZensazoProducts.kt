/*
 * Groups product identifier string constants in a companion object so they can be referenced by
 * name.
 */
package me.zensazo.framework.billingmanager.utils

class ZensazoProducts {
    companion object {
        const val NO_ADS = "zensazo_no_ads"
    }
}
