/*
 * Constructs BookReaderViewModel for dependency injection from thirteen providers. They cover
 * chapter content and listing, reading progress, favourites, the book repository, downloads, the
 * comment and book APIs, user preferences and the Android Context. The constructor and create()
 * only store the providers; get() resolves each one and passes the values to newInstance, which
 * calls the view model constructor. Nothing is cached, so every get() produces a new view model,
 * and each provider's binding decides whether the dependencies behind it are shared.
 */
package com.welbeno.reader.presentation.reader;

import android.content.Context;

import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.data.remote.api.BookApiService;
import com.welbeno.reader.data.remote.api.CommentApiService;
import com.welbeno.reader.domain.repository.BookRepository;
import com.welbeno.reader.domain.usecase.book.FavoriteBookUseCase;
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase;
import com.welbeno.reader.domain.usecase.book.GetChapterContentUseCase;
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase;
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase;
import com.welbeno.reader.domain.usecase.reading.GetReadingProgressUseCase;
import com.welbeno.reader.domain.usecase.reading.SaveReadingProgressUseCase;
import com.welbeno.reader.presentation.download.DownloadManager;

import dagger.internal.Provider;

public final class BookReaderViewModel_Factory implements Provider {
  /**
   * Provider fields are final and set only in the constructor, so a factory's dependencies cannot
   * change after construction.
   */
  private final javax.inject.Provider<GetChapterContentUseCase> getChapterContentUseCaseProvider;

  private final javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider;

  private final javax.inject.Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider;

  private final javax.inject.Provider<GetReadingProgressUseCase> getReadingProgressUseCaseProvider;

  /**
   * The favourite use cases mix packages: FavoriteBookUseCase comes from the book package, while
   * IsFavoriteUseCase and UnfavoriteUseCase are the comic package's types, the same ones the comic
   * reader factory takes.
   */
  private final javax.inject.Provider<FavoriteBookUseCase> favoriteBookUseCaseProvider;

  private final javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider;

  private final javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider;

  private final javax.inject.Provider<BookRepository> bookRepositoryProvider;

  /**
   * DownloadManager here is the presentation download class, not the Android system service of the
   * same name.
   */
  private final javax.inject.Provider<DownloadManager> downloadManagerProvider;

  private final javax.inject.Provider<CommentApiService> commentApiServiceProvider;

  private final javax.inject.Provider<BookApiService> bookApiServiceProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  /**
   * Context has no qualifier here, so the binding behind the provider decides which Context is
   * injected.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get(), so building the
   * factory does not touch any dependency.
   */
  public BookReaderViewModel_Factory(javax.inject.Provider<GetChapterContentUseCase> getChapterContentUseCaseProvider,
      javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider,
      javax.inject.Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider,
      javax.inject.Provider<GetReadingProgressUseCase> getReadingProgressUseCaseProvider,
      javax.inject.Provider<FavoriteBookUseCase> favoriteBookUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<BookRepository> bookRepositoryProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<CommentApiService> commentApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.getChapterContentUseCaseProvider = getChapterContentUseCaseProvider;
    this.getBookChaptersUseCaseProvider = getBookChaptersUseCaseProvider;
    this.saveReadingProgressUseCaseProvider = saveReadingProgressUseCaseProvider;
    this.getReadingProgressUseCaseProvider = getReadingProgressUseCaseProvider;
    this.favoriteBookUseCaseProvider = favoriteBookUseCaseProvider;
    this.isFavoriteUseCaseProvider = isFavoriteUseCaseProvider;
    this.unfavoriteUseCaseProvider = unfavoriteUseCaseProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.commentApiServiceProvider = commentApiServiceProvider;
    this.bookApiServiceProvider = bookApiServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookReaderViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in constructor order, one
    // get() each. If any provider throws, the view model is not created and later providers are
    // not called.
    return newInstance(getChapterContentUseCaseProvider.get(), getBookChaptersUseCaseProvider.get(), saveReadingProgressUseCaseProvider.get(), getReadingProgressUseCaseProvider.get(), favoriteBookUseCaseProvider.get(), isFavoriteUseCaseProvider.get(), unfavoriteUseCaseProvider.get(), bookRepositoryProvider.get(), downloadManagerProvider.get(), commentApiServiceProvider.get(), bookApiServiceProvider.get(), userPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Static form of the constructor, taking the same thirteen providers in the same order; it
   * always returns a new factory.
   */
  public static BookReaderViewModel_Factory create(
      javax.inject.Provider<GetChapterContentUseCase> getChapterContentUseCaseProvider,
      javax.inject.Provider<GetBookChaptersUseCase> getBookChaptersUseCaseProvider,
      javax.inject.Provider<SaveReadingProgressUseCase> saveReadingProgressUseCaseProvider,
      javax.inject.Provider<GetReadingProgressUseCase> getReadingProgressUseCaseProvider,
      javax.inject.Provider<FavoriteBookUseCase> favoriteBookUseCaseProvider,
      javax.inject.Provider<IsFavoriteUseCase> isFavoriteUseCaseProvider,
      javax.inject.Provider<UnfavoriteUseCase> unfavoriteUseCaseProvider,
      javax.inject.Provider<BookRepository> bookRepositoryProvider,
      javax.inject.Provider<DownloadManager> downloadManagerProvider,
      javax.inject.Provider<CommentApiService> commentApiServiceProvider,
      javax.inject.Provider<BookApiService> bookApiServiceProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Adding a dependency means changing the fields, the constructor, create(), get() and
    // newInstance together, keeping one order throughout.
    return new BookReaderViewModel_Factory(getChapterContentUseCaseProvider, getBookChaptersUseCaseProvider, saveReadingProgressUseCaseProvider, getReadingProgressUseCaseProvider, favoriteBookUseCaseProvider, isFavoriteUseCaseProvider, unfavoriteUseCaseProvider, bookRepositoryProvider, downloadManagerProvider, commentApiServiceProvider, bookApiServiceProvider, userPreferencesProvider, contextProvider);
  }

  /**
   * Takes resolved dependencies and calls the constructor directly, bypassing providers. Each
   * parameter type appears once, so an argument in the wrong position fails to compile instead of
   * injecting the wrong object.
   */
  public static BookReaderViewModel newInstance(GetChapterContentUseCase getChapterContentUseCase,
      GetBookChaptersUseCase getBookChaptersUseCase,
      SaveReadingProgressUseCase saveReadingProgressUseCase,
      GetReadingProgressUseCase getReadingProgressUseCase,
      FavoriteBookUseCase favoriteBookUseCase, IsFavoriteUseCase isFavoriteUseCase,
      UnfavoriteUseCase unfavoriteUseCase, BookRepository bookRepository,
      DownloadManager downloadManager, CommentApiService commentApiService,
      BookApiService bookApiService, UserPreferences userPreferences, Context context) {
    return new BookReaderViewModel(getChapterContentUseCase, getBookChaptersUseCase, saveReadingProgressUseCase, getReadingProgressUseCase, favoriteBookUseCase, isFavoriteUseCase, unfavoriteUseCase, bookRepository, downloadManager, commentApiService, bookApiService, userPreferences, context);
  }
}
