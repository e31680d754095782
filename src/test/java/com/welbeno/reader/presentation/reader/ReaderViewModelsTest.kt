package com.welbeno.reader.presentation.reader

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.welbeno.reader.core.database.AppDatabase
import com.welbeno.reader.core.di.AppModule_ProvideWorkManagerFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.ImageLoadingModule_ProvideImageLoaderFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideAdApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideBookApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideCommentApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideDanmuApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideFavoriteApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideImageOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideReadingApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.core.network.AuthInterceptor_Factory
import com.welbeno.reader.core.network.DomainManager
import com.welbeno.reader.core.network.DomainManager_Factory
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainPreferences_Factory
import com.welbeno.reader.core.network.DomainSwitchInterceptor_Factory
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.data.repository.AdRepositoryImpl_Factory
import com.welbeno.reader.data.repository.BookRepositoryImpl_Factory
import com.welbeno.reader.data.repository.ComicRepositoryImpl_Factory
import com.welbeno.reader.data.repository.DanmuRepositoryImpl_Factory
import com.welbeno.reader.data.repository.DownloadRepositoryImpl_Factory
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl_Factory
import com.welbeno.reader.data.repository.ReaderRepositoryImpl_Factory
import com.welbeno.reader.domain.usecase.book.FavoriteBookUseCase
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase
import com.welbeno.reader.domain.usecase.book.GetChapterContentUseCase
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase
import com.welbeno.reader.domain.usecase.comic.GetChapterImagesUseCase
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.danmu.GetDanmuListUseCase_Factory
import com.welbeno.reader.domain.usecase.danmu.ReportDanmuUseCase_Factory
import com.welbeno.reader.domain.usecase.danmu.SendDanmuUseCase_Factory
import com.welbeno.reader.domain.usecase.reading.GetReadingProgressUseCase_Factory
import com.welbeno.reader.domain.usecase.reading.SaveReadingProgressUseCase_Factory
import com.welbeno.reader.presentation.ad.AdManager_Factory
import com.welbeno.reader.presentation.download.DownloadManager_Factory
import com.welbeno.reader.stub.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit

