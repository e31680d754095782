/*
 * Builds ComicHomeViewModel instances from five javax.inject providers, including an Android
 * Context and a Coil ImageLoader. The constructor, or create(), stores the providers. Each get()
 * resolves all five in parameter order and hands them to newInstance, which constructs a fresh
 * ViewModel, so two get() calls never return the same ViewModel.
 */
package com.welbeno.reader.presentation.comic;

import android.content.Context;

import coil.ImageLoader;

import com.welbeno.reader.core.preload.HomeDataPreloader;
import com.welbeno.reader.data.remote.api.InitApiService;
import com.welbeno.reader.domain.usecase.comic.GetComicHomeUseCase;

import dagger.internal.Provider;

public final class ComicHomeViewModel_Factory implements Provider {
  private final javax.inject.Provider<GetComicHomeUseCase> getComicHomeUseCaseProvider;

  private final javax.inject.Provider<HomeDataPreloader> homeDataPreloaderProvider;

  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<InitApiService> initApiServiceProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public ComicHomeViewModel_Factory(javax.inject.Provider<GetComicHomeUseCase> getComicHomeUseCaseProvider,
      javax.inject.Provider<HomeDataPreloader> homeDataPreloaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<InitApiService> initApiServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Stored without checks; each of the five providers must be non-null, because get() calls
    // every one.
    this.getComicHomeUseCaseProvider = getComicHomeUseCaseProvider;
    this.homeDataPreloaderProvider = homeDataPreloaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.initApiServiceProvider = initApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ComicHomeViewModel get() {
    // If any provider throws, the exception propagates and no ViewModel is created; the providers
    // before it in the argument list have already been invoked by then.
    return newInstance(getComicHomeUseCaseProvider.get(), homeDataPreloaderProvider.get(), imageLoaderProvider.get(), initApiServiceProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same five providers in the same order.
   */
  public static ComicHomeViewModel_Factory create(
      javax.inject.Provider<GetComicHomeUseCase> getComicHomeUseCaseProvider,
      javax.inject.Provider<HomeDataPreloader> homeDataPreloaderProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<InitApiService> initApiServiceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ComicHomeViewModel_Factory(getComicHomeUseCaseProvider, homeDataPreloaderProvider, imageLoaderProvider, initApiServiceProvider, contextProvider);
  }

  /**
   * Lets a caller build the ViewModel from dependencies it already holds; get() also uses it, so
   * the constructor call lives here only.
   */
  public static ComicHomeViewModel newInstance(GetComicHomeUseCase getComicHomeUseCase,
      HomeDataPreloader homeDataPreloader, ImageLoader imageLoader, InitApiService initApiService,
      Context context) {
    return new ComicHomeViewModel(getComicHomeUseCase, homeDataPreloader, imageLoader, initApiService, context);
  }
}
