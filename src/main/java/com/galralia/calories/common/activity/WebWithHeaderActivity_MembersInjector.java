/*
 * Sets a WebWithHeaderActivity's local data source from one Dagger provider. The provider is
 * stored at construction and asked for a value on every injectMembers call. That value is then
 * assigned through a static setter without any checks.
 */
package com.galralia.calories.common.activity;

import com.galralia.calories.data.db.BTFLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebWithHeaderActivity_MembersInjector implements MembersInjector<WebWithHeaderActivity> {
  private final Provider<BTFLocalDataSource> localDataSourceProvider;

  public WebWithHeaderActivity_MembersInjector(
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<WebWithHeaderActivity> create(
      Provider<BTFLocalDataSource> localDataSourceProvider) {
    return new WebWithHeaderActivity_MembersInjector(localDataSourceProvider);
  }

  @Override
  public void injectMembers(WebWithHeaderActivity instance) {
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  /**
   * Public and static, so the field can be assigned on an instance without going through a
   * provider.
   */
  public static void injectLocalDataSource(WebWithHeaderActivity instance,
      BTFLocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
