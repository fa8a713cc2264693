/*
 * Supplies the TransactionManager to a Dagger graph: create wraps the module, and each get() calls
 * the module's provides method, which takes no dependencies. The Singleton scope is only recorded
 * in the annotation, and this factory keeps no instance itself.
 */
package me.zensazo.transaction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import me.zensazo.transaction.TransactionManager;

/**
 * A {@link Factory} for the {@link TransactionManager} that can be injected in the object graph.
 *
 * @see TransactionModule
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionModule_ProvideTransactionManager$transaction_releaseFactory implements Factory<TransactionManager> {
  public final TransactionModule module;

  public TransactionModule_ProvideTransactionManager$transaction_releaseFactory(TransactionModule module) {
    this.module = module;
  }

  @Override
  public TransactionManager get() {
    // Each call goes back to the module.
    return provideTransactionManager$transaction_release(module);
  }

  public static TransactionModule_ProvideTransactionManager$transaction_releaseFactory create(
      TransactionModule module) {
    return new TransactionModule_ProvideTransactionManager$transaction_releaseFactory(module);
  }

  public static TransactionManager provideTransactionManager$transaction_release(
      TransactionModule instance) {
    // A null returned by the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionManager$transaction_release());
  }
}
