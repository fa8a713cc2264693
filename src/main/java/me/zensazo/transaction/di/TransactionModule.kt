/*
 * Dagger module that binds TransactionManager to a TransactionManagerImpl built with no arguments,
 * shared within the Singleton scope.
 */
package me.zensazo.transaction.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.zensazo.transaction.TransactionManager
import me.zensazo.transaction.internal.TransactionManagerImpl

@Module
internal class TransactionModule {

  @Provides
  @Singleton
  @JvmName("provideTransactionManager\$transaction_release")
  internal fun provideTransactionManager(): TransactionManager = TransactionManagerImpl()
}
