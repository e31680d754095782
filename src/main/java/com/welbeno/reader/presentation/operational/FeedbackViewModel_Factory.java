/*
 * Builds FeedbackViewModel around a single InitApiService. get() resolves the service from its
 * provider on each call and hands it to newInstance. The static create and newInstance wrap the
 * constructors so callers do not use them directly.
 */
package com.welbeno.reader.presentation.operational;

import com.welbeno.reader.data.remote.api.InitApiService;

import dagger.internal.Provider;

public final class FeedbackViewModel_Factory implements Provider {
  private final javax.inject.Provider<InitApiService> initApiServiceProvider;

  public FeedbackViewModel_Factory(javax.inject.Provider<InitApiService> initApiServiceProvider) {
    this.initApiServiceProvider = initApiServiceProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(initApiServiceProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      javax.inject.Provider<InitApiService> initApiServiceProvider) {
    return new FeedbackViewModel_Factory(initApiServiceProvider);
  }

  public static FeedbackViewModel newInstance(InitApiService initApiService) {
    return new FeedbackViewModel(initApiService);
  }
}
