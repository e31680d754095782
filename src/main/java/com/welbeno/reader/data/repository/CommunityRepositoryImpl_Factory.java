/*
 * Supplies CommunityRepositoryImpl instances built from a CommunityApiService and an Android
 * Context. Each is held behind a provider that is only read when get() runs.
 */
package com.welbeno.reader.data.repository;

import android.content.Context;

import com.welbeno.reader.data.remote.api.CommunityApiService;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommunityRepositoryImpl_Factory implements Provider {
  private final javax.inject.Provider<CommunityApiService> apiProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public CommunityRepositoryImpl_Factory(javax.inject.Provider<CommunityApiService> apiProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityRepositoryImpl get() {
    // The API service is resolved before the Context because Java evaluates arguments left to
    // right. newInstance then passes both straight to the repository constructor in that same
    // order.
    return newInstance(apiProvider.get(), contextProvider.get());
  }

  public static CommunityRepositoryImpl_Factory create(javax.inject.Provider<CommunityApiService> apiProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new CommunityRepositoryImpl_Factory(apiProvider, contextProvider);
  }

  public static CommunityRepositoryImpl newInstance(CommunityApiService api, Context context) {
    return new CommunityRepositoryImpl(api, context);
  }
}
