package com.welbeno.reader.presentation.danmu

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import coil.ImageLoader
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideChapterCacheDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideDownloadDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideFavoriteDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideReadingRecordDaoFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideAdApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideCommentApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideDanmuApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideFavoriteApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideReadingApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.core.network.AuthInterceptor
import com.welbeno.reader.core.network.DomainManager
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainSwitchInterceptor
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.data.remote.api.UserApiService
import com.welbeno.reader.data.repository.AdRepositoryImpl
import com.welbeno.reader.data.repository.ComicRepositoryImpl
import com.welbeno.reader.data.repository.DanmuRepositoryImpl
import com.welbeno.reader.data.repository.DownloadRepositoryImpl
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl
import com.welbeno.reader.data.repository.ReaderRepositoryImpl
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase
import com.welbeno.reader.domain.usecase.comic.GetChapterImagesUseCase
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.danmu.GetDanmuListUseCase
import com.welbeno.reader.domain.usecase.danmu.ReportDanmuUseCase
import com.welbeno.reader.domain.usecase.danmu.SendDanmuUseCase
import com.welbeno.reader.domain.usecase.reading.SaveReadingProgressUseCase
import com.welbeno.reader.presentation.ad.AdManager
import com.welbeno.reader.presentation.download.DownloadManager
import com.welbeno.reader.presentation.reader.ComicReaderUiState
import com.welbeno.reader.presentation.reader.ComicReaderViewModel
import com.welbeno.reader.presentation.reader.ComicReaderViewModel_Factory
import com.welbeno.reader.stub.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Danmu in the comic reader: ComicReaderViewModel as the Dagger component builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DanmuTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    private val prefs = UserPreferences(context)
    private val retrofit = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        prefs.clearSession()
        DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) }
        val domains = DomainManager(DomainPreferences(context))
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                AuthInterceptor(context, prefs), DomainSwitchInterceptor(domains),
                NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
            ),
            NetworkModule_ProvideGsonFactory.provideGson(), domains
        )
    }
    private val db = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context)
    private val danmu = DanmuRepositoryImpl(NetworkModule_ProvideDanmuApiServiceFactory.provideDanmuApiService(retrofit))

    @After
    fun tearDown() {
        db.close()
        server.stop()
        Dispatchers.resetMain()
        // WorkManager's instance is process-wide: drop it so a later test class can initialize its own.
        for (f in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun readerViewModel(): ComicReaderViewModel {
        val comics = ComicRepositoryImpl(NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit))
        val recordDao = DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(db)
        val reader = ReaderRepositoryImpl(NetworkModule_ProvideReadingApiServiceFactory.provideReadingApiService(retrofit),
            recordDao, DatabaseModule_ProvideChapterCacheDaoFactory.provideChapterCacheDao(db), context)
        val ads = AdRepositoryImpl(NetworkModule_ProvideAdApiServiceFactory.provideAdApiService(retrofit))
        val favorites = FavoriteRepositoryImpl(DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao(db),
            NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(retrofit), recordDao, prefs)
        return ComicReaderViewModel_Factory.newInstance(
            GetChapterImagesUseCase(comics), GetChaptersUseCase(comics), SaveReadingProgressUseCase(reader),
            GetDanmuListUseCase(danmu), SendDanmuUseCase(danmu), ReportDanmuUseCase(danmu), reader, comics,
            NetworkModule_ProvideCommentApiServiceFactory.provideCommentApiService(retrofit), ImageLoader(context),
            DownloadManager(DownloadRepositoryImpl(DatabaseModule_ProvideDownloadDaoFactory.provideDownloadDao(db)),
                WorkManager.getInstance(context), context),
            prefs, FavoriteComicUseCase(favorites), UnfavoriteUseCase(favorites), IsFavoriteUseCase(favorites),
            AdManager(ads, prefs, context), ads, context)
    }

    private fun ComicReaderViewModel.await(what: (ComicReaderUiState) -> Boolean) =
        runBlocking { withTimeout(10_000) { uiState.first(what) } }

    @Test
    fun sendingIsLoginGatedAndLimitedTo50CharactersAndSettingsPersist() {
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) } // one per process
        val vm = readerViewModel()
        vm.loadChapter("1", "101")
        vm.await { !it.isLoading && it.images.isNotEmpty() }

        vm.sendDanmu("第一条弹幕")
        vm.await { it.loginRequired }
        assertEquals(0, server.hits("Danmu/send"))

        runBlocking {
            val login = retrofit.create(UserApiService::class.java).login("13800000001", "pass1234")
            prefs.saveUserSession(login.uid.toString(), login.token, false)
        }
        vm.sendDanmu("长".repeat(51)) // dropped before any request
        val fifty = "好".repeat(50)
        vm.sendDanmu(fifty)
        vm.await { s -> s.danmuList.any { it.content == fifty } } // shown at once, after the request
        val onServer = runBlocking { (danmu.getDanmuList("1", "101") as Result.Success).data.map { it.content } }
        assertEquals(1, server.hits("Danmu/send"))
        assertTrue(fifty in onServer && "长".repeat(51) !in onServer)

        vm.updateDanmuSettings(DanmuSettings(alpha = 0.3f, textSize = 18f))
        vm.toggleDanmu()
        runBlocking { withTimeout(10_000) { prefs.danmuAlpha.first { it == 0.3f } } }
        val reopened = readerViewModel().await { !it.danmuEnabled && it.danmuSettings.textSize == 18f && it.danmuSettings.alpha == 0.3f }
        assertEquals(0.3f, reopened.danmuSettings.alpha)
    }
}
