package me.zensazo.framework.billingmanager.internal

/**
 * Integer purchase flags; only these two values are defined here.
 */
internal const val ITEM_NOT_PURCHASED = 0
internal const val ITEM_PURCHASED = 1
