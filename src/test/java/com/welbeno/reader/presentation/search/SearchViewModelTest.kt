package com.welbeno.reader.presentation.search

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import com.welbeno.reader.core.di.NetworkModule_ProvideAudioApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideBookApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
import com.welbeno.reader.data.remote.api.CommunityApiService
import com.welbeno.reader.data.local.AudioProgressDataStore_Factory
import com.welbeno.reader.data.repository.AudioRepositoryImpl_Factory
import com.welbeno.reader.data.repository.BookRepositoryImpl_Factory
import com.welbeno.reader.data.repository.ComicRepositoryImpl_Factory
import com.welbeno.reader.domain.usecase.book.SearchBooksUseCase
import com.welbeno.reader.domain.usecase.comic.SearchComicsUseCase
import com.welbeno.reader.presentation.book.StubApp
import com.welbeno.reader.presentation.book.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SearchViewModel as the Dagger graph builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {

    @get:Rule
    val compose = createComposeRule()

    private val app = StubApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun oneKeywordSearchesComicsNovelsAudioAndPostsWhileABlankOneIsRefused() {
        val r = app.retrofit
        val vm = SearchViewModel_Factory.newInstance(
            SearchComicsUseCase(ComicRepositoryImpl_Factory.newInstance(NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(r))),
            SearchBooksUseCase(BookRepositoryImpl_Factory.newInstance(NetworkModule_ProvideBookApiServiceFactory.provideBookApiService(r))),
            AudioRepositoryImpl_Factory.newInstance(
                NetworkModule_ProvideAudioApiServiceFactory.provideAudioApiService(r),
                AudioProgressDataStore_Factory.newInstance(app.context), app.db.readingRecordDao()),
            r.create(CommunityApiService::class.java))

        app.step { vm.search("城") }
        val found = vm.uiState.await { it.comics.isNotEmpty() && !it.isLoading }
        assertEquals(listOf("雾城密案"), found.comics.map { it.name })
        assertEquals(listOf("城南旧事录"), found.books.map { it.name })
        assertEquals(listOf("雾城夜话"), found.audios.map { it.name })
        assertTrue(found.posts.single().content.contains("城南旧事录"))
        compose.setContent { SearchScreen(rememberNavController(), viewModel = vm) }
        listOf("漫画(1)", "小说(1)", "音频(1)", "帖子(1)").forEach { compose.onNodeWithText(it).assertExists() }

        val endpoints = listOf("Comic/data", "Book/data", "Audio/data", "Community/search")
        val sent = endpoints.map(app.server::hits)
        app.step { vm.search("  ") }
        val cleared = vm.uiState.value
        assertEquals(0, cleared.comics.size + cleared.books.size + cleared.audios.size + cleared.posts.size)
        Thread.sleep(500) // past the 300 ms debounce: still nothing sent
        assertEquals(sent, endpoints.map(app.server::hits))

        vm.saveHistory("城")
        vm.saveHistory(" ")
        assertEquals(listOf("城"), vm.uiState.value.history)
    }
}
