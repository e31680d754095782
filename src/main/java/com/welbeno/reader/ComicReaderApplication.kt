/*
 * Hooks Hilt-injected objects into WorkManager and Coil: WorkManager gets a configuration that
 * uses the injected worker factory, and Coil gets the shared ImageLoader. At startup it sets up
 * crash reporting, then installs a process-wide uncaught exception handler that is given the
 * handler that was in place before.
 */
package com.welbeno.reader

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.welbeno.reader.core.crash.CrashReporter
import com.welbeno.reader.core.crash.GlobalExceptionHandler
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class ComicReaderApplication : Hilt_ComicReaderApplication(), Configuration.Provider, ImageLoaderFactory {

    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var crashReporter: CrashReporter
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * A new Configuration is built on each read, and it depends on workerFactory having been
     * injected.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun newImageLoader(): ImageLoader = imageLoader

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate(), because the injected fields are filled in there.
        crashReporter.init(this)
        installGlobalExceptionHandler()
    }

    private fun installGlobalExceptionHandler() {
        // The earlier default handler is captured before the new one replaces it, so it can be
        // passed to GlobalExceptionHandler.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            GlobalExceptionHandler(crashReporter, previousHandler)
        )
    }
}
