package com.welbeno.reader.presentation.splash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.BuildConfig
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideInitApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.core.network.AuthInterceptor
import com.welbeno.reader.core.network.DomainManager
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainSwitchInterceptor
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.presentation.operational.UpdateManager_Factory
import com.welbeno.reader.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The update check SplashActivity's forced-update gate rests on (UpdateManager through its
 * generated factory), against the stand-in server. The splash screen itself needs MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun onlyANewerVersionIsOfferedAndItsForceFlagDecidesTheGate() = runBlocking {
        DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) }
        val domains = DomainManager(DomainPreferences(context))
        val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(
            NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                AuthInterceptor(context, UserPreferences(context)), DomainSwitchInterceptor(domains),
                NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
            ),
            NetworkModule_ProvideGsonFactory.provideGson(), domains
        )
        val updates = UpdateManager_Factory.newInstance(context, NetworkModule_ProvideInitApiServiceFactory.provideInitApiService(retrofit))

        assertNull(updates.checkForUpdate()) // the server knows no newer version (code 0)
        server.setLatestVersion(BuildConfig.VERSION_NAME, true)
        assertNull(updates.checkForUpdate()) // the same version is no update, forced or not

        server.setLatestVersion("1.0.10", false, "修复问题", "http://127.0.0.1/app.apk")
        val optional = updates.checkForUpdate()!!
        assertEquals(listOf("1.0.10", "修复问题", "http://127.0.0.1/app.apk"), listOf(optional.versionName, optional.changelog, optional.downloadUrl))
        assertFalse(optional.isForced)

        server.setLatestVersion("2.0", true)
        assertTrue(updates.checkForUpdate()!!.isForced)
        server.stop()
        assertNull(updates.checkForUpdate()) // no answer: the splash goes on
    }
}
