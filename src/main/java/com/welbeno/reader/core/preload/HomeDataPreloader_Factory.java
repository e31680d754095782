/*
 * Supplies HomeDataPreloader objects wired to a GetComicHomeUseCase. The use case is drawn from
 * its provider when get() runs and passed to newInstance, which calls the constructor. Nothing is
 * cached, so repeated get() calls give separate preloaders.
 */
package com.welbeno.reader.core.preload;

import com.welbeno.reader.domain.usecase.comic.GetComicHomeUseCase;

import dagger.internal.Provider;

public final class HomeDataPreloader_Factory implements Provider {
  private final javax.inject.Provider<GetComicHomeUseCase> getComicHomeUseCaseProvider;

  public HomeDataPreloader_Factory(
      javax.inject.Provider<GetComicHomeUseCase> getComicHomeUseCaseProvider) {
    this.getComicHomeUseCaseProvider = getComicHomeUseCaseProvider;
  }

  @Override
  public HomeDataPreloader get() {
    // The use case is resolved here, at call time, not when this object is constructed.
    return newInstance(getComicHomeUseCaseProvider.get());
  }

  public static HomeDataPreloader_Factory create(
      javax.inject.Provider<GetComicHomeUseCase> getComicHomeUseCaseProvider) {
    return new HomeDataPreloader_Factory(getComicHomeUseCaseProvider);
  }

  public static HomeDataPreloader newInstance(GetComicHomeUseCase getComicHomeUseCase) {
    return new HomeDataPreloader(getComicHomeUseCase);
  }
}
