package com.welbeno.reader.presentation.booklist

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import com.welbeno.reader.core.di.NetworkModule_ProvideBookListApiServiceFactory
import com.welbeno.reader.data.repository.BookListRepositoryImpl_Factory
import com.welbeno.reader.domain.model.BookListDetail
import com.welbeno.reader.domain.usecase.booklist.AddItemToBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.CreateBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.DeleteBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.FollowBookListUseCase
import com.welbeno.reader.domain.usecase.booklist.GetBookListDetailUseCase
import com.welbeno.reader.domain.usecase.booklist.GetBookListsUseCase
import com.welbeno.reader.presentation.book.StubApp
import com.welbeno.reader.presentation.book.await
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** booklist.BookListViewModel as the Dagger graph builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookListViewModelTest {

    @get:Rule
    val compose = createComposeRule()

    private val app = StubApp()

    @After
    fun tearDown() = app.close()

    private fun viewModel(): BookListViewModel {
        val repo = BookListRepositoryImpl_Factory.newInstance(NetworkModule_ProvideBookListApiServiceFactory.provideBookListApiService(app.retrofit))
        return BookListViewModel_Factory.newInstance(
            GetBookListsUseCase(repo), GetBookListDetailUseCase(repo), CreateBookListUseCase(repo),
            AddItemToBookListUseCase(repo), FollowBookListUseCase(repo), DeleteBookListUseCase(repo))
    }

    /** add_item and follow report nothing back, so the detail is reloaded until it shows their effect. */
    private fun BookListViewModel.detailWhen(id: String, done: (BookListDetail) -> Boolean): BookListDetail = runBlocking {
        withTimeout(10_000) {
            var detail: BookListDetail?
            do {
                loadDetail(id)
                delay(100)
                detail = uiState.value.selectedDetail?.takeIf { it.id == id }
            } while (detail == null || !done(detail))
            detail
        }
    }

    @Test
    fun createAListAddANovelLetAnotherReaderFollowItThenDeleteIt() {
        app.login("13800000001")
        val mine = viewModel()
        val seed = mine.uiState.await { !it.isLoading && it.bookLists.isNotEmpty() }.bookLists.single()
        assertEquals("热血必看" to 3, seed.name to seed.itemCount)
        assertEquals(3, mine.detailWhen(seed.id) { true }.items.size)

        app.step { mine.createBookList("周末读物", "轻松的小说", true) }
        assertEquals(listOf(3, 0), mine.uiState.await { it.bookLists.size == 2 }.bookLists.map { it.itemCount }) // hot first
        app.step { mine.loadBookLists("new") }
        val newest = mine.uiState.await { it.sort == "new" && !it.isLoading }.bookLists
        assertEquals(listOf("周末读物" to 0, "热血必看" to 3), newest.map { it.name to it.itemCount })
        val id = newest.first().id

        app.step { mine.addItem(id, "1002", 2) }
        val item = mine.detailWhen(id) { it.items.isNotEmpty() }.items.single()
        assertEquals("城南旧事录" to 2, item.name to item.contentType)

        app.login("13800000002")
        val reader = viewModel()
        app.step { reader.followBookList(id) }
        assertEquals(1, reader.detailWhen(id) { it.isFollowing }.followCount)

        app.login("13800000001")
        app.step { mine.deleteBookList(id) }
        assertEquals(listOf("热血必看"), mine.uiState.await { it.bookLists.size == 1 }.bookLists.map { it.name })
    }

    @Test
    fun theBookListsScreensCreateDialogCreatesAList() {
        app.login("13800000001")
        val vm = viewModel()
        compose.setContent { BookListsScreen(rememberNavController(), vm) }
        compose.onNodeWithContentDescription("创建书单").performClick()
        compose.onNodeWithText("书单名称").performTextInput("周末读物")
        compose.onNodeWithText("创建").performClick()
        compose.waitUntil(10_000) { vm.uiState.value.bookLists.any { it.name == "周末读物" } }
    }
}
