package com.welbeno.reader.presentation.download

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.common.util.concurrent.Futures
import com.welbeno.reader.core.di.AppModule_ProvideWorkManagerFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideDownloadDaoFactory
import com.welbeno.reader.data.repository.BookRepositoryImpl_Factory
import com.welbeno.reader.data.repository.ComicRepositoryImpl_Factory
import com.welbeno.reader.data.repository.DownloadRepositoryImpl_Factory
import com.welbeno.reader.domain.model.DownloadStatus
import com.welbeno.reader.domain.model.DownloadTask
import com.welbeno.reader.domain.usecase.comic.GetChaptersUseCase
import com.welbeno.reader.domain.usecase.comic.GetComicDetailUseCase
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Chapter downloads: view model → DownloadManager → WorkManager → DownloadWorker (Hilt worker factory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadTest {

    private val graph = AppGraph().apply { login() }
    private val comicRepository = ComicRepositoryImpl_Factory.newInstance(graph.comicApi)
    private val downloadRepository =
        DownloadRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideDownloadDaoFactory.provideDownloadDao(graph.db))

    @After
    fun close() = graph.close()

    /** HiltWorkerFactory with the worker map the Dagger component registers. */
    private fun workerFactory(client: OkHttpClient) = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        mapOf<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            DownloadWorker::class.java.name to Provider {
                DownloadWorker_AssistedFactory_Impl(
                    DownloadWorker_Factory.create(
                        { downloadRepository }, { comicRepository },
                        { BookRepositoryImpl_Factory.newInstance(graph.bookApi) }, { client }, { graph.domainManager }
                    )
                )
            }
        )
    )

    private val direct = Executor { it.run() }

    /** What WorkManager hands a worker for its run number [attempt]. */
    private fun params(input: Data, attempt: Int) = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0, direct,
        Dispatchers.Default, WorkManagerTaskExecutor(direct), workerFactory(graph.okHttpClient),
        { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() }
    )

    /** Robolectric starts offline; the device comes online and the network callbacks hear of it. */
    private fun goOnline() {
        val cm = graph.context.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, caps) }
    }

    private fun pages(chapterId: String) =
        File(graph.context.filesDir, "comics/1/$chapterId").list().orEmpty().sorted()

    private fun task(id: String) = runBlocking { downloadRepository.getTask(id)!! }

    @Test
    fun aChapterIsDownloadedToFilesAfterAPauseAndAResume() {
        WorkManager.initialize(
            graph.context,
            Configuration.Builder().setWorkerFactory(workerFactory(graph.okHttpClient)).setExecutor(direct).build()
        )
        val workManager = AppModule_ProvideWorkManagerFactory.provideWorkManager(graph.context)
        val manager = DownloadManager_Factory.newInstance(downloadRepository, workManager, graph.context)
        val viewModel = ComicDownloadViewModel_Factory.newInstance(
            GetComicDetailUseCase(comicRepository), GetChaptersUseCase(comicRepository),
            downloadRepository, manager, graph.userPreferences
        )
        fun works(taskId: String) = workManager.getWorkInfosForUniqueWork(taskId).get()

        viewModel.load("1")
        val chapter = viewModel.uiState.await { !it.isLoading && it.chapters.isNotEmpty() }.chapters.first { it.id == "101" }
        viewModel.downloadChapter(chapter)
        val taskId = poll({ runBlocking { downloadRepository.getDownloadTasks().first() } }) { it.isNotEmpty() }.single().taskId
        assertEquals(WorkInfo.State.ENQUEUED, poll({ works(taskId) }) { it.isNotEmpty() }.single().state) // offline

        viewModel.pauseCurrentDownloads()
        viewModel.uiState.await { it.progressMode == DownloadProgressMode.PAUSED }
        assertEquals(WorkInfo.State.CANCELLED, works(taskId).single().state)

        viewModel.resumeCurrentDownloads()
        viewModel.uiState.await { it.progressMode == DownloadProgressMode.DOWNLOADING }
        poll({ works(taskId) }) { w -> w.any { it.state == WorkInfo.State.ENQUEUED } }
        goOnline()
        viewModel.uiState.await { "101" in it.downloadedChapterIds && it.progressMode == DownloadProgressMode.NONE }
        assertEquals(listOf("0.png", "1.png", "2.png"), pages("101"))
        assertEquals(DownloadStatus.COMPLETED to 100, task(taskId).let { it.status to it.progress })
    }

    @Test
    fun aChapterWhoseImagesFailIsRetriedThreeTimesThenFails() {
        var dropImages = true
        val dropper = Interceptor { chain ->
            if (dropImages && chain.request().url.encodedPath.startsWith("/files/")) throw IOException("connection reset")
            chain.proceed(chain.request())
        }
        // First in line, so the domain switcher never sees the dropped connection.
        val client = graph.okHttpClient.newBuilder().apply { interceptors().add(0, dropper) }.build()
        val factory = workerFactory(client)
        runBlocking {
            downloadRepository.createDownloadTask(
                DownloadTask("t1", "1", 1, "星火少年", "", "102", "第2话", DownloadStatus.PENDING, 0, 0, 0, 0, 0, "")
            )
        }
        fun run(attempt: Int) = runBlocking {
            val input = workDataOf("task_id" to "t1", "content_id" to "1", "chapter_id" to "102", "content_type" to 1)
            (factory.createWorker(graph.context, DownloadWorker::class.java.name, params(input, attempt)) as DownloadWorker).doWork()
        }

        assertEquals(ListenableWorker.Result.retry(), run(0))
        assertEquals(DownloadStatus.PENDING, task("t1").status)
        assertEquals(ListenableWorker.Result.failure(), run(3))
        assertEquals(DownloadStatus.FAILED, task("t1").status)

        dropImages = false
        assertEquals(ListenableWorker.Result.success(), run(1))
        assertEquals(DownloadStatus.COMPLETED, task("t1").status)
        assertEquals(listOf("0.png", "1.png", "2.png"), pages("102"))
    }
}
