package com.welbeno.reader

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ActivityScenario
import com.welbeno.reader.audio.AudioPlayerService
import com.welbeno.reader.presentation.main.MainActivity
import com.welbeno.reader.presentation.splash.SplashActivity
import com.welbeno.reader.stub.StubServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app as a user starts it: the stand-in server, then SplashActivity (the launcher) with
 * DataStore domain_prefs dynamic_domains pointing at that server, then MainActivity and its tabs.
 * Run alone (`mvn test -Dtest=AppStartTest`), it prints what the first screen shows and saves
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppRun() {

    @Test
    fun splashLeadsToComicHomeWithTheServersComicsAndTheFourTabsOpen() {
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        var next: Intent? = null
        splash.onActivity { activity ->
            repeat(200) {
                if (next == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(20)
                    next = shadowOf(activity).nextStartedActivity
                }
            }
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        splash.close()

        bindAudioService()
        val main = ActivityScenario.launch<MainActivity>(next!!)
        waitForText("星火少年")
        val shown = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) }.distinct()
        println("First screen shows: " + shown.joinToString(" | "))
        main.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        for ((tab, text) in listOf("书架" to "暂无收藏", "社区" to "热门话题", "我的" to "每日签到", "首页" to "星火少年")) {
            compose.onNodeWithText(tab).performClick()
            waitForText(text)
        }
        // the comic home's 漫画 / 小说 / 听书 bar leads to the novel home, and from there to the audio home
        for ((tab, text) in listOf("小说" to "九州行记", "听书" to "九州行记（有声版）")) {
            compose.onNodeWithText(tab).performClick()
            waitForText(text)
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    /** Robolectric binds no service by itself: hand the mini player's MediaController the real service. */
    private fun bindAudioService() {
        val app = RuntimeEnvironment.getApplication()
        val component = ComponentName(app, AudioPlayerService::class.java)
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        val binder = service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component))
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
    }
}

/** In a class of its own: the app's DataStores are process-wide, so each app start needs its own test JVM. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashUpdateGateTest : AppRun() {

    @Test
    fun aForcedUpdateHoldsTheSplashWhichKeepsTheServersLaunchImage() {
        server.setLatestVersion("9.9.9", true)
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        splash.onActivity { activity ->
            // the splash's clock moves with real time here, as the answers from the server do
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals(server.baseUrl() + "files/launch_white.png",
                activity.getSharedPreferences("splash_prefs", 0).getString("launch_image_url", null))
        }
        waitForText("发现新版本")
    }
}

abstract class AppRun {
    protected val server: StubServer = StubServer.start(0)

    // before anything (the compose rule too) makes the application, and so DomainManager, exist
    init { pointAppAtServer() }

    @get:Rule val compose = createEmptyComposeRule()

    @After fun stop() = server.stop()

    protected fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Writes the setting before the application (and so DomainManager) exists. */
    private fun pointAppAtServer() {
        val filesDir = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.welbeno.reader-dataDir").toFile(), "files")
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val store = PreferenceDataStoreFactory.create(scope = scope) { File(filesDir, "datastore/domain_prefs.preferences_pb") }
        runBlocking {
            store.edit { it[stringPreferencesKey("dynamic_domains")] = server.baseUrl() }
            scope.coroutineContext.job.cancelAndJoin()
        }
    }
}
