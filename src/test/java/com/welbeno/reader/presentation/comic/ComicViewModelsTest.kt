package com.welbeno.reader.presentation.comic

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import coil.ImageLoader
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideDownloadDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideFavoriteDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideReadingRecordDaoFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideCommentApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideFavoriteApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideInitApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.core.network.AuthInterceptor
import com.welbeno.reader.core.network.DomainManager
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainSwitchInterceptor
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.core.preload.HomeDataPreloader
import com.welbeno.reader.data.remote.api.UserApiService
import com.welbeno.reader.data.repository.ComicRepositoryImpl
import com.welbeno.reader.data.repository.DownloadRepositoryImpl
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.domain.model.ComicFilter
import com.welbeno.reader.domain.model.ComicList
import com.welbeno.reader.domain.repository.ComicRepository
import com.welbeno.reader.domain.usecase.comic.FavoriteComicUseCase
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase
import com.welbeno.reader.domain.usecase.comic.GetComicDetailUseCase
import com.welbeno.reader.domain.usecase.comic.GetComicHomeUseCase
import com.welbeno.reader.domain.usecase.comic.GetComicsUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.user.GetFavoritesUseCase
import com.welbeno.reader.presentation.download.DownloadManager
import com.welbeno.reader.stub.StubServer
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The comic view models built through their generated factories with the inputs the Dagger
 * component gives them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComicViewModelsTest {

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
    private val comics = ComicRepositoryImpl(NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit))
    private val favoriteApi = NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(retrofit)
    private val favorites = FavoriteRepositoryImpl(
        DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao(db), favoriteApi,
        DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(db), prefs)
    private val initApi = NetworkModule_ProvideInitApiServiceFactory.provideInitApiService(retrofit)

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

    private fun <T> StateFlow<T>.await(what: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(what) } }

    private fun homeViewModel(preloader: HomeDataPreloader) = ComicHomeViewModel_Factory.newInstance(
        GetComicHomeUseCase(comics), preloader, ImageLoader(context), initApi, context)

    @Test
    fun homeUsesTheSplashPreloadOnceShowsTheAnnouncementAndKeepsDataOnAFailedRefresh() {
        val preloader = HomeDataPreloader(GetComicHomeUseCase(comics))
        runBlocking { preloader.preload() }
        val vm = homeViewModel(preloader)
        val state = vm.uiState.await { it.homeData != null && it.showAnnouncement }
        assertEquals("测试服务器公告", state.announcement!!.title)
        assertEquals(listOf("星火少年", "樱花信笺"), state.homeData!!.banners.map { it.title })
        assertEquals(1, server.hits("Comic/index")) // the preloaded data, not a second request
        vm.dismissAnnouncement()
        assertFalse(vm.uiState.value.showAnnouncement)

        val second = homeViewModel(preloader) // the preload is consumed: this one asks the server
        second.uiState.await { it.homeData != null }
        assertEquals(2, server.hits("Comic/index"))

        server.stop()
        second.refresh()
        val failed = second.uiState.await { it.error != null }
        assertEquals("网络连接失败，请检查网络设置", failed.error)
        assertTrue(failed.homeData != null && !failed.isLoading)
    }

    @Test
    fun catalogueFiltersNarrowTheListAndResetRestoresIt() {
        val vm = ComicListViewModel_Factory.newInstance(GetComicsUseCase(comics), comics)
        val all = vm.uiState.await { it.filterGroups.isNotEmpty() && !it.isLoading && it.comics.isNotEmpty() }
        assertEquals(listOf("class", "tags", "state", "pay"), all.filterGroups.map { it.key })

        vm.selectFilter("tags", "tid", "4") // 推理
        assertEquals(listOf("雾城密案"), vm.uiState.await { !it.isLoading }.comics.map { it.name })

        vm.showFilterSheet()
        assertTrue(vm.uiState.value.showFilterSheet)
        // The drawer keeps the tag chosen above, adds 完结 and sorts by hits; the sheet closes.
        vm.applyDrawerFilters(mapOf("state" to "2"), "hits")
        val narrowed = vm.uiState.await { !it.isLoading }
        assertEquals(emptyList<String>(), narrowed.comics.map { it.name })
        assertEquals(mapOf("tags" to "4", "state" to "2"), narrowed.selectedFilters)
        assertFalse(narrowed.showFilterSheet)

        vm.resetFilters()
        val reset = vm.uiState.await { !it.isLoading }
        assertEquals(all.comics.map { it.id }, reset.comics.map { it.id })
        vm.selectFilter("state", "state", "2")
        assertEquals(listOf("樱花信笺"), vm.uiState.await { !it.isLoading }.comics.map { it.name })
    }

    @Test
    fun aListLoadOvertakenByAFilterChangeIsDroppedAndAFailedResetStartsAgainAtPageOne() {
        val arrived = CompletableDeferred<Unit>()
        val release = CompletableDeferred<Unit>()
        var failing = false
        val slowTags = object : ComicRepository by comics { // a tag filter's answer waits for release
            override suspend fun getComics(page: Int, filter: ComicFilter): Result<ComicList> =
                if (failing) Result.Error(IOException("offline"))
                else comics.getComics(page, filter).also { if (filter.typeFilters.isNotEmpty()) { arrived.complete(Unit); release.await() } }
        }
        val vm = ComicListViewModel_Factory.newInstance(GetComicsUseCase(slowTags), slowTags)
        val all = vm.uiState.await { it.filterGroups.isNotEmpty() && !it.isLoading && it.comics.isNotEmpty() }.comics

        vm.selectFilter("tags", "tid", "4")
        runBlocking { arrived.await() }
        vm.resetFilters()
        vm.uiState.await { !it.isLoading }
        release.complete(Unit) // the tag filter's older answer comes last and is not shown
        assertEquals(all, vm.uiState.value.comics)

        failing = true
        vm.selectFilter("tags", "tid", "4")
        assertEquals(emptyList<Comic>(), vm.uiState.await { !it.isLoading }.comics) // not the old filter's list
        failing = false
        vm.loadMore()
        assertEquals(listOf("雾城密案"), vm.uiState.await { !it.isLoading && it.comics.isNotEmpty() }.comics.map { it.name })
    }

    @Test
    fun detailFavouriteAndCommentsAskForLoginWhenLoggedOutAndReachTheServerWhenLoggedIn() {
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) } // one per process
        val vm = ComicDetailViewModel_Factory.newInstance(
            GetComicDetailUseCase(comics), GetChaptersUseCase(comics), FavoriteComicUseCase(favorites),
            UnfavoriteUseCase(favorites), IsFavoriteUseCase(favorites),
            NetworkModule_ProvideCommentApiServiceFactory.provideCommentApiService(retrofit),
            DownloadManager(DownloadRepositoryImpl(DatabaseModule_ProvideDownloadDaoFactory.provideDownloadDao(db)),
                WorkManager.getInstance(context), context),
            prefs)
        vm.onScreenResumed("1")
        val loaded = vm.uiState.await { it.comicDetail != null && !it.commentsLoading && it.comments.isNotEmpty() }
        assertEquals("星火少年", loaded.comicDetail!!.comic.name)
        val comment = loaded.comments.first()

        vm.toggleFavorite()
        vm.uiState.await { it.needsLogin }
        vm.onLoginNavigated()
        vm.submitComment("1", "好看")
        vm.uiState.await { it.needsLogin }
        vm.onLoginNavigated()
        vm.likeComment(comment.id)
        vm.uiState.await { it.needsLogin }
        vm.onLoginNavigated()
        assertEquals(listOf(0, 0, 0), listOf("Cases/add/comic", "Comment/add", "Comment/zan").map(server::hits))
        assertFalse(vm.uiState.value.isFavorite)

        runBlocking {
            val login = retrofit.create(UserApiService::class.java).login("13800000001", "pass1234")
            prefs.saveUserSession(login.uid.toString(), login.token, false)
        }
        vm.toggleFavorite()
        vm.uiState.await { it.isFavorite }
        vm.submitComment("1", "好看")
        assertEquals("好看", vm.uiState.await { s -> s.comments.any { it.content == "好看" } }.comments.first().content)
        vm.likeComment(comment.id)
        val liked = vm.uiState.await { s -> s.comments.any { it.id == comment.id && it.isLiked == 1 } }
        assertEquals((comment.likeCount.toInt() + 1).toString(), liked.comments.first { it.id == comment.id }.likeCount)
        assertEquals(listOf("1"), runBlocking { favoriteApi.getComicFavorites().list.orEmpty().map { it.mid } })
        assertEquals(listOf(1, 1, 1), listOf("Cases/add/comic", "Comment/add", "Comment/zan").map(server::hits))
        assertFalse(vm.uiState.value.needsLogin)

        // the bookshelf keeps every favourite while 听书 is selected and the table is written again
        val shelf = FavoritesViewModel_Factory.newInstance(GetFavoritesUseCase(favorites), UnfavoriteUseCase(favorites), favorites)
        shelf.setFilter(FavoriteFilter.AUDIO)
        runBlocking { favorites.addFavorite("1001", 2, "九州行记", "", "白石", "") }
        assertEquals(setOf("1", "1001"), shelf.uiState.await { it.favorites.size == 2 }.favorites.map { it.contentId }.toSet())
    }
}
