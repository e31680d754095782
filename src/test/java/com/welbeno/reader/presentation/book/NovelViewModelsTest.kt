package com.welbeno.reader.presentation.book

import com.welbeno.reader.core.di.NetworkModule_ProvideBookApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideFavoriteApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideReadingApiServiceFactory
import com.welbeno.reader.data.local.entity.ReadingRecordEntity
import com.welbeno.reader.data.repository.BookRepositoryImpl_Factory
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl_Factory
import com.welbeno.reader.data.repository.ReaderRepositoryImpl_Factory
import com.welbeno.reader.domain.model.BookFilter
import com.welbeno.reader.domain.usecase.book.FavoriteBookUseCase
import com.welbeno.reader.domain.usecase.book.GetBookCategoriesUseCase
import com.welbeno.reader.domain.usecase.book.GetBookChaptersUseCase
import com.welbeno.reader.domain.usecase.book.GetBookDetailUseCase
import com.welbeno.reader.domain.usecase.book.GetBookHomeUseCase
import com.welbeno.reader.domain.usecase.book.GetBooksUseCase
import com.welbeno.reader.domain.usecase.book.SearchBooksUseCase
import com.welbeno.reader.domain.usecase.comic.IsFavoriteUseCase
import com.welbeno.reader.domain.usecase.comic.UnfavoriteUseCase
import com.welbeno.reader.domain.usecase.reading.GetReadingProgressUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The novel view models as the Dagger graph builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NovelViewModelsTest {

    private lateinit var app: StubApp

    @After
    fun tearDown() = app.close()

    private fun books() = BookRepositoryImpl_Factory.newInstance(NetworkModule_ProvideBookApiServiceFactory.provideBookApiService(app.retrofit))

    private fun detailViewModel(): BookDetailViewModel {
        val reader = ReaderRepositoryImpl_Factory.newInstance(
            NetworkModule_ProvideReadingApiServiceFactory.provideReadingApiService(app.retrofit),
            app.db.readingRecordDao(), app.db.chapterCacheDao(), app.context)
        val favorites = FavoriteRepositoryImpl_Factory.newInstance(
            app.db.favoriteDao(), NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(app.retrofit),
            app.db.readingRecordDao(), app.prefs)
        return BookDetailViewModel_Factory.newInstance(
            GetBookDetailUseCase(books()), GetBookChaptersUseCase(books()), GetReadingProgressUseCase(reader),
            FavoriteBookUseCase(favorites), UnfavoriteUseCase(favorites), IsFavoriteUseCase(favorites))
    }

    @Test
    fun novelHomeShowsBannersHotBooksAndRecentUpdates() {
        app = StubApp()
        val home = BookHomeViewModel_Factory.newInstance(GetBookHomeUseCase(books())).uiState.await { it.homeData != null }.homeData!!
        assertEquals(listOf("1001"), home.banners.map { it.id })
        assertEquals(setOf("1001", "1002", "1003"), home.hotBooks.map { it.id }.toSet())
        assertEquals(3, home.recentUpdates.size)
    }

    @Test
    fun catalogueFiltersByStatusAndParentCategoryPagesByFifteenAndSearches() {
        app = StubApp(extraBooks = 17) // 20 novels: two pages of 15
        val vm = BookListViewModel_Factory.newInstance(GetBooksUseCase(books()), SearchBooksUseCase(books()), GetBookCategoriesUseCase(books()))
        val first = vm.uiState.await { !it.isLoading && it.books.isNotEmpty() && it.categories.isNotEmpty() }
        assertEquals(15, first.books.size)
        assertTrue(first.hasMore)
        assertEquals(listOf("东方玄幻", "异世大陆"), first.categories.single { it.name == "玄幻" }.children.map { it.name })

        app.step { vm.loadMore() }
        val second = vm.uiState.await { !it.isLoading }
        assertEquals(20, second.books.map { it.id }.distinct().size)
        assertEquals(2 to false, second.page to second.hasMore)
        val requests = app.server.hits("Book/data")
        app.step { vm.loadMore() } // nothing more to load
        assertEquals(requests, app.server.hits("Book/data"))

        app.step { vm.applyFilter(BookFilter(status = 2)) }
        val finished = vm.uiState.await { !it.isLoading }.books
        assertEquals(9, finished.size)
        assertTrue(finished.all { it.status == 2 })
        app.step { vm.selectParentCategory("4") } // 都市 covers its child 都市生活; the status filter stays
        assertEquals(listOf("城南旧事录"), vm.uiState.await { !it.isLoading }.books.map { it.name })
        app.step { vm.selectParentCategory("4") } // selecting it again clears it
        assertEquals(9, vm.uiState.await { !it.isLoading }.books.size)

        app.step { vm.search("九州") }
        val found = vm.uiState.await { it.isSearching && !it.isLoading }
        assertEquals(listOf("九州行记"), found.books.map { it.name })
        app.step { vm.clearSearch() }
        assertEquals(9, vm.uiState.await { !it.isSearching && !it.isLoading }.books.size)
        app.step { vm.selectParentCategory("4") }
        app.step { vm.selectParentCategory("4") } // changed back while that load runs: the newer choice is loaded
        assertEquals(9, vm.uiState.await { !it.isLoading }.books.size)
    }

    @Test
    fun detailMarksTheLocallyRecordedChapterFirstThenTheServersAndKeepsTheFavourite() {
        app = StubApp()
        app.login("13800000001")
        runBlocking {
            NetworkModule_ProvideReadingApiServiceFactory.provideReadingApiService(app.retrofit).saveBookReadingProgress(1001, 1102, 0)
            app.db.readingRecordDao().insert(ReadingRecordEntity("r1", "1001", 2, "1103", "第三章 雾中人", 0, 0, 1L, false))
        }
        val vm = detailViewModel()
        app.step { vm.loadDetail("1001") }
        val local = vm.uiState.await { !it.isLoading }
        assertEquals(listOf("1101", "1102", "1103"), local.bookDetail!!.chapters.map { it.id })
        assertEquals("1103", local.lastReadChapterId)

        runBlocking { app.db.readingRecordDao().deleteAll() }
        app.step { vm.loadDetail("1001") }
        assertEquals("1102", vm.uiState.await { !it.isLoading }.lastReadChapterId)

        app.step { vm.toggleFavorite() }
        vm.uiState.await { it.isFavorite }
        val again = detailViewModel()
        app.step { again.loadDetail("1001") }
        assertTrue(again.uiState.await { !it.isLoading }.isFavorite)
        assertEquals(1, app.server.hits("Cases/add/book"))

        app.step { again.loadDetail("999") }
        assertEquals("小说不存在", again.uiState.await { !it.isLoading }.error)
    }
}
