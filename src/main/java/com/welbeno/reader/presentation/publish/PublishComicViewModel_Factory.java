/*
 * Builds PublishComicViewModel instances for dependency injection from two providers, one for the
 * comic API service and one for the Android Context. get() pulls a value from each provider on
 * every call and hands both to newInstance, so every call yields a new view model, while the
 * bindings behind the providers decide whether the dependencies are shared.
 */
package com.welbeno.reader.presentation.publish;

import android.content.Context;

import com.welbeno.reader.data.remote.api.ComicApiService;

import dagger.internal.Provider;

public final class PublishComicViewModel_Factory implements Provider {
  private final javax.inject.Provider<ComicApiService> comicApiServiceProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public PublishComicViewModel_Factory(javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.comicApiServiceProvider = comicApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PublishComicViewModel get() {
    // Arguments are resolved left to right in constructor order; if a provider throws, no view
    // model is built.
    return newInstance(comicApiServiceProvider.get(), contextProvider.get());
  }

  public static PublishComicViewModel_Factory create(
      javax.inject.Provider<ComicApiService> comicApiServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PublishComicViewModel_Factory(comicApiServiceProvider, contextProvider);
  }

  public static PublishComicViewModel newInstance(ComicApiService comicApiService,
      Context context) {
    return new PublishComicViewModel(comicApiService, context);
  }
}
