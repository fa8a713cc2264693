/*
 * Hilt module that adds CryptoModule's bindings to the singleton component through includes.
 */
package me.zensazo.crypto.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(
    includes = [CryptoModule::class],
)
@InstallIn(SingletonComponent::class)
internal class ZensazoCryptoModule
