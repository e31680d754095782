package com.welbeno.reader.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideChapterCacheDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideFavoriteDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideReadingRecordDaoFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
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
import com.welbeno.reader.data.repository.ComicRepositoryImpl
import com.welbeno.reader.data.repository.CommunityRepositoryImpl
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl
import com.welbeno.reader.data.repository.ReaderRepositoryImpl
import com.welbeno.reader.core.di.NetworkModule_ProvideCommunityApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideUserApiServiceFactory
import com.welbeno.reader.data.repository.UserRepositoryImpl
import com.welbeno.reader.domain.model.ComicFilter
import com.welbeno.reader.domain.model.ReadingProgress
import com.welbeno.reader.stub.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The repositories wired as DaggerComicReaderApplication_HiltComponents_SingletonC wires them (one
 * UserPreferences, DomainManager, Retrofit and database), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    private val prefs = UserPreferences(context)
    private val retrofit = runBlocking {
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
    private val favoriteDao = DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao(db)
    private val recordDao = DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(db)
    private val favoriteApi = NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(retrofit)
    private val favorites = FavoriteRepositoryImpl(favoriteDao, favoriteApi, recordDao, prefs)
    private val users = UserRepositoryImpl(
        NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(retrofit), prefs, favorites, context)
    private val reader = ReaderRepositoryImpl(
        NetworkModule_ProvideReadingApiServiceFactory.provideReadingApiService(retrofit), recordDao,
        DatabaseModule_ProvideChapterCacheDaoFactory.provideChapterCacheDao(db), context)
    private val comics = ComicRepositoryImpl(NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit))
    private val community = CommunityRepositoryImpl(
        NetworkModule_ProvideCommunityApiServiceFactory.provideCommunityApiService(retrofit), context)

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun <T> Result<T>.data(): T = (this as Result.Success).data
    private suspend fun serverComicFavourites() = favoriteApi.getComicFavorites().list.orEmpty().map { it.mid }

    @Test
    fun loginSavesTheSessionThenPullsTheServersFavourites() = runBlocking {
        val refused = users.login("13800000001", "wrong-pass") as Result.Error
        assertEquals("手机号或密码错误", refused.message)
        assertNull(prefs.userId.first())

        users.login("13800000001", "pass1234").data()
        favorites.addFavorite("2", 1, "樱花信笺", "c", "a", "")
        assertEquals(listOf("2"), serverComicFavourites())
        favoriteDao.deleteById("2", 1) // gone locally only, as on a new device
        users.logout()

        val user = users.login("13800000001", "pass1234").data()
        assertEquals(listOf("1", "1", user.token), listOf(user.userId, prefs.userId.first(), prefs.token.first()))
        val pulled = favoriteDao.getById("2", 1)!!
        assertEquals(listOf("樱花信笺", "第3话 樱花树下"), listOf(pulled.name, pulled.latestChapter))
    }

    @Test
    fun registerAndPasswordResetTakeTheCodeTheServerSent() = runBlocking {
        val tel = "13900000009"
        users.sendVerificationCode(tel).data()
        val wrong = (server.lastCode(tel)!!.toInt() + 1) % 1_000_000
        assertEquals("验证码错误或已过期", (users.register(tel, "secret1", wrong, "新人") as Result.Error).message)
        users.sendVerificationCode(tel).data()
        val registered = users.register(tel, "secret1", server.lastCode(tel)!!.toInt(), "新人").data()
        assertEquals(registered.userId, prefs.userId.first())

        users.sendPasswordResetCode(tel).data()
        val reset = users.resetPassword(tel, "secret2", server.lastCode(tel)!!.toInt()).data()
        assertEquals(listOf(registered.userId, reset.token), listOf(prefs.userId.first(), prefs.token.first()))
        assertTrue(users.login(tel, "secret1") is Result.Error)
        assertEquals(registered.userId, users.login(tel, "secret2").data().userId)
    }

    @Test
    fun favouritesStayLocalWhenLoggedOutAndSyncWhenLoggedIn() = runBlocking {
        assertTrue(favorites.addFavorite("1", 1, "星火少年", "c", "林川", "") is Result.Success)
        assertTrue(favorites.isFavorite("1", 1))
        assertEquals(0, server.hits("Cases/add/comic"))
        assertTrue(favorites.syncFromServer() is Result.Success)
        assertEquals(0, server.hits("Cases/index"))

        users.login("13800000001", "pass1234").data()
        favorites.addFavorite("3", 1, "雾城密案", "c", "a", "")
        assertEquals(listOf("3"), serverComicFavourites()) // the logged-out one was never pushed
        favorites.removeFavorite("3", 1)
        assertEquals(emptyList<String>(), serverComicFavourites())
        assertEquals(listOf("1"), favorites.getFavorites().first().map { it.contentId })
    }

    @Test
    fun readingProgressIsSavedLocallySyncedAndReadBack() = runBlocking {
        users.login("13800000001", "pass1234").data()
        reader.saveReadingProgress(ReadingProgress("1", 1, "102", "第2话", 2, 3, 1_000L)).data()

        assertEquals(emptyList<Any>(), recordDao.getUnsynced())
        val back = reader.getReadingProgress("1", 1).data()!!
        assertEquals(listOf("102", "第2话", 2), listOf(back.chapterId, back.chapterName, back.page))
        val detail = comics.getComicDetail("1").data() // the server kept it too
        assertEquals("102" to 2, detail.lastReadChapterId to detail.lastReadPage)
        val history = reader.getReadingHistory(1).data().single()
        assertEquals(listOf("1", "星火少年", "102", 2), listOf(history.contentId, history.contentName, history.chapterId, history.page))
    }

    @Test
    fun comicDetailAndChaptersCarryTheFreeVipAndPriceFlags() = runBlocking {
        val detail = comics.getComicDetail("1").data()
        assertEquals(listOf("星火少年", "林川"), listOf(detail.comic.name, detail.comic.author))
        assertEquals(9.2f, detail.comic.rating)
        assertEquals(152_000L, detail.comic.viewCount)
        assertNull(detail.lastReadChapterId)
        assertTrue(detail.shareUrl.isNotEmpty() && detail.latestComments.isNotEmpty())

        val chapters = comics.getChapters("1").data().associateBy { it.id }
        assertEquals(listOf("101", "102", "103", "104", "105"), chapters.keys.toList())
        assertEquals("第1话 入学", chapters.getValue("101").name)
        assertEquals(listOf(true, false), chapters.getValue("101").let { listOf(it.isFree, it.isVipOnly) })
        assertFalse(chapters.getValue("104").isFree) // priced at 10 coins
        assertTrue(chapters.getValue("105").isVipOnly)
    }

    @Test
    fun pagingEndsAtTheLastPage() = runBlocking {
        val first = comics.getComics(1, ComicFilter()).data()
        assertEquals(4, first.total)
        assertEquals(emptyList<Any>(), comics.getComics(2, ComicFilter()).data().comics)

        val page1 = community.getPosts("recommend", null, 2).data()
        assertEquals(2, page1.posts.size)
        assertTrue(page1.hasMore)
        val page2 = community.getPosts("recommend", page1.nextCursor, 2).data()
        assertEquals(listOf(1, false, null), listOf(page2.posts.size, page2.hasMore, page2.nextCursor))
    }
}
