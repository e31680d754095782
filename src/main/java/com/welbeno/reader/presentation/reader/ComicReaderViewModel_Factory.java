/*
 * Supplies the comic reader's view model with its dependencies. These are the chapter image and
 * chapter list use cases, progress saving, the danmu list, send and report use cases, the reader
 * and comic repositories, the comment API and a Coil ImageLoader. They also include downloads,
 * user preferences, favourite handling, the ad manager and ad repository, and the Android Context.
 * The constructor and create() only store providers; get() resolves them and forwards to
 * newInstance, the one place in this file where the view model constructor runs. It takes a
 * SaveReadingProgressUseCase but, unlike the book reader factory, no GetReadingProgressUseCase.
 */
package com.welbeno.reader.presentation.reader;

import android.content.Context;

import coil.ImageLoader;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.data.remote.api.CommentApiService;
import com.welbeno.reader.domain.repository.AdRepository;
import com.welbeno.reader.domain.repository.ComicRepository;
import com.welbeno.reader.domain.repository.ReaderRepository;
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase;
import com.welbeno.reader.domain.usecase.comic.GetChapterImagesUseCase;
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase;
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase;
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase;
import com.welbeno.reader.domain.usecase.danmu.GetDanmuListUseCase;
import com.welbeno.reader.domain.usecase.danmu.ReportDanmuUseCase;
import com.welbeno.reader.domain.usecase.danmu.SendDanmuUseCase;
import com.welbeno.reader.domain.usecase.reading.SaveReadingProgressUseCase;
import com.welbeno.reader.presentation.ad.AdManager;
import com.welbeno.reader.presentation.download.DownloadManager;

import dagger.internal.Provider;

/**
 * Supplies ComicReaderViewModel instances from eighteen providers. Each get() resolves all of them
 * again and constructs a new view model, so whether dependencies are shared is decided by each
 * provider's binding.
 */
public final class ComicReaderViewModel_Factory implements Provider {
  /**
   * Fields keep the order of the constructor parameters, and get(), create() and newInstance
   * repeat that order; all four must change together when a dependency is added or removed.
   */
  private final javax.inject.Provider<GetChapterImagesUseCase> getChapterImagesUseCaseProvider;

  private final javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider;

  private final javax.inject.Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider;

  /**
   * The danmu list use case is resolved separately from the send and report ones, so each may be
   * bound with its own scope.
   */
  private final javax.inject.Provider<GetDanmuListUseCase> getDanmuListUseCaseProvider;

  /**
   * Sending and reporting danmu are separate use cases, each with its own provider.
   */
  private final javax.inject.Provider<SendDanmuUseCase> sendDanmuUseCaseProvider;

  private final javax.inject.Provider<ReportDanmuUseCase> reportDanmuUseCaseProvider;

  /**
   * ReaderRepository and ComicRepository are distinct types, so neither can be bound in place of
   * the other.
   */
  private final javax.inject.Provider<ReaderRepository> readerRepositoryProvider;

  private final javax.inject.Provider<ComicRepository> comicRepositoryProvider;

  /**
   * CommentApiService is the same API type the book reader factory takes.
   */
  private final javax.inject.Provider<CommentApiService> commentApiServiceProvider;

  /**
   * ImageLoader is Coil's loader type; it is injected rather than built here, so its binding
   * decides its configuration.
   */
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  /**
   * DownloadManager is the app's presentation download class, not the Android system service.
   */
  private final javax.inject.Provider<DownloadManager> downloadManagerProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  /**
   * FavoriteComicUseCase is comic-specific, while UnfavoriteUseCase and IsFavoriteUseCase are the
   * same types the book reader factory uses.
   */
  private final javax.inject.Provider<FavoriteComicUseCase> favoriteComicUseCaseProvider;

  private final javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider;

  private final javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider;

  /**
   * AdManager from the presentation layer and AdRepository from the domain layer are separate
   * providers, resolved sixteenth and seventeenth in get().
   */
  private final javax.inject.Provider<AdManager> adManagerProvider;

  private final javax.inject.Provider<AdRepository> adRepositoryProvider;

