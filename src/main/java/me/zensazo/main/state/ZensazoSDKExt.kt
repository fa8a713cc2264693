/*
 * Creates one observer instance that is visible only inside this file.
 */
package me.zensazo.main.state

private val zensazoSDKStateObserver = ZensazoSDKDelegateObserver()
