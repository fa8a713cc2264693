/*
 * Supplies four kotlinx dispatchers to Hilt's singleton component, each under its own qualifier
 * annotation, so an injection site picks one by annotation rather than by type.
 */
package me.zensazo.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.zensazo.commons.annotation.DefaultDispatcher
import me.zensazo.commons.annotation.IoDispatcher
import me.zensazo.commons.annotation.MainDispatcher
import me.zensazo.commons.annotation.MainImmediateDispatcher

@InstallIn(SingletonComponent::class)
@Module
internal object CoroutinesDispatchersModule {

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs work at once, without dispatching again, when the caller is already on
     * the main thread.
     */
    @MainImmediateDispatcher
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
