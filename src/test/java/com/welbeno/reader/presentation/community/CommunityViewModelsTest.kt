package com.welbeno.reader.presentation.community

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.core.network.AuthInterceptor_Factory
import com.welbeno.reader.core.network.DomainManager_Factory
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainPreferences_Factory
import com.welbeno.reader.core.network.DomainSwitchInterceptor_Factory
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.core.di.NetworkModule_ProvideCommunityApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideUserApiServiceFactory
import com.welbeno.reader.data.repository.ComicRepositoryImpl_Factory
import com.welbeno.reader.data.repository.CommunityRepositoryImpl_Factory
import com.welbeno.reader.domain.repository.CommunityRepository
import com.welbeno.reader.domain.usecase.community.GetPostsUseCase
import com.welbeno.reader.domain.usecase.community.LikePostUseCase
import com.welbeno.reader.domain.usecase.community.PublishPostUseCase
import com.welbeno.reader.presentation.operational.NotificationViewModel_Factory
import com.welbeno.reader.stub.StubServer
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The community view models as the Dagger graph builds them, against the stand-in server, logged in as user 3. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityViewModelsTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    private val prefs = UserPreferences(context)
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private lateinit var retrofit: Retrofit
    private lateinit var repo: CommunityRepository

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(main)
        DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) }
        val domains = DomainManager_Factory.newInstance(DomainPreferences_Factory.newInstance(context))
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            AuthInterceptor_Factory.newInstance(context, prefs),
            DomainSwitchInterceptor_Factory.newInstance(domains),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
        )
        retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, NetworkModule_ProvideGsonFactory.provideGson(), domains)
        repo = CommunityRepositoryImpl_Factory.newInstance(NetworkModule_ProvideCommunityApiServiceFactory.provideCommunityApiService(retrofit), context)
        loginAs("13800000003")
    }

    private suspend fun loginAs(tel: String) {
        val login = NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(retrofit).login(tel, "pass1234")
        prefs.saveUserSession(login.uid.toString(), login.token, false)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        main.close()
        server.stop()
    }

    private fun <T> StateFlow<T>.await(done: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(done) } }
    private fun <T> Result<T>.data() = (this as Result.Success).data
    private fun waitFor(done: () -> Boolean) = compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); done() }
    private fun onMain(block: () -> Unit) = runBlocking(main) { block() } // state writes on the one main thread

    private fun publishViewModel() = PublishPostViewModel_Factory.newInstance(
        PublishPostUseCase(repo), repo,
        ComicRepositoryImpl_Factory.newInstance(NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit)), prefs)

    @Test
    fun publishAPostWithAnImageAndATopic() {
        val vm = publishViewModel()
        onMain { vm.publish() }
        assertEquals("请输入内容或上传图片", vm.uiState.value.error)
        assertEquals(0, server.hits("Community/post_publish"))

        val image = File(context.cacheDir, "post.png").apply { writeBytes(File("stubs/files/page_blue.png").readBytes()) }
        onMain {
            vm.onContentChange("求推荐好看的漫画")
            vm.addImage(Uri.fromFile(image))
            vm.selectTopic("3", "书荒求助")
            vm.publish()
        }
        assertTrue(vm.uiState.await { !it.isLoading && (it.isSuccess || it.error != null) }.isSuccess)

        val mine = repo.let { runBlocking { it.getUserPosts("3", null, 20) } }.data().posts.first()
        assertEquals("求推荐好看的漫画" to "书荒求助", mine.content to mine.topicName)
        assertEquals(1, mine.images.size)

        runBlocking { prefs.clearSession() }
        assertTrue(publishViewModel().uiState.await { it.needsLogin }.needsLogin)
    }

    @Test
    fun likeAPostCommentReplyAndLikeAComment() {
        val missing = PostDetailViewModel_Factory.newInstance(repo)
        onMain { missing.loadPostDetail("999") }
        assertEquals("帖子不存在", missing.uiState.await { it.error != null }.error) // the screen shows it in place of the post

        val vm = PostDetailViewModel_Factory.newInstance(repo)
        onMain { vm.loadPostDetail("1"); vm.loadComments("1") }
        val post = vm.uiState.await { it.post != null && it.comments.isNotEmpty() }.post!!
        assertTrue(post.isLiked) // seed: user 3 likes post 1; a like toggles
        onMain { vm.likePost("1") }
        assertEquals(post.likeCount - 1, vm.uiState.await { !it.post!!.isLiked }.post!!.likeCount)
        assertTrue(!runBlocking { repo.getPostDetail("1") }.data().isLiked)
        onMain { vm.likePost("1") }
        assertEquals(post.likeCount, vm.uiState.await { it.post!!.isLiked }.post!!.likeCount)
        assertTrue(runBlocking { repo.getPostDetail("1") }.data().isLiked)

        onMain { vm.onCommentInputChange("第三话确实燃"); vm.addComment("1") }
        vm.uiState.await { s -> s.comments.any { it.content == "第三话确实燃" } }

        val first = vm.uiState.value.comments.first { it.content == "同推！" }
        onMain {
            vm.replyToComment(first.id, first.userNickname)
            vm.onCommentInputChange("我也同推")
            vm.addComment("1")
        }
        vm.uiState.await { s -> s.replyToCommentId == null && s.comments.first { it.id == first.id }.replies.any { it.content == "我也同推" } }

        onMain { vm.likeComment(first.id) }
        vm.uiState.await { s -> s.comments.first { it.id == first.id }.isLiked }
        val onServer = runBlocking { repo.getComments("1", null, 20) }.data().comments.first { it.id == first.id }
        assertTrue(onServer.isLiked)
    }

    @Test
    fun followATopicAndAUserWhoReadsTheNotification() {
        val topics = TopicViewModel_Factory.newInstance(repo)
        onMain { topics.loadTopicDetail("3") }
        assertTrue(!topics.uiState.await { it.selectedTopic != null }.selectedTopic!!.isFollowing)
        onMain { topics.followTopic("3") }
        topics.uiState.await { it.selectedTopic!!.isFollowing }
        assertTrue(runBlocking { repo.getTopicDetail("3") }.data().isFollowing)

        val feed = CommunityViewModel_Factory.newInstance(GetPostsUseCase(repo), LikePostUseCase(repo), repo, prefs)
        assertTrue(feed.uiState.await { s -> s.isLoggedIn && s.posts.any { it.userId == "2" } }.posts.none { it.userId == "2" && it.isFollowed })
        onMain { feed.followUser("2") }
        feed.uiState.await { s -> s.posts.filter { it.userId == "2" }.all { it.isFollowed } }
        assertTrue(runBlocking { repo.getCommunityProfile("2") }.data().isFollowed)

        onMain { feed.selectTab(CommunityTab.FOLLOW) }
        val following = feed.uiState.await { !it.isLoading && it.selectedTab == CommunityTab.FOLLOW && it.posts.isNotEmpty() }.posts
        assertEquals(setOf("1", "2"), following.map { it.userId }.toSet())

        runBlocking { loginAs("13800000002") }
        val notices = NotificationViewModel_Factory.newInstance(repo)
        val followed = notices.uiState.await { s -> s.notifications.any { it.type == "follow" } }.notifications.first { it.type == "follow" }
        assertTrue(!followed.isRead && runBlocking { repo.getUnreadCount() }.data().total == 1)
        onMain { notices.markAsRead(followed.id) }
        notices.uiState.await { s -> s.notifications.first { it.id == followed.id }.isRead }
        assertEquals(0, runBlocking { repo.getUnreadCount() }.data().total)
    }

    @Test
    fun feedAndPostDetailScreensShowPostsTabsAndTheReplyBar() {
        Dispatchers.resetMain() // screens and their images on the real main thread
        val feed = CommunityViewModel_Factory.newInstance(GetPostsUseCase(repo), LikePostUseCase(repo), repo, prefs)
        val detail = PostDetailViewModel_Factory.newInstance(repo)
        val onDetail = mutableStateOf(false)
        compose.setContent {
            val nav = rememberNavController()
            if (onDetail.value) PostDetailScreen("1", nav, detail) else CommunityScreen(nav, feed)
        }
        waitFor { feed.uiState.value.posts.isNotEmpty() && feed.uiState.value.hotTopics.isNotEmpty() }
        compose.onNodeWithText("关注").assertExists()
        compose.onNodeWithText("#新番推荐").assertExists()
        // on the recommend tab others' posts carry a follow button, the viewer's own (画师阿木's) none
        compose.onNodeWithText("+ 关注").assertExists()
        waitFor { feed.uiState.value.currentUserId == "3" }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("画了一张山海小馆的同人图。"))
        compose.onNode(hasText("画了一张山海小馆的同人图。")).assert(!hasAnyDescendant(hasText("+ 关注") or hasText("已关注")))

        onDetail.value = true
        waitFor { detail.uiState.value.comments.isNotEmpty() }
        // images still loading can push the comment out again between the scroll and the tap
        compose.waitUntil(15_000) {
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("同推！")); compose.onNodeWithText("同推！").performClick() }.isSuccess
        }
        compose.onNodeWithText("回复 @小书虫").assertExists()
    }
}
