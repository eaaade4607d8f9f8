/*
 * Builds a LoginRepository from a BTFRemoteDataSource, an ErrorHandler and a LoginMapperFacade;
 * unlike most of the repository factories here, it takes no BTFLocalDataSource. get() resolves the
 * three providers and forwards their values through the static provideLoginRepositoryImpl to
 * RepositoryModule. The module must return non-null, or a NullPointerException is thrown.
 */
package com.galralia.calories.di;

import com.galralia.calories.data.api.monolith.BTFRemoteDataSource;
import com.galralia.calories.data.utils.ErrorHandler;
import com.galralia.calories.repository.login.LoginMapperFacade;
import com.galralia.calories.repository.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideLoginRepositoryImplFactory implements Factory<LoginRepository> {
  private final Provider<BTFRemoteDataSource> remoteDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LoginMapperFacade> loginMapperFacadeProvider;

  public RepositoryModule_ProvideLoginRepositoryImplFactory(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LoginMapperFacade> loginMapperFacadeProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loginMapperFacadeProvider = loginMapperFacadeProvider;
  }

  @Override
  public LoginRepository get() {
    // The three providers are asked in the order remote, error handler, mapper; an exception from
    // one skips the rest and the module call.
    return provideLoginRepositoryImpl(remoteDataSourceProvider.get(), errorHandlerProvider.get(), loginMapperFacadeProvider.get());
  }

  public static RepositoryModule_ProvideLoginRepositoryImplFactory create(Provider<BTFRemoteDataSource> remoteDataSourceProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<LoginMapperFacade> loginMapperFacadeProvider) {
    return new RepositoryModule_ProvideLoginRepositoryImplFactory(remoteDataSourceProvider, errorHandlerProvider, loginMapperFacadeProvider);
  }

  // For callers already holding the three dependencies; no providers are consulted.
  public static LoginRepository provideLoginRepositoryImpl(BTFRemoteDataSource remoteDataSource, ErrorHandler errorHandler, LoginMapperFacade loginMapperFacade) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoginRepositoryImpl(remoteDataSource, errorHandler, loginMapperFacade));
  }
}
