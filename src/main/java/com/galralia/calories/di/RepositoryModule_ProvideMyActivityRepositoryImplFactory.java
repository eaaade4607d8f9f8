/*
 * Assembles a MyActivityRepository from a BTFRemoteDataSource, a BTFLocalDataSource, an
 * ErrorHandler and a MyActivityMapperFacade through RepositoryModule's
 * provideMyActivityRepositoryImpl. The constructor or create() keeps the four providers. get()
 * resolves them left to right and passes the values to the static method, which returns the
 * module's result only after a non-null check. No repository is retained, so each get() calls the
 * module again.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.db.BTFLocalDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.myactivity.MyActivityMapperFacade;
import com.galralia.calories.repository.myactivity.MyActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideMyActivityRepositoryImplFactory implements Factory<MyActivityRepository> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<MyActivityMapperFacade> myActivityMapperFacadeProvider;

  // Only assigns fields; no provider is called, so construction succeeds even if a dependency
  // could not yet be built.
  public RepositoryModule_ProvideMyActivityRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MyActivityMapperFacade> myActivityMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.myActivityMapperFacadeProvider = myActivityMapperFacadeProvider;
  }

  @Override
  public MyActivityRepository get() {
    // The remote source is requested first and the mapper last; any throw stops the later
    // providers and the module call.
    return provideMyActivityRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), errorHandlerProvider.get(), myActivityMapperFacadeProvider.get());
  }

  // Same effect as the constructor; null providers are not rejected here.
  public static RepositoryModule_ProvideMyActivityRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<BTFLocalDataSource> localDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<MyActivityMapperFacade> myActivityMapperFacadeProvider) {
    return new RepositoryModule_ProvideMyActivityRepositoryImplFactory(remoteDataSourceProvider, localDataSourceProvider, errorHandlerProvider, myActivityMapperFacadeProvider);
  }

  public static MyActivityRepository provideMyActivityRepositoryImpl(BTFRemoteDataSource remoteDataSource, BTFLocalDataSource localDataSource, ErrorHandler errorHandler, MyActivityMapperFacade myActivityMapperFacade) {
    // A null from the module raises NullPointerException, so this method and get() never return
    // null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMyActivityRepositoryImpl(remoteDataSource, localDataSource, errorHandler, myActivityMapperFacade));
  }
}
