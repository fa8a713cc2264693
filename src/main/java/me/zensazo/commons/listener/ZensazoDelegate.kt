package me.zensazo.commons.listener

/**
 * Object that adopts the Delegation pattern to respond to changes in the state or function of another object.
 */
interface ZensazoDelegate :
  ZensazoInitializationListener,
  ZensazoConnectivityListener,
  ZensazoTransmissionListener
