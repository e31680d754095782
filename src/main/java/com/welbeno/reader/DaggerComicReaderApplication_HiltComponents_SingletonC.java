/*
 * Builds and holds the app's object graph with Dagger and Hilt. A root singleton component keeps
 * one memoized provider for each app-wide binding: the Room database and its DAOs, an OkHttp, Gson
 * and Retrofit network stack, API services, repositories and managers. Nested components for
 * retained activity state, activities, fragments, views, view models and services each keep a
 * reference back to that root, so they all share its singletons. Every provider is a small switch
 * object whose integer id picks one constructor or module factory, and it pulls each dependency
 * through a sibling provider only when get() runs, so objects are built lazily on first request.
 * Builders refuse to build a component until its required Android object is set, and view models
 * and use cases are created fresh on each request around the shared repositories.
 */
package com.welbeno.reader;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import coil.ImageLoader;

import com.welbeno.reader.audio.AudioPlayerService;
import com.welbeno.reader.audio.AudioPlayerService_MembersInjector;
import com.welbeno.reader.audio.AudioPlayerTelemetry;
import com.welbeno.reader.core.analytics.AnalyticsManager;
import com.welbeno.reader.core.crash.CrashReporter;
import com.welbeno.reader.core.database.AppDatabase;
import com.welbeno.reader.core.di.AppModule_ProvideWorkManagerFactory;
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.welbeno.reader.core.di.DatabaseModule_ProvideChapterCacheDaoFactory;
import com.welbeno.reader.core.di.DatabaseModule_ProvideDownloadDaoFactory;
import com.welbeno.reader.core.di.DatabaseModule_ProvideFavoriteDaoFactory;
import com.welbeno.reader.core.di.DatabaseModule_ProvideReadingRecordDaoFactory;
import com.welbeno.reader.core.di.ImageLoadingModule_ProvideImageLoaderFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideAdApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideAudioApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideBookApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideBookListApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideCommentApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideCommunityApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideDanmuApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideFavoriteApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideImageOkHttpClientFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideInitApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideReadingApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideTaskApiServiceFactory;
import com.welbeno.reader.core.di.NetworkModule_ProvideUserApiServiceFactory;
import com.welbeno.reader.core.network.AuthInterceptor;
import com.welbeno.reader.core.network.DomainManager;
import com.welbeno.reader.core.network.DomainPreferences;
import com.welbeno.reader.core.network.DomainSwitchInterceptor;
import com.welbeno.reader.core.network.UserPreferences;
import com.welbeno.reader.core.preload.HomeDataPreloader;
import com.welbeno.reader.data.local.AudioProgressDataStore;
import com.welbeno.reader.data.local.dao.ChapterCacheDao;
import com.welbeno.reader.data.local.dao.DownloadDao;
import com.welbeno.reader.data.local.dao.FavoriteDao;
import com.welbeno.reader.data.local.dao.ReadingRecordDao;
import com.welbeno.reader.data.remote.api.AdApiService;
import com.welbeno.reader.data.remote.api.AudioApiService;
import com.welbeno.reader.data.remote.api.BookApiService;
import com.welbeno.reader.data.remote.api.BookListApiService;
import com.welbeno.reader.data.remote.api.ComicApiService;
import com.welbeno.reader.data.remote.api.CommentApiService;
import com.welbeno.reader.data.remote.api.CommunityApiService;
import com.welbeno.reader.data.remote.api.DanmuApiService;
import com.welbeno.reader.data.remote.api.FavoriteApiService;
import com.welbeno.reader.data.remote.api.InitApiService;
import com.welbeno.reader.data.remote.api.ReadingApiService;
import com.welbeno.reader.data.remote.api.TaskApiService;
import com.welbeno.reader.data.remote.api.UserApiService;
import com.welbeno.reader.data.repository.AdRepositoryImpl;
import com.welbeno.reader.data.repository.AudioRepositoryImpl;
import com.welbeno.reader.data.repository.BookListRepositoryImpl;
import com.welbeno.reader.data.repository.BookRepositoryImpl;
import com.welbeno.reader.data.repository.ComicRepositoryImpl;
import com.welbeno.reader.data.repository.CommunityRepositoryImpl;
import com.welbeno.reader.data.repository.DanmuRepositoryImpl;
import com.welbeno.reader.data.repository.DownloadRepositoryImpl;
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl;
import com.welbeno.reader.data.repository.ReaderRepositoryImpl;
import com.welbeno.reader.data.repository.UserRepositoryImpl;
import com.welbeno.reader.data.repository.WorksRepositoryImpl;
import com.welbeno.reader.domain.repository.AdRepository;
import com.welbeno.reader.domain.repository.AudioRepository;
import com.welbeno.reader.domain.repository.BookListRepository;
import com.welbeno.reader.domain.repository.BookRepository;
import com.welbeno.reader.domain.repository.ComicRepository;
import com.welbeno.reader.domain.repository.CommunityRepository;
import com.welbeno.reader.domain.repository.DanmuRepository;
import com.welbeno.reader.domain.repository.DownloadRepository;
import com.welbeno.reader.domain.repository.FavoriteRepository;
import com.welbeno.reader.domain.repository.ReaderRepository;
import com.welbeno.reader.domain.repository.UserRepository;
import com.welbeno.reader.domain.repository.WorksRepository;
import com.welbeno.reader.domain.usecase.book.FavoriteBookUseCase;
import com.welbeno.reader.domain.usecase.book.GetBookCategoriesUseCase;
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase;
import com.welbeno.reader.domain.usecase.book.GetBookDetailUseCase;
import com.welbeno.reader.domain.usecase.book.GetBookHomeUseCase;
import com.welbeno.reader.domain.usecase.book.GetBooksUseCase;
import com.welbeno.reader.domain.usecase.book.GetChapterContentUseCase;
import com.welbeno.reader.domain.usecase.book.SearchBooksUseCase;
import com.welbeno.reader.domain.usecase.booklist.AddItemToBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.CreateBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.DeleteBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.FollowBookListUseCase;
import com.welbeno.reader.domain.usecase.booklist.GetBookListDetailUseCase;
import com.welbeno.reader.domain.usecase.booklist.GetBookListsUseCase;
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase;
import com.welbeno.reader.domain.usecase.comic.GetChapterImagesUseCase;
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase;
import com.welbeno.reader.domain.usecase.comic.GetComicDetailUseCase;
import com.welbeno.reader.domain.usecase.comic.GetComicHomeUseCase;
import com.welbeno.reader.domain.usecase.comic.GetComicsUseCase;
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase;
import com.welbeno.reader.domain.usecase.comic.SearchComicsUseCase;
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase;
import com.welbeno.reader.domain.usecase.community.GetPostsUseCase;
import com.welbeno.reader.domain.usecase.community.LikePostUseCase;
import com.welbeno.reader.domain.usecase.community.PublishPostUseCase;
import com.welbeno.reader.domain.usecase.danmu.GetDanmuListUseCase;
import com.welbeno.reader.domain.usecase.danmu.ReportDanmuUseCase;
import com.welbeno.reader.domain.usecase.danmu.SendDanmuUseCase;
import com.welbeno.reader.domain.usecase.download.GetDownloadTasksUseCase;
import com.welbeno.reader.domain.usecase.operational.CheckInUseCase;
import com.welbeno.reader.domain.usecase.operational.ClaimTaskRewardUseCase;
import com.welbeno.reader.domain.usecase.operational.GetRankingsUseCase;
import com.welbeno.reader.domain.usecase.operational.GetTasksUseCase;
import com.welbeno.reader.domain.usecase.reading.GetReadingHistoryUseCase;
import com.welbeno.reader.domain.usecase.reading.GetReadingProgressUseCase;
import com.welbeno.reader.domain.usecase.reading.SaveReadingProgressUseCase;
import com.welbeno.reader.domain.usecase.user.GetFavoritesUseCase;
import com.welbeno.reader.domain.usecase.user.GetUserInfoUseCase;
import com.welbeno.reader.domain.usecase.user.LoginUseCase;
import com.welbeno.reader.domain.usecase.user.LogoutUseCase;
import com.welbeno.reader.domain.usecase.user.UpdateProfileUseCase;
import com.welbeno.reader.domain.usecase.user.UploadAvatarUseCase;
import com.welbeno.reader.presentation.ad.AdManager;
import com.welbeno.reader.presentation.audio.AudioDetailViewModel;
import com.welbeno.reader.presentation.audio.AudioDetailViewModel_HiltModules;
import com.welbeno.reader.presentation.audio.AudioHomeViewModel;
import com.welbeno.reader.presentation.audio.AudioHomeViewModel_HiltModules;
import com.welbeno.reader.presentation.audio.AudioListViewModel;
import com.welbeno.reader.presentation.audio.AudioListViewModel_HiltModules;
import com.welbeno.reader.presentation.audio.AudioPlayerViewModel;
import com.welbeno.reader.presentation.audio.AudioPlayerViewModel_HiltModules;
import com.welbeno.reader.presentation.audio.AudioSpeakerDetailViewModel;
import com.welbeno.reader.presentation.audio.AudioSpeakerDetailViewModel_HiltModules;
import com.welbeno.reader.presentation.audio.AudioSpeakerListViewModel;
import com.welbeno.reader.presentation.audio.AudioSpeakerListViewModel_HiltModules;
import com.welbeno.reader.presentation.audio.MyUploadsViewModel;
import com.welbeno.reader.presentation.audio.MyUploadsViewModel_HiltModules;
import com.welbeno.reader.presentation.book.BookDetailViewModel;
import com.welbeno.reader.presentation.book.BookDetailViewModel_HiltModules;
import com.welbeno.reader.presentation.book.BookHomeViewModel;
import com.welbeno.reader.presentation.book.BookHomeViewModel_HiltModules;
import com.welbeno.reader.presentation.book.BookListViewModel;
import com.welbeno.reader.presentation.book.BookListViewModel_HiltModules;
import com.welbeno.reader.presentation.comic.ComicDetailViewModel;
import com.welbeno.reader.presentation.comic.ComicDetailViewModel_HiltModules;
import com.welbeno.reader.presentation.comic.ComicHomeViewModel;
import com.welbeno.reader.presentation.comic.ComicHomeViewModel_HiltModules;
import com.welbeno.reader.presentation.comic.ComicListViewModel;
import com.welbeno.reader.presentation.comic.ComicListViewModel_HiltModules;
import com.welbeno.reader.presentation.comic.FavoritesViewModel;
import com.welbeno.reader.presentation.comic.FavoritesViewModel_HiltModules;
import com.welbeno.reader.presentation.community.CommunityViewModel;
import com.welbeno.reader.presentation.community.CommunityViewModel_HiltModules;
import com.welbeno.reader.presentation.community.PostDetailViewModel;
import com.welbeno.reader.presentation.community.PostDetailViewModel_HiltModules;
import com.welbeno.reader.presentation.community.PublishPostViewModel;
import com.welbeno.reader.presentation.community.PublishPostViewModel_HiltModules;
import com.welbeno.reader.presentation.community.TopicViewModel;
import com.welbeno.reader.presentation.community.TopicViewModel_HiltModules;
import com.welbeno.reader.presentation.download.BookDownloadViewModel;
import com.welbeno.reader.presentation.download.BookDownloadViewModel_HiltModules;
import com.welbeno.reader.presentation.download.ComicDownloadViewModel;
import com.welbeno.reader.presentation.download.ComicDownloadViewModel_HiltModules;
import com.welbeno.reader.presentation.download.DownloadManager;
import com.welbeno.reader.presentation.download.DownloadViewModel;
import com.welbeno.reader.presentation.download.DownloadViewModel_HiltModules;
import com.welbeno.reader.presentation.download.DownloadWorker;
import com.welbeno.reader.presentation.download.DownloadWorker_AssistedFactory;
import com.welbeno.reader.presentation.main.MainActivity;
import com.welbeno.reader.presentation.main.ThemeViewModel;
import com.welbeno.reader.presentation.main.ThemeViewModel_HiltModules;
import com.welbeno.reader.presentation.operational.CheckInViewModel;
import com.welbeno.reader.presentation.operational.CheckInViewModel_HiltModules;
import com.welbeno.reader.presentation.operational.FeedbackViewModel;
import com.welbeno.reader.presentation.operational.FeedbackViewModel_HiltModules;
import com.welbeno.reader.presentation.operational.NotificationViewModel;
import com.welbeno.reader.presentation.operational.NotificationViewModel_HiltModules;
import com.welbeno.reader.presentation.operational.RankingViewModel;
import com.welbeno.reader.presentation.operational.RankingViewModel_HiltModules;
import com.welbeno.reader.presentation.operational.ReadingHistoryViewModel;
import com.welbeno.reader.presentation.operational.ReadingHistoryViewModel_HiltModules;
import com.welbeno.reader.presentation.operational.TaskViewModel;
import com.welbeno.reader.presentation.operational.TaskViewModel_HiltModules;
import com.welbeno.reader.presentation.operational.UpdateManager;
import com.welbeno.reader.presentation.publish.PublishComicViewModel;
import com.welbeno.reader.presentation.publish.PublishComicViewModel_HiltModules;
import com.welbeno.reader.presentation.publish.PublishNovelViewModel;
import com.welbeno.reader.presentation.publish.PublishNovelViewModel_HiltModules;
import com.welbeno.reader.presentation.reader.BookReaderViewModel;
import com.welbeno.reader.presentation.reader.BookReaderViewModel_HiltModules;
import com.welbeno.reader.presentation.reader.ComicReaderViewModel;
import com.welbeno.reader.presentation.reader.ComicReaderViewModel_HiltModules;
import com.welbeno.reader.presentation.search.SearchViewModel;
import com.welbeno.reader.presentation.search.SearchViewModel_HiltModules;
import com.welbeno.reader.presentation.splash.SplashActivity;
import com.welbeno.reader.presentation.splash.SplashActivity_MembersInjector;
import com.welbeno.reader.presentation.user.BookmarkViewModel;
import com.welbeno.reader.presentation.user.BookmarkViewModel_HiltModules;
import com.welbeno.reader.presentation.user.ForgotPasswordViewModel;
import com.welbeno.reader.presentation.user.ForgotPasswordViewModel_HiltModules;
import com.welbeno.reader.presentation.user.LoginViewModel;
import com.welbeno.reader.presentation.user.LoginViewModel_HiltModules;
import com.welbeno.reader.presentation.user.ProfileEditViewModel;
import com.welbeno.reader.presentation.user.ProfileEditViewModel_HiltModules;
import com.welbeno.reader.presentation.user.RegisterViewModel;
import com.welbeno.reader.presentation.user.RegisterViewModel_HiltModules;
import com.welbeno.reader.presentation.user.SettingsViewModel;
import com.welbeno.reader.presentation.user.SettingsViewModel_HiltModules;
import com.welbeno.reader.presentation.user.UserCenterViewModel;
import com.welbeno.reader.presentation.user.UserCenterViewModel_HiltModules;
import com.welbeno.reader.presentation.user.UserProfileViewModel;
import com.welbeno.reader.presentation.user.UserProfileViewModel_HiltModules;
import com.welbeno.reader.presentation.works.EditChapterViewModel;
import com.welbeno.reader.presentation.works.EditChapterViewModel_HiltModules;
import com.welbeno.reader.presentation.works.WorkDetailViewModel;
import com.welbeno.reader.presentation.works.WorkDetailViewModel_HiltModules;
import com.welbeno.reader.presentation.works.WorksViewModel;
import com.welbeno.reader.presentation.works.WorksViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Outer holder for all component and builder classes. It has no instances of its own, and
 * builder() is the only way in. The application context module must be set on the builder before
 * build() is called.
 */
