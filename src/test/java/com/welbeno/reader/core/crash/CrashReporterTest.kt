package com.welbeno.reader.core.crash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReporterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val logDir = File(context.filesDir, "crash_logs")

    @Test
    fun uncaughtCrashIsLoggedThenHandedToThePreviousHandler() {
        val reporter = CrashReporter().apply { init(context) }
        var handedOn: Throwable? = null
        val handler = GlobalExceptionHandler(reporter) { _, t -> handedOn = t }
        val crash = IllegalStateException("reader exploded")

        handler.uncaughtException(Thread.currentThread(), crash)

        val log = File(logDir, "crash.log").readText()
        assertTrue(log.contains("Fatal crash on thread: ${Thread.currentThread().name}"))
        assertTrue(log.contains("[NON-FATAL] reader exploded"))
        assertSame(crash, handedOn)
    }

    @Test
    fun initDeletesLogsOlderThanSevenDays() {
        logDir.mkdirs()
        val old = File(logDir, "old.log").apply { writeText("x"); setLastModified(System.currentTimeMillis() - 8 * 86_400_000L) }
        val recent = File(logDir, "recent.log").apply { writeText("y"); setLastModified(System.currentTimeMillis() - 6 * 86_400_000L) }

        CrashReporter().init(context)

        assertFalse(old.exists())
        assertTrue(recent.exists())
        assertEquals("y", recent.readText())
    }
}
