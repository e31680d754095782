package com.welbeno.reader.audio

import android.app.Application
import android.app.Service
import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.core.analytics.AnalyticsManager_Factory
import com.welbeno.reader.core.di.NetworkModule_ProvideImageOkHttpClientFactory
import com.welbeno.reader.core.network.Result
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Stands in for the Hilt application until ComicReaderApplication is wired: its service component
 * runs the generated AudioPlayerService_MembersInjector with the service's bindings as the graph
 * provides them (set by the test).
 */
class AudioServiceTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var stack: AudioTestStack

    override fun generatedComponent(): Any = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: Service) = this
            override fun build(): ServiceComponent = object : ServiceComponent, GeneratedComponent, AudioPlayerService_GeneratedInjector {
                override fun injectAudioPlayerService(service: AudioPlayerService) = AudioPlayerService_MembersInjector.create(
                    Provider { NetworkModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient() },
                    Provider { stack.repo },
                    Provider { AudioPlayerTelemetry_Factory.newInstance(AnalyticsManager_Factory.newInstance(this@AudioServiceTestApp)) },
                ).injectMembers(service)
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AudioServiceTestApp::class)
class AudioPlayerServiceTest {

    private val app = ApplicationProvider.getApplicationContext<AudioServiceTestApp>()
    private val stack = AudioTestStack(app).also { app.stack = it }
    private val controller = Robolectric.buildService(AudioPlayerService::class.java)
    private val service = controller.create().get()

    @After
    fun close() {
        controller.destroy()
        stack.close()
    }

    private fun play(zid: Int) {
        val ch = runBlocking { stack.repo.chapter(zid) as Result.Success }.data
        service.playChapter(BookMeta(ch.bid, "九州行记（有声版）", "白石", "墨言", ""), ChapterMeta(ch.id, ch.bid, ch.xid, ch.name, ch.url!!, ch.durationSec))
    }

    private fun serverProgress() = runBlocking { (stack.repo.loadProgress(2001) as Result.Success).data.single() }

    @Test
    fun aChapterStreamsFromTheServerReportsItsProgressAndTheNextChapterFollows() {
        stack.login()
        play(2101)
        waitFor { service.player.playbackState == Player.STATE_READY }
        assertEquals(AudioPlayerService.running, service)
        assertTrue(service.player.playWhenReady)

        // At the end of the chapter its full length is saved and the next chapter (xid 2) loads.
        waitFor { service.player.currentMediaItem?.mediaId == "audio:2001:2102" }
        val saved = serverProgress()
        assertEquals(2101, saved.zid)
        assertEquals(saved.durationMs, saved.positionMs)
        assertTrue(saved.durationMs > 0)
        waitFor { service.player.playbackState == Player.STATE_READY }
    }

    @Test
    fun aSaveThatFailsIsQueuedAndSentAtTheNextChapterStart() {
        play(2101) // logged out: the server refuses the save
        waitFor { service.player.playbackState == Player.STATE_READY }
        service.player.pause()
        waitFor { runBlocking { stack.progressStore.pending() }.isNotEmpty() }
        assertEquals(2101, runBlocking { stack.progressStore.pending() }.single().zid)

        stack.login()
        play(2102) // only the server's code 1 takes the queued 2101 off the queue
        waitFor { runBlocking { stack.progressStore.pending() }.isEmpty() }
    }

    @Test
    fun theSleepTimerPausesPlaybackAtItsEndAndTakesOnlyItsListedLengths() {
        assertThrows(IllegalArgumentException::class.java) { service.setSleepTimerMinutes(20) }
        service.player.playWhenReady = true
        service.setSleepTimerMinutes(15)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertTrue(service.player.playWhenReady)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertFalse(service.player.playWhenReady)
    }
}