public final class DaggerComicReaderApplication_HiltComponents_SingletonC {
    /**
     * Kept private and empty so that nothing can create the holder; everything goes through the
     * static builder() method.
     */
    private DaggerComicReaderApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a new Builder on each call, and builders share no state. Calling build() on two
     * separate builders gives two independent singleton graphs, each with its own database, HTTP
     * clients and repositories, so the "one instance" rule for each binding holds only inside one
     * SingletonCImpl.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Root component and parent of every other component in the holder. Each field below is a
     * memoized provider for one app-wide binding, and each is reached by child components through
     * a stored singletonCImpl reference. The entry points it exposes are application field
     * injection and the builders for the retained-activity and service components.
     */
    public static final class SingletonCImpl extends ComicReaderApplication_HiltComponents.SingletonC {
        /**
         * Source of the application Context. Providers that need a Context read it again through
         * ApplicationContextModule_ProvideContextFactory each time they build, instead of caching
         * it in a field of their own.
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Self reference that is passed into every SwitchingProvider, so a provider can reach its
         * sibling providers. Field initializers run before the constructor body, so this is
         * already set when the initialize methods pass it along.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Memoized database. All four DAO bindings (ids 2, 29, 31 and 35) are built from this one
         * object, so the first request for any DAO builds the database and later DAO requests
         * reuse it.
         */
        private javax.inject.Provider<AppDatabase> provideAppDatabaseProvider;

        /**
         * One DownloadRepositoryImpl is shared by every DownloadWorker, by DownloadManager, by
         * GetDownloadTasksUseCase and by the book and comic download view models, because
         * DoubleCheck returns the stored instance on each get().
         */
        private javax.inject.Provider<DownloadRepository> downloadRepositoryImplProvider;

        /**
         * Declared as the domain interface but filled by id 4, which builds ComicRepositoryImpl.
         * Callers see only ComicRepository, so switching the implementation means changing that
         * one branch.
         */
        private javax.inject.Provider<ComicRepository> comicRepositoryImplProvider;

        /**
         * Read directly by WorksRepositoryImpl, GetRankingsUseCase and several view models, and
         * also used inside BookRepositoryImpl. All of them therefore hold the same Retrofit
         * service object.
         */
        private javax.inject.Provider<BookApiService> provideBookApiServiceProvider;

        private javax.inject.Provider<BookRepository> bookRepositoryImplProvider;

        private javax.inject.Provider<DownloadDao> provideDownloadDaoProvider;

        /**
         * Built with no arguments (id 17) and first requested when the application is injected, so
         * the reporter exists before any activity or view model asks for other bindings.
         */
        private javax.inject.Provider<CrashReporter> crashReporterProvider;

        /**
         * Coil loader built from the application Context, the second OkHttpClient (id 19) and the
         * shared DomainManager. The application, ComicHomeViewModel and ComicReaderViewModel all
         * receive this same loader instance.
         */
        private javax.inject.Provider<ImageLoader> provideImageLoaderProvider;

        /**
         * Built from the ad repository, UserPreferences and Context (id 20). SplashActivity and
         * ComicReaderViewModel both receive the same instance.
         */
        private javax.inject.Provider<AdManager> adManagerProvider;

        private javax.inject.Provider<InitApiService> provideInitApiServiceProvider;

        /**
         * Memoized, so SplashActivity and every ComicHomeViewModel receive one shared
         * HomeDataPreloader object, not separate copies.
         */
        private javax.inject.Provider<HomeDataPreloader> homeDataPreloaderProvider;

        /**
         * Built from Context and InitApiService (id 25). It is shared by SplashActivity and
         * SettingsViewModel.
         */
        private javax.inject.Provider<UpdateManager> updateManagerProvider;

        private javax.inject.Provider<AudioApiService> provideAudioApiServiceProvider;

        /**
         * Built only from Context (id 28) and consumed only by AudioRepositoryImpl in this graph.
         */
        private javax.inject.Provider<AudioProgressDataStore> audioProgressDataStoreProvider;

        /**
         * One ReadingRecordDao is passed to AudioRepositoryImpl, FavoriteRepositoryImpl and
         * ReaderRepositoryImpl, so all three repositories work through the same DAO object.
         */
        private javax.inject.Provider<ReadingRecordDao> provideReadingRecordDaoProvider;

        private javax.inject.Provider<AudioRepository> audioRepositoryImplProvider;

        private javax.inject.Provider<FavoriteDao> provideFavoriteDaoProvider;

        private javax.inject.Provider<FavoriteApiService> provideFavoriteApiServiceProvider;

        /**
         * Held once and passed both to view-model use cases and to UserRepositoryImpl (id 47), so
         * favorite handling reached through user operations uses the same repository object as the
         * favorites screens.
         */
        private javax.inject.Provider<FavoriteRepository> favoriteRepositoryImplProvider;

        private javax.inject.Provider<ReadingApiService> provideReadingApiServiceProvider;

        private javax.inject.Provider<ChapterCacheDao> provideChapterCacheDaoProvider;

        private javax.inject.Provider<ReaderRepository> readerRepositoryImplProvider;

        /**
         * Obtained from the application Context (id 37). It is consumed only by DownloadManager,
         * so WorkManager is resolved the first time DownloadManager is built.
         */
        private javax.inject.Provider<WorkManager> provideWorkManagerProvider;

        /**
         * Combines the download repository, WorkManager and Context (id 36). It is shared by the
         * reader, detail and download view models, so download requests from any screen go through
         * one manager.
         */
        private javax.inject.Provider<DownloadManager> downloadManagerProvider;

        private javax.inject.Provider<BookListApiService> provideBookListApiServiceProvider;

        private javax.inject.Provider<BookListRepository> bookListRepositoryImplProvider;

        private javax.inject.Provider<CommentApiService> provideCommentApiServiceProvider;

        /**
         * Has no repository wrapper: CheckInUseCase, GetTasksUseCase and ClaimTaskRewardUseCase
         * each take this API service directly.
         */
        private javax.inject.Provider<TaskApiService> provideTaskApiServiceProvider;

        private javax.inject.Provider<DanmuApiService> provideDanmuApiServiceProvider;

        private javax.inject.Provider<DanmuRepository> danmuRepositoryImplProvider;

        private javax.inject.Provider<CommunityApiService> provideCommunityApiServiceProvider;

        private javax.inject.Provider<CommunityRepository> communityRepositoryImplProvider;

        private javax.inject.Provider<ComicApiService> provideComicApiServiceProvider;

        /**
         * Built from the comic and book API services (id 46), not from the comic or book
         * repositories.
         */
        private javax.inject.Provider<WorksRepository> worksRepositoryImplProvider;

        private javax.inject.Provider<UserApiService> provideUserApiServiceProvider;

        /**
         * Depends on FavoriteRepositoryImpl as well as the user API and preferences, so the first
         * get() can build the whole favorite chain before the user repository itself is created.
         */
        private javax.inject.Provider<UserRepository> userRepositoryImplProvider;

        private javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

        private javax.inject.Provider<AudioPlayerTelemetry> audioPlayerTelemetryProvider;

        /**
         * The most widely shared binding. The auth interceptor, ad manager, favorite and user
         * repositories and many view models hold this one object, so each of them sees the same
         * instance of the preferences.
         */
        private javax.inject.Provider<UserPreferences> userPreferencesProvider;

        private javax.inject.Provider<AuthInterceptor> authInterceptorProvider;

        private javax.inject.Provider<DomainPreferences> domainPreferencesProvider;

        /**
         * Shared by the domain switch interceptor, Retrofit, the image loader, every
         * DownloadWorker and SplashActivity. Because it is memoized, all of them hold the same
         * DomainManager instance.
         */
        private javax.inject.Provider<DomainManager> domainManagerProvider;

        private javax.inject.Provider<DomainSwitchInterceptor> domainSwitchInterceptorProvider;

        private javax.inject.Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

        /**
         * Main HTTP client, built from the auth, domain-switch and logging interceptors (id 7). It
         * backs Retrofit and every DownloadWorker. The image client below is a separate binding
         * and a separate object.
         */
        private javax.inject.Provider<OkHttpClient> provideOkHttpClientProvider;

        private javax.inject.Provider<Gson> provideGsonProvider;

        /**
         * The single Retrofit instance from which all thirteen API service bindings here are
         * created. They all therefore go through the same client, Gson and DomainManager.
         */
        private javax.inject.Provider<Retrofit> provideRetrofitProvider;

        /**
         * The only singleton binding wrapped in SingleCheck instead of DoubleCheck. It caches
         * without locking, so two threads racing on the first get() can each build a factory. Each
         * copy still pulls the same memoized singletons, so the workers they create are wired the
         * same way.
         */
        private javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>> downloadWorker_AssistedFactoryProvider;

        /**
         * Second OkHttpClient binding, made by a module factory that takes no arguments here (id
         * 19). It is injected into the image loader and into AudioPlayerService, not into
         * Retrofit.
         */
        private javax.inject.Provider<OkHttpClient> provideImageOkHttpClientProvider;

        private javax.inject.Provider<AdApiService> provideAdApiServiceProvider;

        private javax.inject.Provider<AdRepository> adRepositoryImplProvider;

