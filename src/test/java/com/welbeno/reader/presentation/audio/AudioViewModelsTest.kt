package com.welbeno.reader.presentation.audio

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.audio.AudioTestStack
import com.welbeno.reader.audio.waitFor
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioFilter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The audio view models as their generated factories build them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioViewModelsTest {

    private val stack = AudioTestStack(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun close() = stack.close()

    @Test
    fun theListFiltersByCategoryAndPagesUntilTheTotal() = runBlocking {
        stack.login()
        repeat(15) { stack.api.userUpload("上传$it", 2) } // category 2: the seed's 2002 and these 15
        val vm = AudioListViewModel_Factory.newInstance(stack.repo)

        vm.setFilter(AudioFilter(cid = 2))
        waitFor { vm.state.value.page == 1 && !vm.state.value.isLoading }
        assertEquals(15, vm.state.value.items.size)
        assertTrue(vm.state.value.hasMore)
        vm.loadMore()
        waitFor { vm.state.value.page == 2 && !vm.state.value.isLoading }
        assertEquals(16, vm.state.value.items.size)
        assertTrue(2002 in vm.state.value.items.map { it.id })
        assertFalse(vm.state.value.hasMore)

        val requests = stack.server.hits("Audio/data")
        vm.loadMore() // past the end
        vm.setFilter(AudioFilter(cid = 2)) // the same filter again keeps the pages
        assertEquals(requests, stack.server.hits("Audio/data"))

        vm.setFilter(AudioFilter(cid = 3))
        waitFor { vm.state.value.page == 1 && !vm.state.value.isLoading }
        assertEquals(listOf(2003), vm.state.value.items.map { it.id })
    }

    @Test
    fun voiceActorsAreSearchedByNameAndMyUploadsListed() = runBlocking {
        val speakers = AudioSpeakerListViewModel_Factory.newInstance(stack.repo)
        speakers.setKey("墨")
        waitFor { speakers.state.value.page == 1 }
        assertEquals(listOf("墨言"), speakers.state.value.items.map { it.name })
        assertFalse(speakers.state.value.hasMore)

        stack.login()
        stack.api.userUpload("我的书", 1)
        val uploads = MyUploadsViewModel_Factory.newInstance(stack.repo)
        waitFor { !uploads.state.value.isLoading }
        assertEquals(listOf("我的书"), uploads.state.value.items.map { it.name })
    }

    @Test
    fun detailResumesFromLocalHistoryUnlessTheServerHasProgress() = runBlocking {
        // Opening chapter 2102 in the player writes the local history (the user is logged out, so
        // the server keeps none).
        val player = AudioPlayerViewModel_Factory.newInstance(stack.repo)
        player.load(2001, 2102)
        waitFor { runBlocking { stack.repo.getLocalLastChapter(2001) } != null }
        val detail = AudioDetailViewModel_Factory.newInstance(stack.repo, stack.favorites, stack.userPrefs)
        detail.load(2001)
        waitFor { detail.state.value.lastChapterId != null }
        assertEquals(2102, detail.state.value.lastChapterId)
        assertEquals(3, detail.state.value.chapters.size)

        // The server's progress wins, and the player seeks to its position.
        stack.login()
        assertTrue(stack.repo.saveProgress(2001, 2101, 400, 1000) is Result.Success)
        detail.load(2001)
        waitFor { detail.state.value.lastChapterId == 2101 }
        player.load(2001, 2101)
        waitFor { player.state.value.chapter?.id == 2101 }
        assertEquals(400L, player.state.value.initialSeekMs)
    }
}
