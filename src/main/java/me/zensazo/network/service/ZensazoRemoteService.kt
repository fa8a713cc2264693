package me.zensazo.network.service

/**
 * The SDK backend's Retrofit services.
 */
interface ZensazoRemoteService