        /**
         * Stores the module first, because provider bodies read it, and then runs the three
         * initialize methods. None of them calls get(), so nothing is built here and the graph is
         * only wired. Every provider field has to be assigned before the first get() anywhere, or
         * a dependent branch would meet a null field and throw.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            // Splitting the work across three methods only spreads the field assignments. Their
            // order is not needed for correctness, because each SwitchingProvider reads its
            // sibling fields when get() runs, not when it is created. For example, id 49 in
            // initialize3 depends on id 50, which is assigned in initialize2.
            initialize(applicationContextModuleParam);
            initialize2(applicationContextModuleParam);
            initialize3(applicationContextModuleParam);

        }

        /**
         * Unscoped: each call wraps the memoized comic repository in a new GetComicHomeUseCase.
         * HomeDataPreloader (id 24) triggers it once, because the preloader itself is memoized,
         * while each ComicHomeViewModel creation triggers it again and gets its own use case.
         */
        private GetComicHomeUseCase getComicHomeUseCase() {
            return new GetComicHomeUseCase(comicRepositoryImplProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // Covers ids 0 to 24. Each DoubleCheck wrapper builds its binding at most once per
            // component, even when first calls happen on several threads at once, and returns the
            // stored object afterwards. Here dependencies happen to be assigned before dependents
            // (database, then DAO, then repository).
            this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
            this.provideDownloadDaoProvider = DoubleCheck.provider(new SwitchingProvider<DownloadDao>(singletonCImpl, 2));
            this.downloadRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DownloadRepository>(singletonCImpl, 1));
            // UserPreferences (id 9) is assigned before AuthInterceptor (id 8) because the
            // interceptor's branch asks for it. Either order works, as long as both are assigned
            // before the network stack is first requested.
            this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 9));
            this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 8));
            this.domainPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DomainPreferences>(singletonCImpl, 12));
            // DomainManager is requested twice while the first Retrofit is built: once by the
            // domain switch interceptor inside the client (id 10) and once directly by Retrofit
            // (id 6). On the second request DoubleCheck returns the stored object, so both share
            // one instance.
            this.domainManagerProvider = DoubleCheck.provider(new SwitchingProvider<DomainManager>(singletonCImpl, 11));
            this.domainSwitchInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<DomainSwitchInterceptor>(singletonCImpl, 10));
            this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 13));
            // Building the client asks, in turn, for the auth interceptor, the domain switch
            // interceptor and the logging interceptor, so the first get() on it builds ids 8 to 13
            // as well.
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 14));
            this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 6));
            this.provideComicApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ComicApiService>(singletonCImpl, 5));
            // Trace of the first comicRepositoryImplProvider.get(): id 4 asks for id 5, which asks
            // for Retrofit (6). Retrofit builds the client (7): AuthInterceptor (8) first builds
            // UserPreferences (9), DomainSwitchInterceptor (10) builds DomainManager (11) from
            // DomainPreferences (12), then the logging interceptor (13). Retrofit then takes Gson
            // (14) and the cached DomainManager. A later get() returns the stored repository
            // without touching any of these.
            this.comicRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ComicRepository>(singletonCImpl, 4));
            this.provideBookApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookApiService>(singletonCImpl, 16));
            this.bookRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BookRepository>(singletonCImpl, 15));
            // Id 0 yields the assisted factory for DownloadWorker. The worker factory map below
            // registers it under DownloadWorker's class name, which is how WorkManager reaches it
            // through HiltWorkerFactory.
            this.downloadWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<? extends ListenableWorker>>(singletonCImpl, 0));
            this.crashReporterProvider = DoubleCheck.provider(new SwitchingProvider<CrashReporter>(singletonCImpl, 17));
            this.provideImageOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
            // The loader (id 18) needs the image client (id 19) assigned just before it, and also
            // the DomainManager assigned earlier in this method.
            this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 18));
            this.provideAdApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdApiService>(singletonCImpl, 22));
            this.adRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AdRepository>(singletonCImpl, 21));
            // AdManager (id 20) needs the ad repository (id 21), which needs the ad API service
            // (id 22), which needs Retrofit. So the first AdManager request can build the whole
            // network stack if nothing else has done so yet.
            this.adManagerProvider = DoubleCheck.provider(new SwitchingProvider<AdManager>(singletonCImpl, 20));
            this.provideInitApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<InitApiService>(singletonCImpl, 23));
            // The preloader is built from a use case made by getComicHomeUseCase(), so its first
            // get() also builds the comic repository chain.
            this.homeDataPreloaderProvider = DoubleCheck.provider(new SwitchingProvider<HomeDataPreloader>(singletonCImpl, 24));
        }

        @SuppressWarnings("unchecked")
        private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
            // Covers ids 25 to 48 and 50; id 49 is left to initialize3. Every assignment again
            // wraps its SwitchingProvider in DoubleCheck, so one object per binding exists for the
            // life of this component.
            this.updateManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateManager>(singletonCImpl, 25));
            this.provideAudioApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AudioApiService>(singletonCImpl, 27));
            this.audioProgressDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<AudioProgressDataStore>(singletonCImpl, 28));
            this.provideReadingRecordDaoProvider = DoubleCheck.provider(new SwitchingProvider<ReadingRecordDao>(singletonCImpl, 29));
            // AudioRepositoryImpl (id 26) needs the audio API (27), the progress data store (28)
            // and the reading record DAO (29). All three are assigned just before it.
            this.audioRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AudioRepository>(singletonCImpl, 26));
            this.provideFavoriteDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteDao>(singletonCImpl, 31));
            this.provideFavoriteApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteApiService>(singletonCImpl, 32));
            // FavoriteRepositoryImpl (id 30) takes four dependencies: the favorite DAO (31), the
            // favorite API (32), the reading record DAO (29) and UserPreferences (9).
            this.favoriteRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteRepository>(singletonCImpl, 30));
            this.provideReadingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReadingApiService>(singletonCImpl, 34));
            this.provideChapterCacheDaoProvider = DoubleCheck.provider(new SwitchingProvider<ChapterCacheDao>(singletonCImpl, 35));
            // ReaderRepositoryImpl (id 33) mixes remote and local sources: the reading API (34),
            // the reading record DAO, the chapter cache DAO (35) and the Context.
            this.readerRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ReaderRepository>(singletonCImpl, 33));
            this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 37));
            // DownloadManager (id 36) combines the memoized download repository with WorkManager
            // (id 37), so the first request here also resolves WorkManager.
            this.downloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 36));
            this.provideBookListApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookListApiService>(singletonCImpl, 39));
            this.bookListRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<BookListRepository>(singletonCImpl, 38));
            this.provideCommentApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommentApiService>(singletonCImpl, 40));
            // The comment API (id 40) and the task API (id 41) have no repository binding;
            // consumers take these services directly.
            this.provideTaskApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TaskApiService>(singletonCImpl, 41));
            this.provideDanmuApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DanmuApiService>(singletonCImpl, 43));
            this.danmuRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DanmuRepository>(singletonCImpl, 42));
            this.provideCommunityApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommunityApiService>(singletonCImpl, 45));
            this.communityRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CommunityRepository>(singletonCImpl, 44));
            // WorksRepositoryImpl (id 46) is built straight from the comic and book API services,
            // so it shares their Retrofit but not the comic or book repositories.
            this.worksRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<WorksRepository>(singletonCImpl, 46));
            this.provideUserApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApiService>(singletonCImpl, 48));
            // UserRepositoryImpl (id 47) also asks for the favorite repository. Its first get()
            // therefore may build ids 29 to 32 as well as the user API (48).
            this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 47));
            this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 50));
        }

        @SuppressWarnings("unchecked")
        private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
            // Holds only the telemetry provider (id 49). Its dependency, AnalyticsManager (id 50),
            // is assigned in initialize2, which finishes first, though any order before the first
            // get() would work.
            this.audioPlayerTelemetryProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerTelemetry>(singletonCImpl, 49));
        }

        @Override
        public void injectComicReaderApplication(ComicReaderApplication comicReaderApplication) {
            injectComicReaderApplication2(comicReaderApplication);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Sets the worker factory, the crash reporter and the image loader on the application, in
         * that order. The worker factory is rebuilt on each call, while the other two come from
         * memoized providers. Asking for the loader here is what first builds the image client and
         * the DomainManager if nothing has requested them yet.
         */
        private ComicReaderApplication injectComicReaderApplication2(ComicReaderApplication instance) {
            ComicReaderApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
            ComicReaderApplication_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
            ComicReaderApplication_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        /**
         * Unscoped: each call wraps a newly built map in a new HiltWorkerFactory. Every such map
         * points at the same assisted-factory provider, so workers created through any of them get
         * the same singletons.
         */
        private HiltWorkerFactory hiltWorkerFactory() {
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
        }

        private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
            // Single entry keyed by DownloadWorker's fully qualified class name, matching the
            // expected size of 1. A worker class whose name is not in this map has no assisted
            // factory here. The raw Provider cast only makes the generic type fit the map's value
            // type.
            return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(1).put("com.welbeno.reader.presentation.download.DownloadWorker", ((javax.inject.Provider) downloadWorker_AssistedFactoryProvider)).build();
        }

        /**
         * One class serves all 51 singleton bindings (ids 0 to 50): the id given at construction
         * selects a branch of the switch in get(). It does no caching of its own, so memoization
         * comes only from the DoubleCheck or SingleCheck wrapper stored in each field.
         */
        public static final class SwitchingProvider<T extends Object> implements javax.inject.Provider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Must match a case in get(). Ids 0 to 50 are handled, and any other value throws
             * AssertionError the first time get() is called.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each branch reads the sibling provider fields on singletonCImpl at call time.
                // The first run of a branch can therefore cascade into building its whole
                // dependency chain, while later runs of the same binding are cut short by the
                // memoizing wrapper.
                switch (id) {
                    case 0: // com.welbeno.reader.presentation.download.DownloadWorker_AssistedFactory 
                    // Returns a new anonymous factory object. WorkManager supplies the Context and
                    // WorkerParameters when it needs a worker, while the remaining arguments are
                    // fetched from the singleton providers at that moment.
                    return (T) ((DownloadWorker_AssistedFactory) (new DownloadWorker_AssistedFactory() {
                        @Override
                        public DownloadWorker create(Context appContext, WorkerParameters workerParams) {
                            // Builds a new DownloadWorker on each call, but the repositories, the
                            // main OkHttpClient (id 7, not the image client) and the DomainManager
                            // are the same shared objects used everywhere else. Arguments are
                            // positional: download, comic and book repositories, then the client,
                            // then the domain manager.
                            return new DownloadWorker(appContext, workerParams, singletonCImpl.downloadRepositoryImplProvider.get(), singletonCImpl.comicRepositoryImplProvider.get(), singletonCImpl.bookRepositoryImplProvider.get(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.domainManagerProvider.get());
                        }
                    }));

                    case 1: // com.welbeno.reader.data.repository.DownloadRepositoryImpl 
                    // The repository sees storage only through the DAO, which in turn comes from
                    // the memoized database.
                    return (T) new DownloadRepositoryImpl(singletonCImpl.provideDownloadDaoProvider.get());

                    case 2: // com.welbeno.reader.data.local.dao.DownloadDao 
                    // Asking for this DAO is enough to build the database (id 3) on first use.
                    return (T) DatabaseModule_ProvideDownloadDaoFactory.provideDownloadDao(singletonCImpl.provideAppDatabaseProvider.get());

                    case 3: // com.welbeno.reader.core.database.AppDatabase 
                    // The database is built from the application Context held by the module. It is
                    // reached only through the DAO branches, so it is first built by whichever DAO
                    // is requested first.
                    return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4: // com.welbeno.reader.data.repository.ComicRepositoryImpl 
                    // The repository is built from the comic API service alone, and through it
                    // from Retrofit.
                    return (T) new ComicRepositoryImpl(singletonCImpl.provideComicApiServiceProvider.get());

                    case 5: // com.welbeno.reader.data.remote.api.ComicApiService 
                    // Every API service branch has this shape: it takes the single memoized
                    // Retrofit and has the network module create the service from it.
                    return (T) NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 6: // retrofit2.Retrofit 
                    // Argument order follows the module method: client, Gson, domain manager.
                    // DomainManager reaches Retrofit both here and through the client's
                    // interceptor, and it is the same instance in both places.
                    return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.domainManagerProvider.get());

                    case 7: // okhttp3.OkHttpClient 
                    // Interceptors are passed as auth, domain switch, logging. The module's
                    // parameter list decides how each one is used, so keep these positions when
                    // editing.
                    return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.authInterceptorProvider.get(), singletonCImpl.domainSwitchInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

                    case 8: // com.welbeno.reader.core.network.AuthInterceptor 
                    // Needs both the Context and the shared UserPreferences, so the preferences
                    // are built before the interceptor.
                    return (T) new AuthInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userPreferencesProvider.get());

                    case 9: // com.welbeno.reader.core.network.UserPreferences 
                    return (T) new UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 10: // com.welbeno.reader.core.network.DomainSwitchInterceptor 
                    // The interceptor holds the same DomainManager that Retrofit, the image loader
                    // and the workers receive.
                    return (T) new DomainSwitchInterceptor(singletonCImpl.domainManagerProvider.get());

                    case 11: // com.welbeno.reader.core.network.DomainManager 
                    // DomainManager reads its stored settings through DomainPreferences (id 12),
                    // which is built from the Context.
                    return (T) new DomainManager(singletonCImpl.domainPreferencesProvider.get());

                    case 12: // com.welbeno.reader.core.network.DomainPreferences 
                    return (T) new DomainPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 13: // okhttp3.logging.HttpLoggingInterceptor 
                    // No dependencies. The logging level is whatever the module chooses inside
                    // this call.
                    return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

                    case 14: // com.google.gson.Gson 
                    // Gson comes from a module method with no arguments and is used only to build
                    // Retrofit here.
                    return (T) NetworkModule_ProvideGsonFactory.provideGson();

                    case 15: // com.welbeno.reader.data.repository.BookRepositoryImpl 
                    // Built from the book API service alone.
                    return (T) new BookRepositoryImpl(singletonCImpl.provideBookApiServiceProvider.get());

                    case 16: // com.welbeno.reader.data.remote.api.BookApiService 
                    return (T) NetworkModule_ProvideBookApiServiceFactory.provideBookApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 17: // com.welbeno.reader.core.crash.CrashReporter 
                    // The only branch that calls a constructor with no arguments.
                    return (T) new CrashReporter();

                    case 18: // coil.ImageLoader 
                    // The loader takes the image client (id 19) and the shared DomainManager, not
                    // the main client that carries the auth interceptor.
                    return (T) ImageLoadingModule_ProvideImageLoaderFactory.provideImageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideImageOkHttpClientProvider.get(), singletonCImpl.domainManagerProvider.get());

                    case 19: // okhttp3.OkHttpClient for images
                    // The image client has no dependencies in this graph, so building it does not
                    // trigger the user or domain preference chain.
                    return (T) NetworkModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient();

                    case 20: // com.welbeno.reader.presentation.ad.AdManager 
                    // AdManager takes the ad repository, UserPreferences and the Context, in that
                    // order.
                    return (T) new AdManager(singletonCImpl.adRepositoryImplProvider.get(), singletonCImpl.userPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 21: // com.welbeno.reader.data.repository.AdRepositoryImpl 
                    return (T) new AdRepositoryImpl(singletonCImpl.provideAdApiServiceProvider.get());

                    case 22: // com.welbeno.reader.data.remote.api.AdApiService 
                    return (T) NetworkModule_ProvideAdApiServiceFactory.provideAdApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 23: // com.welbeno.reader.data.remote.api.InitApiService 
                    return (T) NetworkModule_ProvideInitApiServiceFactory.provideInitApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 24: // com.welbeno.reader.core.preload.HomeDataPreloader 
                    // Uses the singleton-level use case method, so the preloader gets its own
                    // GetComicHomeUseCase object around the shared comic repository.
                    return (T) new HomeDataPreloader(singletonCImpl.getComicHomeUseCase());

                    case 25: // com.welbeno.reader.presentation.operational.UpdateManager 
                    // UpdateManager talks to InitApiService, which is also injected into
                    // SplashActivity, ComicHomeViewModel and FeedbackViewModel.
                    return (T) new UpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInitApiServiceProvider.get());

                    case 26: // com.welbeno.reader.data.repository.AudioRepositoryImpl 
                    // Combines a remote source (the audio API), the progress data store and the
                    // reading record DAO shared with the favorite and reader repositories.
                    return (T) new AudioRepositoryImpl(singletonCImpl.provideAudioApiServiceProvider.get(), singletonCImpl.audioProgressDataStoreProvider.get(), singletonCImpl.provideReadingRecordDaoProvider.get());

                    case 27: // com.welbeno.reader.data.remote.api.AudioApiService 
                    return (T) NetworkModule_ProvideAudioApiServiceFactory.provideAudioApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 28: // com.welbeno.reader.data.local.AudioProgressDataStore 
                    // Built only from the application Context.
                    return (T) new AudioProgressDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 29: // com.welbeno.reader.data.local.dao.ReadingRecordDao 
                    // One of four DAOs taken from the same memoized database.
                    return (T) DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(singletonCImpl.provideAppDatabaseProvider.get());

                    case 30: // com.welbeno.reader.data.repository.FavoriteRepositoryImpl 
                    // Arguments are the favorite DAO, the favorite API, the reading record DAO and
                    // UserPreferences. The two DAOs have different types, so swapping them would
                    // not compile.
                    return (T) new FavoriteRepositoryImpl(singletonCImpl.provideFavoriteDaoProvider.get(), singletonCImpl.provideFavoriteApiServiceProvider.get(), singletonCImpl.provideReadingRecordDaoProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 31: // com.welbeno.reader.data.local.dao.FavoriteDao 
                    return (T) DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao(singletonCImpl.provideAppDatabaseProvider.get());

                    case 32: // com.welbeno.reader.data.remote.api.FavoriteApiService 
                    return (T) NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 33: // com.welbeno.reader.data.repository.ReaderRepositoryImpl 
                    // The Context is passed last, after the reading API and the two DAOs.
                    return (T) new ReaderRepositoryImpl(singletonCImpl.provideReadingApiServiceProvider.get(), singletonCImpl.provideReadingRecordDaoProvider.get(), singletonCImpl.provideChapterCacheDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 34: // com.welbeno.reader.data.remote.api.ReadingApiService 
                    return (T) NetworkModule_ProvideReadingApiServiceFactory.provideReadingApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 35: // com.welbeno.reader.data.local.dao.ChapterCacheDao 
                    return (T) DatabaseModule_ProvideChapterCacheDaoFactory.provideChapterCacheDao(singletonCImpl.provideAppDatabaseProvider.get());

                    case 36: // com.welbeno.reader.presentation.download.DownloadManager 
                    // DownloadManager gets the same repository object as each DownloadWorker, plus
                    // WorkManager and the Context.
                    return (T) new DownloadManager(singletonCImpl.downloadRepositoryImplProvider.get(), singletonCImpl.provideWorkManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 37: // androidx.work.WorkManager 
                    // WorkManager is obtained through the app module from the application Context.
                    return (T) AppModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 38: // com.welbeno.reader.data.repository.BookListRepositoryImpl 
                    return (T) new BookListRepositoryImpl(singletonCImpl.provideBookListApiServiceProvider.get());

                    case 39: // com.welbeno.reader.data.remote.api.BookListApiService 
                    return (T) NetworkModule_ProvideBookListApiServiceFactory.provideBookListApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 40: // com.welbeno.reader.data.remote.api.CommentApiService 
                    return (T) NetworkModule_ProvideCommentApiServiceFactory.provideCommentApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 41: // com.welbeno.reader.data.remote.api.TaskApiService 
                    return (T) NetworkModule_ProvideTaskApiServiceFactory.provideTaskApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 42: // com.welbeno.reader.data.repository.DanmuRepositoryImpl 
                    // The danmu repository has a single dependency, its API service.
                    return (T) new DanmuRepositoryImpl(singletonCImpl.provideDanmuApiServiceProvider.get());

                    case 43: // com.welbeno.reader.data.remote.api.DanmuApiService 
                    return (T) NetworkModule_ProvideDanmuApiServiceFactory.provideDanmuApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 44: // com.welbeno.reader.data.repository.CommunityRepositoryImpl 
                    // The community repository is the only one here that takes the Context
                    // together with a single API service.
                    return (T) new CommunityRepositoryImpl(singletonCImpl.provideCommunityApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 45: // com.welbeno.reader.data.remote.api.CommunityApiService 
                    return (T) NetworkModule_ProvideCommunityApiServiceFactory.provideCommunityApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 46: // com.welbeno.reader.data.repository.WorksRepositoryImpl 
                    // Both API services come from the same Retrofit, so the works repository
                    // shares that client and Gson setup.
                    return (T) new WorksRepositoryImpl(singletonCImpl.provideComicApiServiceProvider.get(), singletonCImpl.provideBookApiServiceProvider.get());

                    case 47: // com.welbeno.reader.data.repository.UserRepositoryImpl 
                    // First use cascades: the user API (48), UserPreferences (9) and the favorite
                    // repository (30, which pulls ids 29, 31 and 32) are all resolved before the
                    // user repository is created.
                    return (T) new UserRepositoryImpl(singletonCImpl.provideUserApiServiceProvider.get(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.favoriteRepositoryImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 48: // com.welbeno.reader.data.remote.api.UserApiService 
                    return (T) NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(singletonCImpl.provideRetrofitProvider.get());

                    case 49: // com.welbeno.reader.audio.AudioPlayerTelemetry 
                    // Telemetry gets the shared AnalyticsManager (id 50), so it uses the same
                    // analytics object as any other holder of that binding.
                    return (T) new AudioPlayerTelemetry(singletonCImpl.analyticsManagerProvider.get());

                    case 50: // com.welbeno.reader.core.analytics.AnalyticsManager 
                    // Analytics is built only from the application Context.
                    return (T) new AnalyticsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    // Reached only when an id outside 0 to 50 was passed to the constructor; the
                    // bad id is carried in the error.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builder for the retained-activity component. It needs a SavedStateHandleHolder, and the
     * component it builds shares this singleton component's providers.
     */
    public static final class ActivityRetainedCBuilder implements ComicReaderApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolderParam) {
            // checkNotNull throws NullPointerException at once on null, so a missing holder shows
            // up at the setter rather than later.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolderParam);
            return this;
        }

        @Override
        public ComicReaderApplication_HiltComponents.ActivityRetainedC build() {
            // Fails with IllegalStateException if the setter was never called; the component is
            // created only after this check passes.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Builder for the service component; exactly one value, the Service, has to be set before
     * build().
     */
    public static final class ServiceCBuilder implements ComicReaderApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service serviceParam) {
            // A null service is rejected here with NullPointerException.
            this.service = Preconditions.checkNotNull(serviceParam);
            return this;
        }

        @Override
        public ComicReaderApplication_HiltComponents.ServiceC build() {
            // Without a prior call to service(), build() fails instead of returning a component.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Builder for views created inside a fragment. It carries all four parent component
     * references, so the built component can reach singleton, retained, activity and fragment
     * scope.
     */
    public static final class ViewWithFragmentCBuilder implements ComicReaderApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public ComicReaderApplication_HiltComponents.ViewWithFragmentC build() {
            // The view is required, but the built component stores only the parent references, not
            // the view.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builder for views attached directly to an activity. It carries the singleton, retained and
     * activity parents but no fragment.
     */
    public static final class ViewCBuilder implements ComicReaderApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public ComicReaderApplication_HiltComponents.ViewC build() {
            // The view must have been set, even though ViewCImpl stores only its parent
            // references.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Builder for one view model's component. A new builder is created each time the activity's
     * factory or getViewModelComponentBuilder asks for one, so builders are never reused across
     * view models.
     */
    public static final class ViewModelCBuilder implements ComicReaderApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle is rejected at once with NullPointerException.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // A null lifecycle is rejected in the same way.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ComicReaderApplication_HiltComponents.ViewModelC build() {
            // Both values are mandatory, and build() fails if either setter was skipped. Only the
            // SavedStateHandle is stored in the new component for later use.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builder for a fragment component, nested under a specific activity component.
     */
    public static final class FragmentCBuilder implements ComicReaderApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public ComicReaderApplication_HiltComponents.FragmentC build() {
            // Requires the fragment to be set; the component keeps only its parent references.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Component for fragment-hosted views. It defines no bindings of its own and only stores links
     * to its parents, so any injection it supports resolves through them.
     */
    public static final class ViewWithFragmentCImpl extends ComicReaderApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * Component for activity-hosted views. Like the fragment-view component, it adds no bindings
     * and keeps only its parent links.
     */
    public static final class ViewCImpl extends ComicReaderApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Per-view-model component. Each instance holds 45 unmemoized view model providers and the
     * SavedStateHandle it was built with, and it creates use cases on demand around singleton
     * repositories.
     */
    public static final class ViewModelCImpl extends ComicReaderApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Passed only to EditChapterViewModel and WorkDetailViewModel; the other view models built
         * here do not receive it.
         */
        private final SavedStateHandle savedStateHandle;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Like every view model provider field below, this is a bare SwitchingProvider with no
         * DoubleCheck, so each get() builds a new view model. Keeping one instance per screen is
         * left to the ViewModelStore that holds what the factory returns.
         */
        private javax.inject.Provider<AudioDetailViewModel> audioDetailViewModelProvider;

        private javax.inject.Provider<AudioHomeViewModel> audioHomeViewModelProvider;

        private javax.inject.Provider<AudioListViewModel> audioListViewModelProvider;

        private javax.inject.Provider<AudioPlayerViewModel> audioPlayerViewModelProvider;

        private javax.inject.Provider<AudioSpeakerDetailViewModel> audioSpeakerDetailViewModelProvider;

        private javax.inject.Provider<AudioSpeakerListViewModel> audioSpeakerListViewModelProvider;

        private javax.inject.Provider<BookDetailViewModel> bookDetailViewModelProvider;

        private javax.inject.Provider<BookDownloadViewModel> bookDownloadViewModelProvider;

        private javax.inject.Provider<BookHomeViewModel> bookHomeViewModelProvider;

        private javax.inject.Provider<BookListViewModel> bookListViewModelProvider;

        /**
         * Provider for the BookListViewModel from the booklist package. The suffix 2 only
         * separates it from the book package's class, and the map keys by full class name, so the
         * two never collide.
         */
        private javax.inject.Provider<com.welbeno.reader.presentation.booklist.BookListViewModel> bookListViewModelProvider2;

        private javax.inject.Provider<BookReaderViewModel> bookReaderViewModelProvider;

        private javax.inject.Provider<BookmarkViewModel> bookmarkViewModelProvider;

        private javax.inject.Provider<CheckInViewModel> checkInViewModelProvider;

        private javax.inject.Provider<ComicDetailViewModel> comicDetailViewModelProvider;

        private javax.inject.Provider<ComicDownloadViewModel> comicDownloadViewModelProvider;

        private javax.inject.Provider<ComicHomeViewModel> comicHomeViewModelProvider;

        private javax.inject.Provider<ComicListViewModel> comicListViewModelProvider;

        private javax.inject.Provider<ComicReaderViewModel> comicReaderViewModelProvider;

        private javax.inject.Provider<CommunityViewModel> communityViewModelProvider;

        private javax.inject.Provider<DownloadViewModel> downloadViewModelProvider;

        private javax.inject.Provider<EditChapterViewModel> editChapterViewModelProvider;

        private javax.inject.Provider<FavoritesViewModel> favoritesViewModelProvider;

        private javax.inject.Provider<FeedbackViewModel> feedbackViewModelProvider;

        private javax.inject.Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

        private javax.inject.Provider<LoginViewModel> loginViewModelProvider;

        private javax.inject.Provider<MyUploadsViewModel> myUploadsViewModelProvider;

        private javax.inject.Provider<NotificationViewModel> notificationViewModelProvider;

        private javax.inject.Provider<PostDetailViewModel> postDetailViewModelProvider;

        private javax.inject.Provider<ProfileEditViewModel> profileEditViewModelProvider;

        private javax.inject.Provider<PublishComicViewModel> publishComicViewModelProvider;

        private javax.inject.Provider<PublishNovelViewModel> publishNovelViewModelProvider;

        private javax.inject.Provider<PublishPostViewModel> publishPostViewModelProvider;

        private javax.inject.Provider<RankingViewModel> rankingViewModelProvider;

        private javax.inject.Provider<ReadingHistoryViewModel> readingHistoryViewModelProvider;

        private javax.inject.Provider<RegisterViewModel> registerViewModelProvider;

        private javax.inject.Provider<SearchViewModel> searchViewModelProvider;

        private javax.inject.Provider<SettingsViewModel> settingsViewModelProvider;

        private javax.inject.Provider<TaskViewModel> taskViewModelProvider;

        private javax.inject.Provider<ThemeViewModel> themeViewModelProvider;

        private javax.inject.Provider<TopicViewModel> topicViewModelProvider;

        private javax.inject.Provider<UserCenterViewModel> userCenterViewModelProvider;

        private javax.inject.Provider<UserProfileViewModel> userProfileViewModelProvider;

        private javax.inject.Provider<WorkDetailViewModel> workDetailViewModelProvider;

        private javax.inject.Provider<WorksViewModel> worksViewModelProvider;

        /**
         * Stores the parent references and the handle, then wires ids 0 to 44 across two
         * initialize methods. No view model is built during construction.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Like every use-case method below, this returns a new use case on each call around a
         * memoized repository. Two view models, or two parameters of one view model, get separate
         * use case objects that share one repository.
         */
        private GetBookListDetailUseCase getBookListDetailUseCase() {
            return new GetBookListDetailUseCase(singletonCImpl.bookListRepositoryImplProvider.get());
        }

        private GetBookListsUseCase getBookListsUseCase() {
            return new GetBookListsUseCase(singletonCImpl.bookListRepositoryImplProvider.get());
        }

        private GetBookCategoriesUseCase getBookCategoriesUseCase() {
            return new GetBookCategoriesUseCase(singletonCImpl.bookRepositoryImplProvider.get());
        }

        private GetComicDetailUseCase getComicDetailUseCase() {
            return new GetComicDetailUseCase(singletonCImpl.comicRepositoryImplProvider.get());
        }

        private GetReadingProgressUseCase getReadingProgressUseCase() {
            return new GetReadingProgressUseCase(singletonCImpl.readerRepositoryImplProvider.get());
        }

        private GetReadingHistoryUseCase getReadingHistoryUseCase() {
            return new GetReadingHistoryUseCase(singletonCImpl.readerRepositoryImplProvider.get());
        }

        /**
         * The favorite, unfavorite and is-favorite use cases all wrap the same
         * FavoriteRepositoryImpl. For example, BookDetailViewModel receives three separate objects
         * that act on one repository.
         */
        private FavoriteBookUseCase favoriteBookUseCase() {
            return new FavoriteBookUseCase(singletonCImpl.favoriteRepositoryImplProvider.get());
        }

        private UnfavoriteUseCase unfavoriteUseCase() {
            return new UnfavoriteUseCase(singletonCImpl.favoriteRepositoryImplProvider.get());
        }

        private IsFavoriteUseCase isFavoriteUseCase() {
            return new IsFavoriteUseCase(singletonCImpl.favoriteRepositoryImplProvider.get());
        }

        private GetFavoritesUseCase getFavoritesUseCase() {
            return new GetFavoritesUseCase(singletonCImpl.favoriteRepositoryImplProvider.get());
        }

        private GetChaptersUseCase getChaptersUseCase() {
            return new GetChaptersUseCase(singletonCImpl.comicRepositoryImplProvider.get());
        }

        private GetChapterImagesUseCase getChapterImagesUseCase() {
            return new GetChapterImagesUseCase(singletonCImpl.comicRepositoryImplProvider.get());
        }

        private GetBookChaptersUseCase getBookChaptersUseCase() {
            return new GetBookChaptersUseCase(singletonCImpl.bookRepositoryImplProvider.get());
        }

        private GetChapterContentUseCase getChapterContentUseCase() {
            return new GetChapterContentUseCase(singletonCImpl.bookRepositoryImplProvider.get());
        }

        private GetBookDetailUseCase getBookDetailUseCase() {
            return new GetBookDetailUseCase(singletonCImpl.bookRepositoryImplProvider.get());
        }

        /**
         * The three task use cases wrap the task API service directly, with no repository in
         * between.
         */
        private CheckInUseCase checkInUseCase() {
            return new CheckInUseCase(singletonCImpl.provideTaskApiServiceProvider.get());
        }

        private GetTasksUseCase getTasksUseCase() {
            return new GetTasksUseCase(singletonCImpl.provideTaskApiServiceProvider.get());
        }

        private ClaimTaskRewardUseCase claimTaskRewardUseCase() {
            return new ClaimTaskRewardUseCase(singletonCImpl.provideTaskApiServiceProvider.get());
        }

        /**
         * The only use case here built from two API services, comic and book, instead of a
         * repository.
         */
        private GetRankingsUseCase getRankingsUseCase() {
            return new GetRankingsUseCase(singletonCImpl.provideComicApiServiceProvider.get(), singletonCImpl.provideBookApiServiceProvider.get());
        }

        private SearchComicsUseCase searchComicsUseCase() {
            return new SearchComicsUseCase(singletonCImpl.comicRepositoryImplProvider.get());
        }

        private SearchBooksUseCase searchBooksUseCase() {
            return new SearchBooksUseCase(singletonCImpl.bookRepositoryImplProvider.get());
        }

        private GetBookHomeUseCase getBookHomeUseCase() {
            return new GetBookHomeUseCase(singletonCImpl.bookRepositoryImplProvider.get());
        }

        private CreateBookListUseCase createBookListUseCase() {
            return new CreateBookListUseCase(singletonCImpl.bookListRepositoryImplProvider.get());
        }

        private AddItemToBookListUseCase addItemToBookListUseCase() {
            return new AddItemToBookListUseCase(singletonCImpl.bookListRepositoryImplProvider.get());
        }

        private FollowBookListUseCase followBookListUseCase() {
            return new FollowBookListUseCase(singletonCImpl.bookListRepositoryImplProvider.get());
        }

        private DeleteBookListUseCase deleteBookListUseCase() {
            return new DeleteBookListUseCase(singletonCImpl.bookListRepositoryImplProvider.get());
        }

        /**
         * Saving and reading progress use the same ReaderRepositoryImpl, so a save made through
         * one use case is handled by the same repository object that a later read goes through.
         */
        private SaveReadingProgressUseCase saveReadingProgressUseCase() {
            return new SaveReadingProgressUseCase(singletonCImpl.readerRepositoryImplProvider.get());
        }

        /**
         * The three danmu use cases share one DanmuRepositoryImpl.
         */
        private GetDanmuListUseCase getDanmuListUseCase() {
            return new GetDanmuListUseCase(singletonCImpl.danmuRepositoryImplProvider.get());
        }

        private SendDanmuUseCase sendDanmuUseCase() {
            return new SendDanmuUseCase(singletonCImpl.danmuRepositoryImplProvider.get());
        }

        private ReportDanmuUseCase reportDanmuUseCase() {
            return new ReportDanmuUseCase(singletonCImpl.danmuRepositoryImplProvider.get());
        }

        /**
         * Wraps the same download repository that DownloadWorker and DownloadManager receive.
         */
        private GetDownloadTasksUseCase getDownloadTasksUseCase() {
            return new GetDownloadTasksUseCase(singletonCImpl.downloadRepositoryImplProvider.get());
        }

        private GetBooksUseCase getBooksUseCase() {
            return new GetBooksUseCase(singletonCImpl.bookRepositoryImplProvider.get());
        }

        private FavoriteComicUseCase favoriteComicUseCase() {
            return new FavoriteComicUseCase(singletonCImpl.favoriteRepositoryImplProvider.get());
        }

        private GetComicsUseCase getComicsUseCase() {
            return new GetComicsUseCase(singletonCImpl.comicRepositoryImplProvider.get());
        }

        /**
         * The post use cases share the community repository that several view models also take
         * directly.
         */
        private GetPostsUseCase getPostsUseCase() {
            return new GetPostsUseCase(singletonCImpl.communityRepositoryImplProvider.get());
        }

        private LikePostUseCase likePostUseCase() {
            return new LikePostUseCase(singletonCImpl.communityRepositoryImplProvider.get());
        }

        private PublishPostUseCase publishPostUseCase() {
            return new PublishPostUseCase(singletonCImpl.communityRepositoryImplProvider.get());
        }

        /**
         * All five user use cases (login, info, profile, avatar, logout) wrap one
         * UserRepositoryImpl.
         */
        private LoginUseCase loginUseCase() {
            return new LoginUseCase(singletonCImpl.userRepositoryImplProvider.get());
        }

        private GetUserInfoUseCase getUserInfoUseCase() {
            return new GetUserInfoUseCase(singletonCImpl.userRepositoryImplProvider.get());
        }

        private UpdateProfileUseCase updateProfileUseCase() {
            return new UpdateProfileUseCase(singletonCImpl.userRepositoryImplProvider.get());
        }

        private UploadAvatarUseCase uploadAvatarUseCase() {
            return new UploadAvatarUseCase(singletonCImpl.userRepositoryImplProvider.get());
        }

        private LogoutUseCase logoutUseCase() {
            return new LogoutUseCase(singletonCImpl.userRepositoryImplProvider.get());
        }

        /**
         * Assigns ids 0 to 24 in alphabetical order of simple class name, the same order the
         * switch uses. Each id must match the branch that builds the class the field is typed for.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Only wiring happens here; the view model is built later, when the factory calls
            // get().
            this.audioDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.audioHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.audioListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.audioPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.audioSpeakerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.audioSpeakerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.bookDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.bookDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.bookHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.bookListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.bookListViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.bookReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.bookmarkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.checkInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.comicDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.comicDownloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.comicHomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.comicListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.comicReaderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.communityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.downloadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.editChapterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
        }

        @SuppressWarnings("unchecked")
        private void initialize2(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.myUploadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.postDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.profileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.publishComicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.publishNovelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.publishPostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.rankingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.readingHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.taskViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.themeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.topicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.userCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.workDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.worksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);


        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(45).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioDetailViewModel, ((javax.inject.Provider) (audioDetailViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioHomeViewModel, ((javax.inject.Provider) (audioHomeViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioListViewModel, ((javax.inject.Provider) (audioListViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioPlayerViewModel, ((javax.inject.Provider) (audioPlayerViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioSpeakerDetailViewModel, ((javax.inject.Provider) (audioSpeakerDetailViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioSpeakerListViewModel, ((javax.inject.Provider) (audioSpeakerListViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_book_BookDetailViewModel, ((javax.inject.Provider) (bookDetailViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_download_BookDownloadViewModel, ((javax.inject.Provider) (bookDownloadViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_book_BookHomeViewModel, ((javax.inject.Provider) (bookHomeViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_book_BookListViewModel, ((javax.inject.Provider) (bookListViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_booklist_BookListViewModel, ((javax.inject.Provider) (bookListViewModelProvider2))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_reader_BookReaderViewModel, ((javax.inject.Provider) (bookReaderViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_BookmarkViewModel, ((javax.inject.Provider) (bookmarkViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_CheckInViewModel, ((javax.inject.Provider) (checkInViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_ComicDetailViewModel, ((javax.inject.Provider) (comicDetailViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_download_ComicDownloadViewModel, ((javax.inject.Provider) (comicDownloadViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_ComicHomeViewModel, ((javax.inject.Provider) (comicHomeViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_ComicListViewModel, ((javax.inject.Provider) (comicListViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_reader_ComicReaderViewModel, ((javax.inject.Provider) (comicReaderViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_CommunityViewModel, ((javax.inject.Provider) (communityViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_download_DownloadViewModel, ((javax.inject.Provider) (downloadViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_works_EditChapterViewModel, ((javax.inject.Provider) (editChapterViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_FavoritesViewModel, ((javax.inject.Provider) (favoritesViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_FeedbackViewModel, ((javax.inject.Provider) (feedbackViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_ForgotPasswordViewModel, ((javax.inject.Provider) (forgotPasswordViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_LoginViewModel, ((javax.inject.Provider) (loginViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_MyUploadsViewModel, ((javax.inject.Provider) (myUploadsViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_NotificationViewModel, ((javax.inject.Provider) (notificationViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_PostDetailViewModel, ((javax.inject.Provider) (postDetailViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_ProfileEditViewModel, ((javax.inject.Provider) (profileEditViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_publish_PublishComicViewModel, ((javax.inject.Provider) (publishComicViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_publish_PublishNovelViewModel, ((javax.inject.Provider) (publishNovelViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_PublishPostViewModel, ((javax.inject.Provider) (publishPostViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_RankingViewModel, ((javax.inject.Provider) (rankingViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_ReadingHistoryViewModel, ((javax.inject.Provider) (readingHistoryViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_RegisterViewModel, ((javax.inject.Provider) (registerViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_search_SearchViewModel, ((javax.inject.Provider) (searchViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_SettingsViewModel, ((javax.inject.Provider) (settingsViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_TaskViewModel, ((javax.inject.Provider) (taskViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_main_ThemeViewModel, ((javax.inject.Provider) (themeViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_TopicViewModel, ((javax.inject.Provider) (topicViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_UserCenterViewModel, ((javax.inject.Provider) (userCenterViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_UserProfileViewModel, ((javax.inject.Provider) (userProfileViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_works_WorkDetailViewModel, ((javax.inject.Provider) (workDetailViewModelProvider))).put(LazyClassKeyProvider.com_welbeno_reader_presentation_works_WorksViewModel, ((javax.inject.Provider) (worksViewModelProvider))).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
         * View-model-level switch provider. It keeps the singleton, retained and view model
         * component references because branches draw on singleton providers and on this
         * component's use case methods and handle.
         */
        public static final class SwitchingProvider<T extends Object> implements javax.inject.Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Valid ids are 0 to 44; anything else reaches the AssertionError branch.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Every branch builds a brand-new view model on each call, and any use case it
                // takes is also new, while repositories, services and managers are the shared
                // singletons.
                switch (id) {
                    case 0: // com.welbeno.reader.presentation.audio.AudioDetailViewModel 
                    // Takes the audio and favorite repositories and UserPreferences as singletons,
                    // with no view-model-level use cases.
                    return (T) new AudioDetailViewModel(singletonCImpl.audioRepositoryImplProvider.get(), singletonCImpl.favoriteRepositoryImplProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 1: // com.welbeno.reader.presentation.audio.AudioHomeViewModel 
                    return (T) new AudioHomeViewModel(singletonCImpl.audioRepositoryImplProvider.get());

                    case 2: // com.welbeno.reader.presentation.audio.AudioListViewModel 
                    return (T) new AudioListViewModel(singletonCImpl.audioRepositoryImplProvider.get());

                    case 3: // com.welbeno.reader.presentation.audio.AudioPlayerViewModel 
                    return (T) new AudioPlayerViewModel(singletonCImpl.audioRepositoryImplProvider.get());

                    case 4: // com.welbeno.reader.presentation.audio.AudioSpeakerDetailViewModel 
                    return (T) new AudioSpeakerDetailViewModel(singletonCImpl.audioRepositoryImplProvider.get());

                    case 5: // com.welbeno.reader.presentation.audio.AudioSpeakerListViewModel 
                    return (T) new AudioSpeakerListViewModel(singletonCImpl.audioRepositoryImplProvider.get());

                    case 6: // com.welbeno.reader.presentation.book.BookDetailViewModel 
                    // Six use cases, each built new for this view model. The favorite, unfavorite
                    // and is-favorite use cases share one favorite repository.
                    return (T) new BookDetailViewModel(viewModelCImpl.getBookDetailUseCase(), viewModelCImpl.getBookChaptersUseCase(), viewModelCImpl.getReadingProgressUseCase(), viewModelCImpl.favoriteBookUseCase(), viewModelCImpl.unfavoriteUseCase(), viewModelCImpl.isFavoriteUseCase());

                    case 7: // com.welbeno.reader.presentation.download.BookDownloadViewModel 
                    // Mixes one new use case with four singletons: the book repository, download
                    // repository, DownloadManager and UserPreferences.
                    return (T) new BookDownloadViewModel(viewModelCImpl.getBookChaptersUseCase(), singletonCImpl.bookRepositoryImplProvider.get(), singletonCImpl.downloadRepositoryImplProvider.get(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 8: // com.welbeno.reader.presentation.book.BookHomeViewModel 
                    // Receives only one use case, wrapping the book repository.
                    return (T) new BookHomeViewModel(viewModelCImpl.getBookHomeUseCase());

                    case 9: // com.welbeno.reader.presentation.book.BookListViewModel 
                    // The book, search and category use cases all wrap the same
                    // BookRepositoryImpl.
                    return (T) new BookListViewModel(viewModelCImpl.getBooksUseCase(), viewModelCImpl.searchBooksUseCase(), viewModelCImpl.getBookCategoriesUseCase());

                    case 10: // com.welbeno.reader.presentation.booklist.BookListViewModel 
                    // All six book-list use cases wrap one BookListRepositoryImpl, so they act on
                    // the same repository object.
                    return (T) new com.welbeno.reader.presentation.booklist.BookListViewModel(viewModelCImpl.getBookListsUseCase(), viewModelCImpl.getBookListDetailUseCase(), viewModelCImpl.createBookListUseCase(), viewModelCImpl.addItemToBookListUseCase(), viewModelCImpl.followBookListUseCase(), viewModelCImpl.deleteBookListUseCase());

                    case 11: // com.welbeno.reader.presentation.reader.BookReaderViewModel 
                    // Thirteen positional arguments: seven new use cases, then the book
                    // repository, DownloadManager, comment API, book API, UserPreferences and the
                    // Context. Keep this order aligned with the constructor whenever it changes.
                    return (T) new BookReaderViewModel(viewModelCImpl.getChapterContentUseCase(), viewModelCImpl.getBookChaptersUseCase(), viewModelCImpl.saveReadingProgressUseCase(), viewModelCImpl.getReadingProgressUseCase(), viewModelCImpl.favoriteBookUseCase(), viewModelCImpl.isFavoriteUseCase(), viewModelCImpl.unfavoriteUseCase(), singletonCImpl.bookRepositoryImplProvider.get(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.provideCommentApiServiceProvider.get(), singletonCImpl.provideBookApiServiceProvider.get(), singletonCImpl.userPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 12: // com.welbeno.reader.presentation.user.BookmarkViewModel 
                    // Takes the book API service directly instead of a repository.
                    return (T) new BookmarkViewModel(singletonCImpl.provideBookApiServiceProvider.get());

                    case 13: // com.welbeno.reader.presentation.operational.CheckInViewModel 
                    // The check-in and task use cases each wrap the task API service directly.
                    return (T) new CheckInViewModel(viewModelCImpl.checkInUseCase(), viewModelCImpl.getTasksUseCase(), singletonCImpl.userPreferencesProvider.get());

                    case 14: // com.welbeno.reader.presentation.comic.ComicDetailViewModel 
                    // Five use cases plus the comment API, DownloadManager and UserPreferences as
                    // singletons.
                    return (T) new ComicDetailViewModel(viewModelCImpl.getComicDetailUseCase(), viewModelCImpl.getChaptersUseCase(), viewModelCImpl.favoriteComicUseCase(), viewModelCImpl.unfavoriteUseCase(), viewModelCImpl.isFavoriteUseCase(), singletonCImpl.provideCommentApiServiceProvider.get(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 15: // com.welbeno.reader.presentation.download.ComicDownloadViewModel 
                    // Shares GetComicDetailUseCase and GetChaptersUseCase types with the detail
                    // screen, but each call gets its own instances.
                    return (T) new ComicDownloadViewModel(viewModelCImpl.getComicDetailUseCase(), viewModelCImpl.getChaptersUseCase(), singletonCImpl.downloadRepositoryImplProvider.get(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 16: // com.welbeno.reader.presentation.comic.ComicHomeViewModel 
                    // Uses the singleton component's getComicHomeUseCase(), not a method of this
                    // component. It also receives the same memoized HomeDataPreloader, ImageLoader
                    // and InitApiService that SplashActivity and the application hold.
                    return (T) new ComicHomeViewModel(singletonCImpl.getComicHomeUseCase(), singletonCImpl.homeDataPreloaderProvider.get(), singletonCImpl.provideImageLoaderProvider.get(), singletonCImpl.provideInitApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 17: // com.welbeno.reader.presentation.comic.ComicListViewModel 
                    // Receives both a use case and the comic repository it wraps, so it can reach
                    // that repository directly as well.
                    return (T) new ComicListViewModel(viewModelCImpl.getComicsUseCase(), singletonCImpl.comicRepositoryImplProvider.get());

                    // Draws on both layers: view-model-level use cases (new per call) and app-wide
                    // singletons. It receives AdManager together with the AdRepositoryImpl that
                    // AdManager was built from, so both references point at the same repository
                    // object.
                    case 18: // com.welbeno.reader.presentation.reader.ComicReaderViewModel 
                    // There are eighteen positional arguments. Reordering parameters of the same
                    // type in the constructor, such as the favorite use cases, would still compile
                    // and would silently swap them.
                    return (T) new ComicReaderViewModel(viewModelCImpl.getChapterImagesUseCase(), viewModelCImpl.getChaptersUseCase(), viewModelCImpl.saveReadingProgressUseCase(), viewModelCImpl.getDanmuListUseCase(), viewModelCImpl.sendDanmuUseCase(), viewModelCImpl.reportDanmuUseCase(), singletonCImpl.readerRepositoryImplProvider.get(), singletonCImpl.comicRepositoryImplProvider.get(), singletonCImpl.provideCommentApiServiceProvider.get(), singletonCImpl.provideImageLoaderProvider.get(), singletonCImpl.downloadManagerProvider.get(), singletonCImpl.userPreferencesProvider.get(), viewModelCImpl.favoriteComicUseCase(), viewModelCImpl.unfavoriteUseCase(), viewModelCImpl.isFavoriteUseCase(), singletonCImpl.adManagerProvider.get(), singletonCImpl.adRepositoryImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 19: // com.welbeno.reader.presentation.community.CommunityViewModel 
                    // Gets the community repository both inside its use cases and directly, and
                    // all of these references point to one object.
                    return (T) new CommunityViewModel(viewModelCImpl.getPostsUseCase(), viewModelCImpl.likePostUseCase(), singletonCImpl.communityRepositoryImplProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 20: // com.welbeno.reader.presentation.download.DownloadViewModel 
                    // Pairs a new use case with the shared DownloadManager.
                    return (T) new DownloadViewModel(viewModelCImpl.getDownloadTasksUseCase(), singletonCImpl.downloadManagerProvider.get());

                    case 21: // com.welbeno.reader.presentation.works.EditChapterViewModel 
                    // Uses this component's SavedStateHandle, so its saved values are the ones
                    // passed to ViewModelCBuilder for this view model.
                    return (T) new EditChapterViewModel(singletonCImpl.worksRepositoryImplProvider.get(), singletonCImpl.provideComicApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

                    case 22: // com.welbeno.reader.presentation.comic.FavoritesViewModel 
                    // The unfavorite use case and the directly passed repository are backed by the
                    // same FavoriteRepositoryImpl.
                    return (T) new FavoritesViewModel(viewModelCImpl.getFavoritesUseCase(), viewModelCImpl.unfavoriteUseCase(), singletonCImpl.favoriteRepositoryImplProvider.get());

                    case 23: // com.welbeno.reader.presentation.operational.FeedbackViewModel 
                    // Takes InitApiService directly, the same instance SplashActivity receives.
                    return (T) new FeedbackViewModel(singletonCImpl.provideInitApiServiceProvider.get());

                    case 24: // com.welbeno.reader.presentation.user.ForgotPasswordViewModel 
                    // Takes the user repository directly instead of a use case.
                    return (T) new ForgotPasswordViewModel(singletonCImpl.userRepositoryImplProvider.get());

                    case 25: // com.welbeno.reader.presentation.user.LoginViewModel 
                    // Only one dependency, a new login use case wrapping the shared user
                    // repository.
                    return (T) new LoginViewModel(viewModelCImpl.loginUseCase());

                    case 26: // com.welbeno.reader.presentation.audio.MyUploadsViewModel 
                    // Shares the audio repository with the other audio view models.
                    return (T) new MyUploadsViewModel(singletonCImpl.audioRepositoryImplProvider.get());

                    case 27: // com.welbeno.reader.presentation.operational.NotificationViewModel 
                    // Uses the community repository directly.
                    return (T) new NotificationViewModel(singletonCImpl.communityRepositoryImplProvider.get());

                    case 28: // com.welbeno.reader.presentation.community.PostDetailViewModel 
                    // Uses the community repository directly.
                    return (T) new PostDetailViewModel(singletonCImpl.communityRepositoryImplProvider.get());

                    case 29: // com.welbeno.reader.presentation.user.ProfileEditViewModel 
                    // Three user use cases plus UserPreferences. Each call gets fresh use case
                    // objects over one user repository.
                    return (T) new ProfileEditViewModel(viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.updateProfileUseCase(), viewModelCImpl.uploadAvatarUseCase(), singletonCImpl.userPreferencesProvider.get());

                    case 30: // com.welbeno.reader.presentation.publish.PublishComicViewModel 
                    // Takes the comic API service directly together with the Context.
                    return (T) new PublishComicViewModel(singletonCImpl.provideComicApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 31: // com.welbeno.reader.presentation.publish.PublishNovelViewModel 
                    // Takes the book API service and UserPreferences.
                    return (T) new PublishNovelViewModel(singletonCImpl.provideBookApiServiceProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 32: // com.welbeno.reader.presentation.community.PublishPostViewModel 
                    // Combines a publish use case with the community and comic repositories and
                    // UserPreferences.
                    return (T) new PublishPostViewModel(viewModelCImpl.publishPostUseCase(), singletonCImpl.communityRepositoryImplProvider.get(), singletonCImpl.comicRepositoryImplProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    case 33: // com.welbeno.reader.presentation.operational.RankingViewModel 
                    // The rankings use case here is built from the comic and book API services.
                    return (T) new RankingViewModel(viewModelCImpl.getRankingsUseCase());

                    case 34: // com.welbeno.reader.presentation.operational.ReadingHistoryViewModel 
                    // Receives a history use case over the reader repository and also the reading
                    // API directly.
                    return (T) new ReadingHistoryViewModel(viewModelCImpl.getReadingHistoryUseCase(), singletonCImpl.provideReadingApiServiceProvider.get());

                    case 35: // com.welbeno.reader.presentation.user.RegisterViewModel 
                    // Takes the user repository directly, like the forgot-password screen.
                    return (T) new RegisterViewModel(singletonCImpl.userRepositoryImplProvider.get());

                    case 36: // com.welbeno.reader.presentation.search.SearchViewModel 
                    // Search draws on two new use cases, the audio repository and the community
                    // API service.
                    return (T) new SearchViewModel(viewModelCImpl.searchComicsUseCase(), viewModelCImpl.searchBooksUseCase(), singletonCImpl.audioRepositoryImplProvider.get(), singletonCImpl.provideCommunityApiServiceProvider.get());

                    case 37: // com.welbeno.reader.presentation.user.SettingsViewModel 
                    // Combines logout with UserPreferences, the shared UpdateManager and the
                    // Context.
                    return (T) new SettingsViewModel(viewModelCImpl.logoutUseCase(), singletonCImpl.userPreferencesProvider.get(), singletonCImpl.updateManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 38: // com.welbeno.reader.presentation.operational.TaskViewModel 
                    // Both use cases wrap the task API service.
                    return (T) new TaskViewModel(viewModelCImpl.getTasksUseCase(), viewModelCImpl.claimTaskRewardUseCase());

                    case 39: // com.welbeno.reader.presentation.main.ThemeViewModel 
                    // Depends only on UserPreferences.
                    return (T) new ThemeViewModel(singletonCImpl.userPreferencesProvider.get());

                    case 40: // com.welbeno.reader.presentation.community.TopicViewModel 
                    // Depends only on the community repository.
                    return (T) new TopicViewModel(singletonCImpl.communityRepositoryImplProvider.get());

                    case 41: // com.welbeno.reader.presentation.user.UserCenterViewModel 
                    // Four user use cases plus UserPreferences, all new except the preferences.
                    return (T) new UserCenterViewModel(viewModelCImpl.getUserInfoUseCase(), viewModelCImpl.updateProfileUseCase(), viewModelCImpl.uploadAvatarUseCase(), viewModelCImpl.logoutUseCase(), singletonCImpl.userPreferencesProvider.get());

                    case 42: // com.welbeno.reader.presentation.user.UserProfileViewModel 
                    // Takes the community repository and the comic and book API services directly.
                    return (T) new UserProfileViewModel(singletonCImpl.communityRepositoryImplProvider.get(), singletonCImpl.provideComicApiServiceProvider.get(), singletonCImpl.provideBookApiServiceProvider.get());

                    case 43: // com.welbeno.reader.presentation.works.WorkDetailViewModel 
                    // Second of the two view models that receive this component's
                    // SavedStateHandle.
                    return (T) new WorkDetailViewModel(singletonCImpl.worksRepositoryImplProvider.get(), viewModelCImpl.savedStateHandle);

                    case 44: // com.welbeno.reader.presentation.works.WorksViewModel 
                    // Takes the works repository and UserPreferences.
                    return (T) new WorksViewModel(singletonCImpl.worksRepositoryImplProvider.get(), singletonCImpl.userPreferencesProvider.get());

                    // Reached only when an id outside 0 to 44 was given at construction.
                    default: throw new AssertionError(id);
                }
            }
        }

        public static final class LazyClassKeyProvider {
            static String com_welbeno_reader_presentation_comic_FavoritesViewModel = "com.welbeno.reader.presentation.comic.FavoritesViewModel";

            static String com_welbeno_reader_presentation_book_BookDetailViewModel = "com.welbeno.reader.presentation.book.BookDetailViewModel";

            static String com_welbeno_reader_presentation_audio_AudioSpeakerListViewModel = "com.welbeno.reader.presentation.audio.AudioSpeakerListViewModel";

            static String com_welbeno_reader_presentation_audio_AudioSpeakerDetailViewModel = "com.welbeno.reader.presentation.audio.AudioSpeakerDetailViewModel";

            static String com_welbeno_reader_presentation_audio_AudioDetailViewModel = "com.welbeno.reader.presentation.audio.AudioDetailViewModel";

            static String com_welbeno_reader_presentation_comic_ComicHomeViewModel = "com.welbeno.reader.presentation.comic.ComicHomeViewModel";

            static String com_welbeno_reader_presentation_reader_ComicReaderViewModel = "com.welbeno.reader.presentation.reader.ComicReaderViewModel";

            static String com_welbeno_reader_presentation_comic_ComicListViewModel = "com.welbeno.reader.presentation.comic.ComicListViewModel";

            static String com_welbeno_reader_presentation_user_UserCenterViewModel = "com.welbeno.reader.presentation.user.UserCenterViewModel";

            static String com_welbeno_reader_presentation_community_PublishPostViewModel = "com.welbeno.reader.presentation.community.PublishPostViewModel";

            static String com_welbeno_reader_presentation_operational_TaskViewModel = "com.welbeno.reader.presentation.operational.TaskViewModel";

            static String com_welbeno_reader_presentation_download_DownloadViewModel = "com.welbeno.reader.presentation.download.DownloadViewModel";

            static String com_welbeno_reader_presentation_operational_NotificationViewModel = "com.welbeno.reader.presentation.operational.NotificationViewModel";

            static String com_welbeno_reader_presentation_works_WorksViewModel = "com.welbeno.reader.presentation.works.WorksViewModel";

            static String com_welbeno_reader_presentation_operational_RankingViewModel = "com.welbeno.reader.presentation.operational.RankingViewModel";

            static String com_welbeno_reader_presentation_search_SearchViewModel = "com.welbeno.reader.presentation.search.SearchViewModel";

            static String com_welbeno_reader_presentation_comic_ComicDetailViewModel = "com.welbeno.reader.presentation.comic.ComicDetailViewModel";

            static String com_welbeno_reader_presentation_user_BookmarkViewModel = "com.welbeno.reader.presentation.user.BookmarkViewModel";

            static String com_welbeno_reader_presentation_audio_AudioPlayerViewModel = "com.welbeno.reader.presentation.audio.AudioPlayerViewModel";

            static String com_welbeno_reader_presentation_book_BookHomeViewModel = "com.welbeno.reader.presentation.book.BookHomeViewModel";

            static String com_welbeno_reader_presentation_user_ForgotPasswordViewModel = "com.welbeno.reader.presentation.user.ForgotPasswordViewModel";

            static String com_welbeno_reader_presentation_download_ComicDownloadViewModel = "com.welbeno.reader.presentation.download.ComicDownloadViewModel";

            static String com_welbeno_reader_presentation_works_EditChapterViewModel = "com.welbeno.reader.presentation.works.EditChapterViewModel";

            static String com_welbeno_reader_presentation_main_ThemeViewModel = "com.welbeno.reader.presentation.main.ThemeViewModel";

            static String com_welbeno_reader_presentation_user_ProfileEditViewModel = "com.welbeno.reader.presentation.user.ProfileEditViewModel";

            static String com_welbeno_reader_presentation_operational_CheckInViewModel = "com.welbeno.reader.presentation.operational.CheckInViewModel";

            static String com_welbeno_reader_presentation_community_PostDetailViewModel = "com.welbeno.reader.presentation.community.PostDetailViewModel";

            static String com_welbeno_reader_presentation_user_SettingsViewModel = "com.welbeno.reader.presentation.user.SettingsViewModel";

            static String com_welbeno_reader_presentation_user_RegisterViewModel = "com.welbeno.reader.presentation.user.RegisterViewModel";

            static String com_welbeno_reader_presentation_publish_PublishComicViewModel = "com.welbeno.reader.presentation.publish.PublishComicViewModel";

            static String com_welbeno_reader_presentation_booklist_BookListViewModel = "com.welbeno.reader.presentation.booklist.BookListViewModel";

            static String com_welbeno_reader_presentation_user_UserProfileViewModel = "com.welbeno.reader.presentation.user.UserProfileViewModel";

            static String com_welbeno_reader_presentation_operational_FeedbackViewModel = "com.welbeno.reader.presentation.operational.FeedbackViewModel";

            static String com_welbeno_reader_presentation_download_BookDownloadViewModel = "com.welbeno.reader.presentation.download.BookDownloadViewModel";

            static String com_welbeno_reader_presentation_reader_BookReaderViewModel = "com.welbeno.reader.presentation.reader.BookReaderViewModel";

            static String com_welbeno_reader_presentation_user_LoginViewModel = "com.welbeno.reader.presentation.user.LoginViewModel";

            static String com_welbeno_reader_presentation_community_CommunityViewModel = "com.welbeno.reader.presentation.community.CommunityViewModel";

            static String com_welbeno_reader_presentation_operational_ReadingHistoryViewModel = "com.welbeno.reader.presentation.operational.ReadingHistoryViewModel";

            static String com_welbeno_reader_presentation_community_TopicViewModel = "com.welbeno.reader.presentation.community.TopicViewModel";

            static String com_welbeno_reader_presentation_works_WorkDetailViewModel = "com.welbeno.reader.presentation.works.WorkDetailViewModel";

            static String com_welbeno_reader_presentation_audio_AudioHomeViewModel = "com.welbeno.reader.presentation.audio.AudioHomeViewModel";

            static String com_welbeno_reader_presentation_audio_MyUploadsViewModel = "com.welbeno.reader.presentation.audio.MyUploadsViewModel";

            static String com_welbeno_reader_presentation_book_BookListViewModel = "com.welbeno.reader.presentation.book.BookListViewModel";

            static String com_welbeno_reader_presentation_audio_AudioListViewModel = "com.welbeno.reader.presentation.audio.AudioListViewModel";

            static String com_welbeno_reader_presentation_publish_PublishNovelViewModel = "com.welbeno.reader.presentation.publish.PublishNovelViewModel";

            /**
             * Never assigned or read; only the declared type matters, and each view model class
             * has exactly one such field.
             */
            @KeepFieldType
            FavoritesViewModel com_welbeno_reader_presentation_comic_FavoritesViewModel2;

            @KeepFieldType
            BookDetailViewModel com_welbeno_reader_presentation_book_BookDetailViewModel2;

            @KeepFieldType
            AudioSpeakerListViewModel com_welbeno_reader_presentation_audio_AudioSpeakerListViewModel2;

            @KeepFieldType
            AudioSpeakerDetailViewModel com_welbeno_reader_presentation_audio_AudioSpeakerDetailViewModel2;

            @KeepFieldType
            AudioDetailViewModel com_welbeno_reader_presentation_audio_AudioDetailViewModel2;

            @KeepFieldType
            ComicHomeViewModel com_welbeno_reader_presentation_comic_ComicHomeViewModel2;

            @KeepFieldType
            ComicReaderViewModel com_welbeno_reader_presentation_reader_ComicReaderViewModel2;

            @KeepFieldType
            ComicListViewModel com_welbeno_reader_presentation_comic_ComicListViewModel2;

            @KeepFieldType
            UserCenterViewModel com_welbeno_reader_presentation_user_UserCenterViewModel2;

            @KeepFieldType
            PublishPostViewModel com_welbeno_reader_presentation_community_PublishPostViewModel2;

            @KeepFieldType
            TaskViewModel com_welbeno_reader_presentation_operational_TaskViewModel2;

            @KeepFieldType
            DownloadViewModel com_welbeno_reader_presentation_download_DownloadViewModel2;

            @KeepFieldType
            NotificationViewModel com_welbeno_reader_presentation_operational_NotificationViewModel2;

            @KeepFieldType
            WorksViewModel com_welbeno_reader_presentation_works_WorksViewModel2;

            @KeepFieldType
            RankingViewModel com_welbeno_reader_presentation_operational_RankingViewModel2;

            @KeepFieldType
            SearchViewModel com_welbeno_reader_presentation_search_SearchViewModel2;

            @KeepFieldType
            ComicDetailViewModel com_welbeno_reader_presentation_comic_ComicDetailViewModel2;

            @KeepFieldType
            BookmarkViewModel com_welbeno_reader_presentation_user_BookmarkViewModel2;

            @KeepFieldType
            AudioPlayerViewModel com_welbeno_reader_presentation_audio_AudioPlayerViewModel2;

            @KeepFieldType
            BookHomeViewModel com_welbeno_reader_presentation_book_BookHomeViewModel2;

            @KeepFieldType
            ForgotPasswordViewModel com_welbeno_reader_presentation_user_ForgotPasswordViewModel2;

            @KeepFieldType
            ComicDownloadViewModel com_welbeno_reader_presentation_download_ComicDownloadViewModel2;

            @KeepFieldType
            EditChapterViewModel com_welbeno_reader_presentation_works_EditChapterViewModel2;

            @KeepFieldType
            ThemeViewModel com_welbeno_reader_presentation_main_ThemeViewModel2;

            @KeepFieldType
            ProfileEditViewModel com_welbeno_reader_presentation_user_ProfileEditViewModel2;

            @KeepFieldType
            CheckInViewModel com_welbeno_reader_presentation_operational_CheckInViewModel2;

            @KeepFieldType
            PostDetailViewModel com_welbeno_reader_presentation_community_PostDetailViewModel2;

            @KeepFieldType
            SettingsViewModel com_welbeno_reader_presentation_user_SettingsViewModel2;

            @KeepFieldType
            RegisterViewModel com_welbeno_reader_presentation_user_RegisterViewModel2;

            @KeepFieldType
            PublishComicViewModel com_welbeno_reader_presentation_publish_PublishComicViewModel2;

            /**
             * Fully qualified type, because the simple name BookListViewModel already refers to
             * the book package's class in this file.
             */
            @KeepFieldType
            com.welbeno.reader.presentation.booklist.BookListViewModel com_welbeno_reader_presentation_booklist_BookListViewModel2;

            @KeepFieldType
            UserProfileViewModel com_welbeno_reader_presentation_user_UserProfileViewModel2;

            @KeepFieldType
            FeedbackViewModel com_welbeno_reader_presentation_operational_FeedbackViewModel2;

            @KeepFieldType
            BookDownloadViewModel com_welbeno_reader_presentation_download_BookDownloadViewModel2;

            @KeepFieldType
            BookReaderViewModel com_welbeno_reader_presentation_reader_BookReaderViewModel2;

            @KeepFieldType
            LoginViewModel com_welbeno_reader_presentation_user_LoginViewModel2;

            @KeepFieldType
            CommunityViewModel com_welbeno_reader_presentation_community_CommunityViewModel2;

            @KeepFieldType
            ReadingHistoryViewModel com_welbeno_reader_presentation_operational_ReadingHistoryViewModel2;

            @KeepFieldType
            TopicViewModel com_welbeno_reader_presentation_community_TopicViewModel2;

            @KeepFieldType
            WorkDetailViewModel com_welbeno_reader_presentation_works_WorkDetailViewModel2;

            @KeepFieldType
            AudioHomeViewModel com_welbeno_reader_presentation_audio_AudioHomeViewModel2;

            @KeepFieldType
            MyUploadsViewModel com_welbeno_reader_presentation_audio_MyUploadsViewModel2;

            @KeepFieldType
            BookListViewModel com_welbeno_reader_presentation_book_BookListViewModel2;

            @KeepFieldType
            AudioListViewModel com_welbeno_reader_presentation_audio_AudioListViewModel2;

            @KeepFieldType
            PublishNovelViewModel com_welbeno_reader_presentation_publish_PublishNovelViewModel2;

            /**
             * Private so the key holder is never instantiated; its strings are read statically.
             */
            private LazyClassKeyProvider() {
            }
        }
    }

    /**
     * Activity component. It injects SplashActivity, supplies the view model factory with its key
     * set and a component builder, and creates the fragment and view builders, all sharing the
     * same singleton and retained parents.
     */
    public static final class ActivityCImpl extends ComicReaderApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            // Delegates to the private helper that sets five members on the splash screen.
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(45).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioDetailViewModel, AudioDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioHomeViewModel, AudioHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioListViewModel, AudioListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioPlayerViewModel, AudioPlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioSpeakerDetailViewModel, AudioSpeakerDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_AudioSpeakerListViewModel, AudioSpeakerListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_book_BookDetailViewModel, BookDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_download_BookDownloadViewModel, BookDownloadViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_book_BookHomeViewModel, BookHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_book_BookListViewModel, BookListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_booklist_BookListViewModel, com.welbeno.reader.presentation.booklist.BookListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_reader_BookReaderViewModel, BookReaderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_BookmarkViewModel, BookmarkViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_CheckInViewModel, CheckInViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_ComicDetailViewModel, ComicDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_download_ComicDownloadViewModel, ComicDownloadViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_ComicHomeViewModel, ComicHomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_ComicListViewModel, ComicListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_reader_ComicReaderViewModel, ComicReaderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_CommunityViewModel, CommunityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_download_DownloadViewModel, DownloadViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_works_EditChapterViewModel, EditChapterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_comic_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_FeedbackViewModel, FeedbackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_audio_MyUploadsViewModel, MyUploadsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_PostDetailViewModel, PostDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_ProfileEditViewModel, ProfileEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_publish_PublishComicViewModel, PublishComicViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_publish_PublishNovelViewModel, PublishNovelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_PublishPostViewModel, PublishPostViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_RankingViewModel, RankingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_ReadingHistoryViewModel, ReadingHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_operational_TaskViewModel, TaskViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_main_ThemeViewModel, ThemeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_community_TopicViewModel, TopicViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_UserCenterViewModel, UserCenterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_user_UserProfileViewModel, UserProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_works_WorkDetailViewModel, WorkDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_welbeno_reader_presentation_works_WorksViewModel, WorksViewModel_HiltModules.KeyModule.provide()).build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Sets five singletons on the splash screen: AdManager, InitApiService, HomeDataPreloader,
         * DomainManager and UpdateManager. If these are the first requests in the process, this
         * injection builds the ad chain, the network stack and the comic repository, and all later
         * holders reuse those objects.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            SplashActivity_MembersInjector.injectAdManager(instance, singletonCImpl.adManagerProvider.get());
            SplashActivity_MembersInjector.injectInitApiService(instance, singletonCImpl.provideInitApiServiceProvider.get());
            SplashActivity_MembersInjector.injectHomeDataPreloader(instance, singletonCImpl.homeDataPreloaderProvider.get());
            SplashActivity_MembersInjector.injectDomainManager(instance, singletonCImpl.domainManagerProvider.get());
            SplashActivity_MembersInjector.injectUpdateManager(instance, singletonCImpl.updateManagerProvider.get());
            return instance;
        }

        /**
         * Same strings as the view model component's key holder. Each component reads its own
         * copy, so a renamed view model has to be updated in both.
         */
        public static final class LazyClassKeyProvider {
            static String com_welbeno_reader_presentation_comic_FavoritesViewModel = "com.welbeno.reader.presentation.comic.FavoritesViewModel";

            static String com_welbeno_reader_presentation_book_BookDetailViewModel = "com.welbeno.reader.presentation.book.BookDetailViewModel";

            static String com_welbeno_reader_presentation_audio_AudioSpeakerListViewModel = "com.welbeno.reader.presentation.audio.AudioSpeakerListViewModel";

            static String com_welbeno_reader_presentation_audio_AudioSpeakerDetailViewModel = "com.welbeno.reader.presentation.audio.AudioSpeakerDetailViewModel";

            static String com_welbeno_reader_presentation_audio_AudioDetailViewModel = "com.welbeno.reader.presentation.audio.AudioDetailViewModel";

            static String com_welbeno_reader_presentation_comic_ComicHomeViewModel = "com.welbeno.reader.presentation.comic.ComicHomeViewModel";

            static String com_welbeno_reader_presentation_reader_ComicReaderViewModel = "com.welbeno.reader.presentation.reader.ComicReaderViewModel";

            static String com_welbeno_reader_presentation_comic_ComicListViewModel = "com.welbeno.reader.presentation.comic.ComicListViewModel";

            static String com_welbeno_reader_presentation_user_UserCenterViewModel = "com.welbeno.reader.presentation.user.UserCenterViewModel";

            static String com_welbeno_reader_presentation_community_PublishPostViewModel = "com.welbeno.reader.presentation.community.PublishPostViewModel";

            static String com_welbeno_reader_presentation_operational_TaskViewModel = "com.welbeno.reader.presentation.operational.TaskViewModel";

            static String com_welbeno_reader_presentation_download_DownloadViewModel = "com.welbeno.reader.presentation.download.DownloadViewModel";

            static String com_welbeno_reader_presentation_operational_NotificationViewModel = "com.welbeno.reader.presentation.operational.NotificationViewModel";

            static String com_welbeno_reader_presentation_works_WorksViewModel = "com.welbeno.reader.presentation.works.WorksViewModel";

            static String com_welbeno_reader_presentation_operational_RankingViewModel = "com.welbeno.reader.presentation.operational.RankingViewModel";

            static String com_welbeno_reader_presentation_search_SearchViewModel = "com.welbeno.reader.presentation.search.SearchViewModel";

            static String com_welbeno_reader_presentation_comic_ComicDetailViewModel = "com.welbeno.reader.presentation.comic.ComicDetailViewModel";

            static String com_welbeno_reader_presentation_user_BookmarkViewModel = "com.welbeno.reader.presentation.user.BookmarkViewModel";

            static String com_welbeno_reader_presentation_audio_AudioPlayerViewModel = "com.welbeno.reader.presentation.audio.AudioPlayerViewModel";

            static String com_welbeno_reader_presentation_book_BookHomeViewModel = "com.welbeno.reader.presentation.book.BookHomeViewModel";

            static String com_welbeno_reader_presentation_user_ForgotPasswordViewModel = "com.welbeno.reader.presentation.user.ForgotPasswordViewModel";

            static String com_welbeno_reader_presentation_download_ComicDownloadViewModel = "com.welbeno.reader.presentation.download.ComicDownloadViewModel";

            static String com_welbeno_reader_presentation_works_EditChapterViewModel = "com.welbeno.reader.presentation.works.EditChapterViewModel";

            static String com_welbeno_reader_presentation_main_ThemeViewModel = "com.welbeno.reader.presentation.main.ThemeViewModel";

            static String com_welbeno_reader_presentation_user_ProfileEditViewModel = "com.welbeno.reader.presentation.user.ProfileEditViewModel";

            static String com_welbeno_reader_presentation_operational_CheckInViewModel = "com.welbeno.reader.presentation.operational.CheckInViewModel";

            static String com_welbeno_reader_presentation_community_PostDetailViewModel = "com.welbeno.reader.presentation.community.PostDetailViewModel";

            static String com_welbeno_reader_presentation_user_SettingsViewModel = "com.welbeno.reader.presentation.user.SettingsViewModel";

            static String com_welbeno_reader_presentation_user_RegisterViewModel = "com.welbeno.reader.presentation.user.RegisterViewModel";

            static String com_welbeno_reader_presentation_publish_PublishComicViewModel = "com.welbeno.reader.presentation.publish.PublishComicViewModel";

            static String com_welbeno_reader_presentation_booklist_BookListViewModel = "com.welbeno.reader.presentation.booklist.BookListViewModel";

            static String com_welbeno_reader_presentation_user_UserProfileViewModel = "com.welbeno.reader.presentation.user.UserProfileViewModel";

            static String com_welbeno_reader_presentation_operational_FeedbackViewModel = "com.welbeno.reader.presentation.operational.FeedbackViewModel";

            static String com_welbeno_reader_presentation_download_BookDownloadViewModel = "com.welbeno.reader.presentation.download.BookDownloadViewModel";

            static String com_welbeno_reader_presentation_reader_BookReaderViewModel = "com.welbeno.reader.presentation.reader.BookReaderViewModel";

            static String com_welbeno_reader_presentation_user_LoginViewModel = "com.welbeno.reader.presentation.user.LoginViewModel";

            static String com_welbeno_reader_presentation_community_CommunityViewModel = "com.welbeno.reader.presentation.community.CommunityViewModel";

            static String com_welbeno_reader_presentation_operational_ReadingHistoryViewModel = "com.welbeno.reader.presentation.operational.ReadingHistoryViewModel";

            static String com_welbeno_reader_presentation_community_TopicViewModel = "com.welbeno.reader.presentation.community.TopicViewModel";

            static String com_welbeno_reader_presentation_works_WorkDetailViewModel = "com.welbeno.reader.presentation.works.WorkDetailViewModel";

            static String com_welbeno_reader_presentation_audio_AudioHomeViewModel = "com.welbeno.reader.presentation.audio.AudioHomeViewModel";

            static String com_welbeno_reader_presentation_audio_MyUploadsViewModel = "com.welbeno.reader.presentation.audio.MyUploadsViewModel";

            static String com_welbeno_reader_presentation_book_BookListViewModel = "com.welbeno.reader.presentation.book.BookListViewModel";

            static String com_welbeno_reader_presentation_audio_AudioListViewModel = "com.welbeno.reader.presentation.audio.AudioListViewModel";

            static String com_welbeno_reader_presentation_publish_PublishNovelViewModel = "com.welbeno.reader.presentation.publish.PublishNovelViewModel";

            /**
             * As in the other key holder, the field is never assigned; its type keeps the class
             * referenced.
             */
            @KeepFieldType
            FavoritesViewModel com_welbeno_reader_presentation_comic_FavoritesViewModel2;

            @KeepFieldType
            BookDetailViewModel com_welbeno_reader_presentation_book_BookDetailViewModel2;

            @KeepFieldType
            AudioSpeakerListViewModel com_welbeno_reader_presentation_audio_AudioSpeakerListViewModel2;

            @KeepFieldType
            AudioSpeakerDetailViewModel com_welbeno_reader_presentation_audio_AudioSpeakerDetailViewModel2;

            @KeepFieldType
            AudioDetailViewModel com_welbeno_reader_presentation_audio_AudioDetailViewModel2;

            @KeepFieldType
            ComicHomeViewModel com_welbeno_reader_presentation_comic_ComicHomeViewModel2;

            @KeepFieldType
            ComicReaderViewModel com_welbeno_reader_presentation_reader_ComicReaderViewModel2;

            @KeepFieldType
            ComicListViewModel com_welbeno_reader_presentation_comic_ComicListViewModel2;

            @KeepFieldType
            UserCenterViewModel com_welbeno_reader_presentation_user_UserCenterViewModel2;

            @KeepFieldType
            PublishPostViewModel com_welbeno_reader_presentation_community_PublishPostViewModel2;

            @KeepFieldType
            TaskViewModel com_welbeno_reader_presentation_operational_TaskViewModel2;

            @KeepFieldType
            DownloadViewModel com_welbeno_reader_presentation_download_DownloadViewModel2;

            @KeepFieldType
            NotificationViewModel com_welbeno_reader_presentation_operational_NotificationViewModel2;

            @KeepFieldType
            WorksViewModel com_welbeno_reader_presentation_works_WorksViewModel2;

            @KeepFieldType
            RankingViewModel com_welbeno_reader_presentation_operational_RankingViewModel2;

            @KeepFieldType
            SearchViewModel com_welbeno_reader_presentation_search_SearchViewModel2;

            @KeepFieldType
            ComicDetailViewModel com_welbeno_reader_presentation_comic_ComicDetailViewModel2;

            @KeepFieldType
            BookmarkViewModel com_welbeno_reader_presentation_user_BookmarkViewModel2;

            @KeepFieldType
            AudioPlayerViewModel com_welbeno_reader_presentation_audio_AudioPlayerViewModel2;

            @KeepFieldType
            BookHomeViewModel com_welbeno_reader_presentation_book_BookHomeViewModel2;

            @KeepFieldType
            ForgotPasswordViewModel com_welbeno_reader_presentation_user_ForgotPasswordViewModel2;

            @KeepFieldType
            ComicDownloadViewModel com_welbeno_reader_presentation_download_ComicDownloadViewModel2;

            @KeepFieldType
            EditChapterViewModel com_welbeno_reader_presentation_works_EditChapterViewModel2;

            @KeepFieldType
            ThemeViewModel com_welbeno_reader_presentation_main_ThemeViewModel2;

            @KeepFieldType
            ProfileEditViewModel com_welbeno_reader_presentation_user_ProfileEditViewModel2;

            @KeepFieldType
            CheckInViewModel com_welbeno_reader_presentation_operational_CheckInViewModel2;

            @KeepFieldType
            PostDetailViewModel com_welbeno_reader_presentation_community_PostDetailViewModel2;

            @KeepFieldType
            SettingsViewModel com_welbeno_reader_presentation_user_SettingsViewModel2;

            @KeepFieldType
            RegisterViewModel com_welbeno_reader_presentation_user_RegisterViewModel2;

            @KeepFieldType
            PublishComicViewModel com_welbeno_reader_presentation_publish_PublishComicViewModel2;

            @KeepFieldType
            com.welbeno.reader.presentation.booklist.BookListViewModel com_welbeno_reader_presentation_booklist_BookListViewModel2;

            @KeepFieldType
            UserProfileViewModel com_welbeno_reader_presentation_user_UserProfileViewModel2;

            @KeepFieldType
            FeedbackViewModel com_welbeno_reader_presentation_operational_FeedbackViewModel2;

            @KeepFieldType
            BookDownloadViewModel com_welbeno_reader_presentation_download_BookDownloadViewModel2;

            @KeepFieldType
            BookReaderViewModel com_welbeno_reader_presentation_reader_BookReaderViewModel2;

            @KeepFieldType
            LoginViewModel com_welbeno_reader_presentation_user_LoginViewModel2;

            @KeepFieldType
            CommunityViewModel com_welbeno_reader_presentation_community_CommunityViewModel2;

            @KeepFieldType
            ReadingHistoryViewModel com_welbeno_reader_presentation_operational_ReadingHistoryViewModel2;

            @KeepFieldType
            TopicViewModel com_welbeno_reader_presentation_community_TopicViewModel2;

            @KeepFieldType
            WorkDetailViewModel com_welbeno_reader_presentation_works_WorkDetailViewModel2;

            @KeepFieldType
            AudioHomeViewModel com_welbeno_reader_presentation_audio_AudioHomeViewModel2;

            @KeepFieldType
            MyUploadsViewModel com_welbeno_reader_presentation_audio_MyUploadsViewModel2;

            @KeepFieldType
            BookListViewModel com_welbeno_reader_presentation_book_BookListViewModel2;

            @KeepFieldType
            AudioListViewModel com_welbeno_reader_presentation_audio_AudioListViewModel2;

            @KeepFieldType
            PublishNovelViewModel com_welbeno_reader_presentation_publish_PublishNovelViewModel2;

            private LazyClassKeyProvider() {
            }
        }
    }

    /**
     * Retained-activity component. It holds one memoized ActivityRetainedLifecycle and is the
     * parent of activity components and of view model builders.
     */
    public static final class ActivityRetainedCImpl extends ComicReaderApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Wrapped in DoubleCheck, so every call to getActivityRetainedLifecycle on one component
         * returns the same lifecycle object.
         */
        private javax.inject.Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
                SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            // Only wires the lifecycle provider; the holder parameter is not stored by this
            // component.
            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Switch provider for the retained scope. Only id 0 exists, and anything else throws
         * AssertionError.
         */
        public static final class SwitchingProvider<T extends Object> implements javax.inject.Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service component. Its only job here is injecting AudioPlayerService from singleton
     * providers.
     */
    public static final class ServiceCImpl extends ComicReaderApplication_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }

        @Override
        public void injectAudioPlayerService(AudioPlayerService audioPlayerService) {
            injectAudioPlayerService2(audioPlayerService);
        }

        private AudioPlayerService injectAudioPlayerService2(AudioPlayerService instance) {
            // The service receives the second OkHttpClient binding (id 19), the same object the
            // image loader uses, not the client built from the auth and domain-switch
            // interceptors.
            AudioPlayerService_MembersInjector.injectOkHttpClient(instance, singletonCImpl.provideImageOkHttpClientProvider.get());
            AudioPlayerService_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepositoryImplProvider.get());
            // Telemetry is memoized, so every injection of this service reuses one
            // AudioPlayerTelemetry and its AnalyticsManager.
            AudioPlayerService_MembersInjector.injectTelemetry(instance, singletonCImpl.audioPlayerTelemetryProvider.get());
            return instance;
        }
    }

    /**
     * Fragment component. It adds no bindings, and it uses its activity's view model factory and
     * builds fragment-view components.
     */
    public static final class FragmentCImpl extends ComicReaderApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment's view model factory uses the
            // same key set and the same singleton and retained parents as its activity.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /**
     * Builder for an activity component under one retained component.
     */
    public static final class ActivityCBuilder implements ComicReaderApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activityParam) {
            // A null activity is rejected at once with NullPointerException.
            this.activity = Preconditions.checkNotNull(activityParam);
            return this;
        }

        @Override
        public ComicReaderApplication_HiltComponents.ActivityC build() {
            // build() fails unless activity() was called first.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Entry point for creating the root component. The application context module is its one
     * required input.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModuleParam) {
            // A null module is rejected at once, before build() is reached.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
            return this;
        }

        public ComicReaderApplication_HiltComponents.SingletonC build() {
            // If no module was set, build() fails with IllegalStateException. Otherwise it creates
            // a SingletonCImpl, which only wires providers and builds nothing until the first
            // get().
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }
}
