/*
 * Builds SelectHabitViewModel objects for the injection graph, each from a MyActivityRepository.
 * create() wraps a repository provider. get() takes a repository from that provider and hands it
 * to newInstance, the only place here that calls the constructor.
 */
package com.galralia.calories.ui.myactivity.manualactivity.selecthabit.viewmodel;

import com.galralia.calories.repository.myactivity.MyActivityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectHabitViewModel_Factory implements Factory<SelectHabitViewModel> {
  private final Provider<MyActivityRepository> repositoryProvider;

  public SelectHabitViewModel_Factory(Provider<MyActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectHabitViewModel get() {
    // The repository is fetched on each get(), not when the factory is built. No repository is
    // obtained until a view model is requested.
    return newInstance(repositoryProvider.get());
  }

  public static SelectHabitViewModel_Factory create(
      Provider<MyActivityRepository> repositoryProvider) {
    return new SelectHabitViewModel_Factory(repositoryProvider);
  }

  // Callers that already hold a repository can build the view model here without a provider.
  public static SelectHabitViewModel newInstance(MyActivityRepository repository) {
    return new SelectHabitViewModel(repository);
  }
}
