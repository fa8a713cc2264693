/*
 * One type joining the initialization, session, transmission and device-capability contracts;
 * ZensazoModule provides it.
 */
package me.zensazo.di

import me.zensazo.ZensazoDeviceCapabilities
import me.zensazo.ZensazoInitialization
import me.zensazo.ZensazoSession
import me.zensazo.ZensazoTransmission

interface ZensazoController : ZensazoInitialization, ZensazoSession, ZensazoTransmission, ZensazoDeviceCapabilities
