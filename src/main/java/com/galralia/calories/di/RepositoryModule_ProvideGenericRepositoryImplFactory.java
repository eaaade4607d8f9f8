/*
 * Supplies a GenericRepository built only from the local BTFLocalDataSource, with no remote
 * source, error handler or mapper. get() resolves the local source and passes it to
 * RepositoryModule's provideGenericRepositoryImpl, whose result must be non-null or
 * NullPointerException is thrown.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.repository.common.GenericRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideGenericRepositoryImplFactory implements Factory<GenericRepository> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideGenericRepositoryImplFactory(Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GenericRepository get() {
    // The local source is fetched anew on each call, so this factory never holds on to it.
    return provideGenericRepositoryImpl(localDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideGenericRepositoryImplFactory create(Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideGenericRepositoryImplFactory(localDataSourceProvider);
  }

  // Accepts an already resolved local source, so no provider is consulted.
  public static GenericRepository provideGenericRepositoryImpl(BTFLocalDataSource localDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGenericRepositoryImpl(localDataSource));
  }
}