  /**
   * Context is last in every parameter list and carries no qualifier here, so its binding decides
   * which Context arrives.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Only assigns fields; no provider is invoked until get().
   */
  public ComicReaderViewModel_Factory(javax.inject.Provider<GetChapterImagesUseCase> getChapterImagesUseCaseProvider,
      javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      javax.inject.Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider,
      javax.inject.Provider<GetDanmuListUseCase> getDanmuListUseCaseProvider,
      javax.inject.Provider<SendDanmuUseCase> sendDanmuUseCaseProvider,
      javax.inject.Provider<ReportDanmuUseCase> reportDanmuUseCaseProvider,
      javax.inject.Provider<ReaderRepository> readerRepositoryProvider,
      javax.inject.Provider<ComicRepository> comicRepositoryProvider,
      javax.inject.Provider<CommentApiService> commentApiServiceProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<FavoriteComicUseCase> favoriteComicUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider,
      javax.inject.Provider<AdManager> adManagerProvider,
      javax.inject.Provider<AdRepository> adRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Each assignment copies a provider reference, not a resolved value, so each get() asks the
    // providers again.
    this.getChapterImagesUseCaseProvider = getChapterImagesUseCaseProvider;
    this.getChaptersUseCaseProvider = getChaptersUseCaseProvider;
    this.saveReadingProgressUseCaseProvider = saveReadingProgressUseCaseProvider;
    this.getDanmuListUseCaseProvider = getDanmuListUseCaseProvider;
    this.sendDanmuUseCaseProvider = sendDanmuUseCaseProvider;
    this.reportDanmuUseCaseProvider = reportDanmuUseCaseProvider;
    this.readerRepositoryProvider = readerRepositoryProvider;
    this.comicRepositoryProvider = comicRepositoryProvider;
    this.commentApiServiceProvider = commentApiServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.favoriteComicUseCaseProvider = favoriteComicUseCaseProvider;
    this.unfavoriteUseCaseProvider = unfavoriteUseCaseProvider;
    this.isFavoriteUseCaseProvider = isFavoriteUseCaseProvider;
    this.adManagerProvider = adManagerProvider;
    this.adRepositoryProvider = adRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Overrides the raw Provider's get() with a covariant ComicReaderViewModel return type, so
   * callers holding this class need no cast.
   */
  @Override
  public ComicReaderViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in field order. If one
    // throws, the providers after it are not called and no view model is built. For example, an
    // exception from the image loader provider comes after the nine earlier providers have already
    // run.
    return newInstance(getChapterImagesUseCaseProvider.get(), getChaptersUseCaseProvider.get(), saveReadingProgressUseCaseProvider.get(), getDanmuListUseCaseProvider.get(), sendDanmuUseCaseProvider.get(), reportDanmuUseCaseProvider.get(), readerRepositoryProvider.get(), comicRepositoryProvider.get(), commentApiServiceProvider.get(), imageLoaderProvider.get(), downloadManagerProvider.get(), userPreferencesProvider.get(), favoriteComicUseCaseProvider.get(), unfavoriteUseCaseProvider.get(), isFavoriteUseCaseProvider.get(), adManagerProvider.get(), adRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same eighteen providers in the same order.
   */
  public static ComicReaderViewModel_Factory create(
      javax.inject.Provider<GetChapterImagesUseCase> getChapterImagesUseCaseProvider,
      javax.inject.Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      javax.inject.Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider,
      javax.inject.Provider<GetDanmuListUseCase> getDanmuListUseCaseProvider,
      javax.inject.Provider<SendDanmuUseCase> sendDanmuUseCaseProvider,
      javax.inject.Provider<ReportDanmuUseCase> reportDanmuUseCaseProvider,
      javax.inject.Provider<ReaderRepository> readerRepositoryProvider,
      javax.inject.Provider<ComicRepository> comicRepositoryProvider,
      javax.inject.Provider<CommentApiService> commentApiServiceProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<FavoriteComicUseCase> favoriteComicUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider,
      javax.inject.Provider<AdManager> adManagerProvider,
      javax.inject.Provider<AdRepository> adRepositoryProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Returns a new factory on each call; nothing is cached at this level.
    return new ComicReaderViewModel_Factory(getChapterImagesUseCaseProvider, getChaptersUseCaseProvider, saveReadingProgressUseCaseProvider, getDanmuListUseCaseProvider, sendDanmuUseCaseProvider, reportDanmuUseCaseProvider, readerRepositoryProvider, comicRepositoryProvider, commentApiServiceProvider, imageLoaderProvider, downloadManagerProvider, userPreferencesProvider, favoriteComicUseCaseProvider, unfavoriteUseCaseProvider, isFavoriteUseCaseProvider, adManagerProvider, adRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model from ready instances. The parameters must match the ComicReaderViewModel
   * constructor position for position. All eighteen types differ, so a swapped argument is a
   * compile error rather than a wrong dependency.
   */
  public static ComicReaderViewModel newInstance(
      GetChapterImagesUseCase getChapterImagesUseCase, GetChaptersUseCase getChaptersUseCase,
      SaveReadingProgressUseCase saveReadingProgressUseCase,
      GetDanmuListUseCase getDanmuListUseCase, SendDanmuUseCase sendDanmuUseCase,
      ReportDanmuUseCase reportDanmuUseCase, ReaderRepository readerRepository,
      ComicRepository comicRepository, CommentApiService commentApiService,
      ImageLoader imageLoader, DownloadManager downloadManager,
      UserPreferences userPreferences, FavoriteComicUseCase favoriteComicUseCase,
      UnfavoriteUseCase unfavoriteUseCase, IsFavoriteUseCase isFavoriteUseCase,
      AdManager adManager, AdRepository adRepository, Context context) {
    // The view model receives the instances exactly as resolved; this method adds no checks, so a
    // null from a provider reaches the constructor unchanged.
    return new ComicReaderViewModel(getChapterImagesUseCase, getChaptersUseCase, saveReadingProgressUseCase, getDanmuListUseCase, sendDanmuUseCase, reportDanmuUseCase, readerRepository, comicRepository, commentApiService, imageLoader, downloadManager, userPreferences, favoriteComicUseCase, unfavoriteUseCase, isFavoriteUseCase, adManager, adRepository, context);
  }
}
