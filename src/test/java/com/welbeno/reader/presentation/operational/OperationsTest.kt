package com.welbeno.reader.presentation.operational

import android.app.Application
import com.welbeno.reader.core.di.DatabaseModule_ProvideChapterCacheDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideReadingRecordDaoFactory
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.data.local.entity.ReadingRecordEntity
import com.welbeno.reader.data.repository.ReaderRepositoryImpl_Factory
import com.welbeno.reader.domain.usecase.operational.CheckInUseCase
import com.welbeno.reader.domain.usecase.operational.ClaimTaskRewardUseCase
import com.welbeno.reader.domain.usecase.operational.GetTasksUseCase
import com.welbeno.reader.domain.usecase.reading.GetReadingHistoryUseCase
import com.welbeno.reader.presentation.download.AppGraph
import com.welbeno.reader.presentation.download.await
import com.welbeno.reader.presentation.download.poll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reading history, check-in, task center and feedback through their view models and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OperationsTest {

    private val graph = AppGraph()

    @After
    fun close() = graph.close()

    @Test
    fun readingHistoryMergesServerAndLocalRecordsAndIsCleared() {
        graph.login()
        runBlocking { graph.readingApi.saveComicReadingProgress(1, 101, 0) } // the server knows chapter 101, no page
        val dao = DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(graph.db)
        val now = System.currentTimeMillis()
        runBlocking {
            dao.insert(ReadingRecordEntity("1_1", "1", 1, "102", "第2话 试炼", 2, 3, now, false))
            dao.insert(ReadingRecordEntity("7_3", "7", 3, "701", "第1集", 0, 0, now, false, "有声书"))
        }
        val repository = ReaderRepositoryImpl_Factory.newInstance(
            graph.readingApi, dao, DatabaseModule_ProvideChapterCacheDaoFactory.provideChapterCacheDao(graph.db), graph.context
        )
        val viewModel = ReadingHistoryViewModel_Factory.newInstance(GetReadingHistoryUseCase(repository), graph.readingApi)

        val records = viewModel.uiState.await { it.records.isNotEmpty() }.records
        val comic = records.single { it.contentType == 1 }
        assertEquals(listOf("1", "102", "2"), listOf(comic.contentId, comic.chapterId, comic.page.toString())) // local page wins
        assertEquals("有声书", records.single { it.contentType == 3 }.contentName) // local-only audio on page 1
        assertFalse(viewModel.uiState.value.hasMore)

        viewModel.clearHistory()
        assertEquals("已清空阅读历史", viewModel.uiState.await { it.message != null }.message)
        assertTrue(viewModel.uiState.value.records.isEmpty())
        assertTrue(runBlocking { graph.readingApi.getComicReadingHistory(1).list.orEmpty().isEmpty() })
    }

    @Test
    fun checkInOnceADayAddsCoinsAndASecondTryIsRefused() {
        fun viewModel() = CheckInViewModel_Factory.newInstance(
            CheckInUseCase(graph.taskApi), GetTasksUseCase(graph.taskApi), graph.userPreferences
        )
        assertTrue(viewModel().uiState.await { it.needLogin }.needLogin) // login-gated

        graph.login()
        val before = graph.coins()
        val today = viewModel()
        poll({ graph.server.hits("Task/index") to today.uiState.value.isLoading }) { (hits, loading) -> hits > 0 && !loading }
        assertFalse(today.uiState.value.todayCheckedIn)
        today.checkIn()
        val done = today.uiState.await { it.todayCheckedIn }
        assertEquals("签到成功！", done.message)
        assertEquals(true, done.calendarData[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)])
        assertEquals(before + 10, graph.coins())

        assertTrue(viewModel().uiState.await { it.todayCheckedIn }.todayCheckedIn) // a later visit sees today done
        val refused = runBlocking { CheckInUseCase(graph.taskApi)() } as Result.Error
        assertEquals("今天已经签到过了", refused.message)
        assertEquals(before + 10, graph.coins())
    }

    @Test
    fun aTaskRewardIsClaimedOnlyOnceTheTaskIsDone() {
        graph.login()
        runBlocking { listOf("1" to "101", "1" to "102", "2" to "201").forEach { (c, z) -> graph.comicApi.getChapterImages(c, z) } }
        val viewModel = TaskViewModel_Factory.newInstance(GetTasksUseCase(graph.taskApi), ClaimTaskRewardUseCase(graph.taskApi))
        fun task(id: String) = viewModel.uiState.value.tasks.values.flatten().single { it.id == id }
        viewModel.uiState.await { s -> s.tasks.values.flatten().any { it.id == "2" && it.progress == 3 } }
        val before = graph.coins()

        viewModel.claimReward("3") // no comment written yet: refused
        viewModel.claimReward("2") // three chapters read
        viewModel.uiState.await { s -> s.tasks.values.flatten().single { it.id == "2" }.isCompleted }
        assertFalse(task("3").isCompleted)
        assertEquals(before + 5, graph.coins())
    }

    @Test
    fun aFeedbackTicketIsSentAndAnswered() {
        val viewModel = FeedbackViewModel_Factory.newInstance(graph.initApi)
        viewModel.submitFeedback("功能异常", "下载的章节打不开")
        assertEquals("请先登录", viewModel.uiState.await { it.error != null }.error)

        graph.login()
        viewModel.submitFeedback("功能异常", "下载的章节打不开")
        viewModel.uiState.await { it.submitSuccess }
        val ticket = viewModel.uiState.await { it.tickets.isNotEmpty() }.tickets.single()
        assertEquals("功能异常" to "admin", ticket.type to ticket.last_sender) // the service desk answered

        viewModel.openTicket(ticket.id)
        viewModel.uiState.await { it.openTicket != null }
        viewModel.sendMessage("清除缓存后还是打不开")
        val thread = viewModel.uiState.await { it.sendSuccess && it.openTicket?.messages?.size == 4 }.openTicket!!
        assertEquals(listOf("user", "admin", "user", "admin"), thread.messages.map { it.sender })
        assertEquals("清除缓存后还是打不开", thread.messages[2].content)
    }
}