/** The comic and novel reader view models as the Dagger graph builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderViewModelsTest {

    @get:Rule
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    private val prefs = UserPreferences(context)
    private lateinit var retrofit: Retrofit
    private lateinit var domains: DomainManager
    private lateinit var db: AppDatabase

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        WorkManager.initialize(context, Configuration.Builder().build())
        prefs.clearSession()
        DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) }
        domains = DomainManager_Factory.newInstance(DomainPreferences_Factory.newInstance(context))
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            AuthInterceptor_Factory.newInstance(context, prefs),
            DomainSwitchInterceptor_Factory.newInstance(domains),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
        )
        retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, NetworkModule_ProvideGsonFactory.provideGson(), domains)
        db = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context)
    }

    @After
    fun tearDown() {
        // the readers' last answers (danmu, favourite, ad config) arrive before Main is reset and the database closed
        Thread.sleep(300)
        Dispatchers.resetMain()
        db.close()
        server.stop()
        // WorkManager's instance is process-wide: drop it so a later test class can initialize its own.
        for (f in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(f).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun <T> StateFlow<T>.await(done: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(done) } }

    private val readerRepository by lazy {
        ReaderRepositoryImpl_Factory.newInstance(
            NetworkModule_ProvideReadingApiServiceFactory.provideReadingApiService(retrofit), db.readingRecordDao(), db.chapterCacheDao(), context)
    }
    private val favorites by lazy {
        FavoriteRepositoryImpl_Factory.newInstance(
            db.favoriteDao(), NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(retrofit), db.readingRecordDao(), prefs)
    }
    private val downloads by lazy {
        DownloadManager_Factory.newInstance(
            DownloadRepositoryImpl_Factory.newInstance(db.downloadDao()), AppModule_ProvideWorkManagerFactory.provideWorkManager(context), context)
    }
    private val comments by lazy { NetworkModule_ProvideCommentApiServiceFactory.provideCommentApiService(retrofit) }

    private val ads by lazy { AdRepositoryImpl_Factory.newInstance(NetworkModule_ProvideAdApiServiceFactory.provideAdApiService(retrofit)) }

    private fun comicReader(): ComicReaderViewModel {
        val comics = ComicRepositoryImpl_Factory.newInstance(NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit))
        val danmu = DanmuRepositoryImpl_Factory.newInstance(NetworkModule_ProvideDanmuApiServiceFactory.provideDanmuApiService(retrofit))
        val images = ImageLoadingModule_ProvideImageLoaderFactory.provideImageLoader(
            context, NetworkModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient(), domains)
        return ComicReaderViewModel_Factory.newInstance(
            GetChapterImagesUseCase(comics), GetChaptersUseCase(comics), SaveReadingProgressUseCase_Factory.newInstance(readerRepository),
            GetDanmuListUseCase_Factory.newInstance(danmu), SendDanmuUseCase_Factory.newInstance(danmu), ReportDanmuUseCase_Factory.newInstance(danmu),
            readerRepository, comics, comments, images, downloads, prefs,
            FavoriteComicUseCase(favorites), UnfavoriteUseCase(favorites), IsFavoriteUseCase(favorites),
            AdManager_Factory.newInstance(ads, prefs, context), ads, context
        )
    }

    private fun bookReader(): BookReaderViewModel {
        val books = BookRepositoryImpl_Factory.newInstance(NetworkModule_ProvideBookApiServiceFactory.provideBookApiService(retrofit))
        return BookReaderViewModel_Factory.newInstance(
            GetChapterContentUseCase(books), GetBookChaptersUseCase(books), SaveReadingProgressUseCase_Factory.newInstance(readerRepository),
            GetReadingProgressUseCase_Factory.newInstance(readerRepository), FavoriteBookUseCase(favorites), IsFavoriteUseCase(favorites),
            UnfavoriteUseCase(favorites), books, downloads, comments, NetworkModule_ProvideBookApiServiceFactory.provideBookApiService(retrofit),
            prefs, context
        )
    }

    @Test
    fun comicPagesLoadAndTheDebouncedPageIsSavedAndRestored() = runBlocking {
        val reader = comicReader()
        reader.loadChapter("1", "101")
        val loaded = reader.uiState.await { !it.isLoading && it.images.isNotEmpty() }
        assertEquals(listOf("/files/page_red.png", "/files/page_orange.png", "/files/page_blue.png"), loaded.images)
        assertEquals("第1话 入学", loaded.chapterName)

        reader.onPageChange(1)
        reader.onPageChange(2)
        withTimeout(10_000) { while (db.readingRecordDao().getByContent("1", 1)?.page != 2) delay(50) }
        delay(700)
        // Only the last page of a quick run of page turns is written, once.
        assertEquals(1, server.hits("Read/add/comic"))
        assertEquals("101", db.readingRecordDao().getByContent("1", 1)!!.chapterId)

        val reopened = comicReader()
        reopened.loadChapter("1", "101")
        val restored = reopened.uiState.await { !it.isLoading && it.images.isNotEmpty() }
        assertEquals(2, restored.currentPage)
        assertEquals(2, restored.targetPage)
        // Progress of another chapter is not applied.
        reopened.loadChapter("1", "102")
        assertEquals(0, reopened.uiState.await { !it.isLoading && it.images.isNotEmpty() && it.chapterName == "第2话 试炼" }.currentPage)
    }

    @Test
    fun chapterNavigationFollowsSzidAndXzidAndAnAdLockedChapterStopsAndAsks() {
        val reader = comicReader()
        reader.loadChapter("1", "101")
        val first = reader.uiState.await { !it.isLoading && it.images.isNotEmpty() }
        assertNull(first.prevChapterId)
        assertEquals("102", first.nextChapterId)

        reader.goToNextChapter()
        val second = reader.uiState.await { !it.isLoading && it.chapterName == "第2话 试炼" }
        assertEquals("101" to "103", second.prevChapterId to second.nextChapterId)

        reader.goToNextChapter()
        val locked = reader.uiState.await { !it.isLoading && it.requestAdUnlock }
        assertEquals("第3话 觉醒", locked.chapterName)
        assertTrue(locked.images.isEmpty())
        assertEquals(1, (locked.adUnlockData!!["require"] as Number).toInt())
        assertEquals("102" to "104", locked.prevChapterId to locked.nextChapterId)

        reader.onAdUnlockSkipped()
        assertTrue(!reader.uiState.value.requestAdUnlock && reader.uiState.value.images.isEmpty())
        // 观看广告: the rewarded ad's impression is reported, the server unlocks the chapter and its pages show
        reader.watchAdToUnlock()
        assertEquals("第3话 觉醒", reader.uiState.await { !it.isLoading && it.images.isNotEmpty() }.chapterName)
        assertEquals(1 to 1, server.hits("Ad/unlock") to server.adEvents("impression", "rewarded"))
        reader.goToPrevChapter()
        assertEquals(3, reader.uiState.await { !it.isLoading && it.chapterName == "第2话 试炼" }.images.size)
    }

    @Test
    fun aNovelChapterLeftForTheNextIsSavedAsFinished() = runBlocking {
        val reader = bookReader()
        reader.loadChapter("1001", "1101")
        reader.uiState.await { !it.isLoading && it.content != null }
        reader.reportProgress(0.3f)
        reader.goToNextChapter()
        reader.uiState.await { !it.isLoading && it.content?.chapterId == "1102" }
        withTimeout(10_000) { while (server.hits("Read/add/book") < 2) delay(50) }
        assertEquals(100, db.readingRecordDao().getByContent("1001", 2)!!.page)
    }

    @Test
    fun bookmarkToggleAsksForLoginWhenLoggedOut() {
        val reader = bookReader()
        reader.loadChapter("1001", "1101")
        val loaded = reader.uiState.await { !it.isLoading && it.content != null }
        assertEquals("1102", loaded.content!!.nextChapterId)

        reader.toggleBookmark()
        reader.uiState.await { it.needLogin }
        assertEquals(0, server.hits("Book/bookmark_add") + server.hits("Book/bookmark_del"))
        reader.onLoginNavigated()
        assertTrue(!reader.uiState.value.needLogin && !reader.uiState.value.isBookmarked)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun novelTextIsSplitIntoPagesThatFitTheSizeAndFont() {
        val paragraphs = List(12) { "第${it + 1}段。" + "少年背着一柄旧剑，一级一级地走了下去。".repeat(6) }
        val size = IntSize(600, 800)
        val pages = mutableMapOf<Float, List<AnnotatedString>>()
        lateinit var measurer: TextMeasurer
        compose.setContent {
            measurer = rememberTextMeasurer()
            for (font in listOf(16f, 28f)) {
                pages[font] = rememberPaginatedChapter("第一章", paragraphs, font, 1.5f, Color.Black, size, LocalDensity.current).pages
            }
        }
        compose.waitForIdle()
        val small = pages.getValue(16f)
        val large = pages.getValue(28f)
        assertTrue("${small.size} < ${large.size}", small.size in 2 until large.size)
        for ((font, split) in pages) {
            // Nothing is lost or repeated, and every page fits the page height at its font.
            assertEquals(paragraphs.joinToString(""), split.joinToString("") { it.text }.removePrefix("第一章").replace("\n", ""))
            val style = TextStyle(fontSize = font.sp, lineHeight = (font * 1.5f).sp)
            split.forEach { assertTrue(measurer.measure(it, style, constraints = Constraints(maxWidth = size.width)).size.height <= size.height) }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w200dp-h240dp")
    fun theReadingPositionSurvivesAFontChange() {
        val reader = bookReader()
        compose.setContent { BookReaderScreen("1001", "1101", rememberNavController(), reader) }
        compose.waitUntil(10_000) { reader.uiState.value.content != null }
        compose.waitForIdle()
        reader.jumpToProgress(1f)
        compose.waitUntil(5_000) { reader.uiState.value.progress == 1f }
        // A bigger font gives more pages, a smaller one fewer; the reader stays on the last page of this chapter.
        for (font in listOf(32f, 24f)) {
            reader.setFontSize(font)
            compose.waitForIdle()
            assertEquals("font $font", "1101" to 1f, reader.uiState.value.currentChapterId to reader.uiState.value.progress)
        }
    }
}
