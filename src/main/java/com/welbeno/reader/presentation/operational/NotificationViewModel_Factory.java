/*
 * Builds NotificationViewModel from a CommunityRepository provider. get() resolves the repository
 * on each call and hands it to newInstance. The static create and newInstance let the component
 * wire the factory or build the view model without the constructor.
 */
package com.welbeno.reader.presentation.operational;

import com.welbeno.reader.domain.repository.CommunityRepository;

import dagger.internal.Provider;

public final class NotificationViewModel_Factory implements Provider {
  private final javax.inject.Provider<CommunityRepository> repoProvider;

  public NotificationViewModel_Factory(javax.inject.Provider<CommunityRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static NotificationViewModel_Factory create(
      javax.inject.Provider<CommunityRepository> repoProvider) {
    return new NotificationViewModel_Factory(repoProvider);
  }

  public static NotificationViewModel newInstance(CommunityRepository repo) {
    return new NotificationViewModel(repo);
  }
}
