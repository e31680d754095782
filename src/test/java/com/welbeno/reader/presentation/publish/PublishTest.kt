package com.welbeno.reader.presentation.publish

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.presentation.download.AppGraph
import com.welbeno.reader.presentation.download.await
import com.welbeno.reader.presentation.works.EditChapterViewModel_Factory
import com.welbeno.reader.presentation.works.WorkDetailViewModel_Factory
import com.welbeno.reader.presentation.works.WorksViewModel_Factory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creator tools: publish a comic or a novel, then manage it from the works pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublishTest {

    private val graph = AppGraph().apply { login("13800000003") }
    private val repository = graph.worksRepository

    @After
    fun close() = graph.close()

    private fun myWork(title: String) = WorksViewModel_Factory.newInstance(repository, graph.userPreferences)
        .uiState.await { s -> s.works.any { it.title == title } }.works.single { it.title == title }

    private fun <T> ok(call: suspend () -> Result<T>): T = runBlocking { (call() as Result.Success).data }

    @Test
    fun aComicIsPublishedWithUploadedPagesThenItsChapterRenamedAndDeleted() {
        val page = Uri.fromFile(File(graph.context.cacheDir, "page.png").apply { writeBytes(File("stubs/files/page_blue.png").readBytes()) })
        val publish = PublishComicViewModel_Factory.newInstance(graph.comicApi, graph.context)
        publish.submit()
        assertEquals("请输入漫画标题", publish.uiState.value.error)

        publish.updateBasicInfo(title = "测试漫画", author = "阿木", description = "一段简介")
        publish.uploadCover(page)
        publish.addChapter("第1话")
        runBlocking(Dispatchers.Main) {
            publish.updateChapterImages(publish.uiState.value.chapters.single().id, listOf(page, page))
            yield()
            publish.submit() // the pages are still uploading
        }
        assertEquals("章节图片正在上传，请稍候", publish.uiState.value.error)
        publish.uiState.await { s -> s.coverPath.isNotEmpty() && s.chapters.single().let { it.isUploadDone && it.successPaths.size == 2 } }
        publish.addChapter("第2话") // no pages: the server refuses it after the comic is made
        publish.submit()
        assertEquals("第 2 章《第2话》提交失败：章节图片不能为空", publish.uiState.await { it.error?.startsWith("第 2 章") == true }.error)
        publish.deleteChapter(publish.uiState.value.chapters.last().id)
        publish.submit() // goes on with the comic already made
        publish.uiState.await { it.isSuccess }

        val work = myWork("测试漫画")
        val detail = WorkDetailViewModel_Factory.newInstance(repository, SavedStateHandle(mapOf("workType" to "comic", "workId" to work.id)))
        val chapter = detail.uiState.await { it.chapters.isNotEmpty() }.chapters.single()
        assertEquals("第1话", chapter.name)
        assertEquals(2, ok { repository.getComicChapterImages(chapter.id) }.list.size)

        detail.updateChapterName(chapter.id, "第1话 重制")
        detail.uiState.await { it.chapters.single().name == "第1话 重制" }
        assertEquals("第1话 重制", ok { repository.getComicChapters(work.id) }.list!!.single().name)
        detail.deleteChapter(chapter.id)
        detail.uiState.await { it.chapters.isEmpty() && it.work?.chapterCount == 0 }
        assertTrue(ok { repository.getComicChapters(work.id) }.list.orEmpty().isEmpty())
    }

    @Test
    fun aNovelChapterTextIsEdited() {
        val publish = PublishNovelViewModel_Factory.newInstance(graph.bookApi, graph.userPreferences)
        publish.updateBasicInfo(title = "测试小说", author = "阿木")
        publish.addChapter("第一章", "原来的正文")
        publish.addChapter("第二章", " ") // refused by the server after the novel is made
        publish.submit()
        assertEquals("小说创建成功，但部分章节上传失败", publish.uiState.await { it.error != null && !it.isSubmitting }.error)
        publish.deleteChapter(publish.uiState.value.chapters.last().id)
        publish.addChapter("第二章", "第二章的正文")
        publish.submit() // goes on with the novel already made, and sends only 第二章
        publish.uiState.await { it.isSuccess }

        val novel = myWork("测试小说")
        val chapters = ok { repository.getBookChapters(novel.id) }.list!!
        assertEquals(listOf("第一章", "第二章"), chapters.map { it.name })
        val chapterId = chapters.first().id
        val edit = EditChapterViewModel_Factory.newInstance(
            repository, graph.comicApi, graph.context,
            SavedStateHandle(mapOf("workType" to "novel", "workId" to novel.id, "chapterId" to chapterId))
        )
        edit.uiState.await { it.content == "原来的正文" }
        edit.updateContent("")
        edit.save()
        assertEquals("请输入章节内容", edit.uiState.await { it.error != null }.error)

        edit.updateContent("改过的正文")
        edit.save()
        edit.uiState.await { it.saveSuccess }
        assertEquals("改过的正文", ok { repository.getBookChapterContent(novel.id, chapterId) }.content)
    }
}
