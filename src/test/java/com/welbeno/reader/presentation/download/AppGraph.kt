package com.welbeno.reader.presentation.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideBookApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideInitApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideReadingApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideTaskApiServiceFactory
import com.welbeno.reader.core.network.AuthInterceptor_Factory
import com.welbeno.reader.core.network.DomainManager_Factory
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainPreferences_Factory
import com.welbeno.reader.core.network.DomainSwitchInterceptor_Factory
import com.welbeno.reader.core.network.UserPreferences_Factory
import com.welbeno.reader.data.remote.api.UserApiService
import com.welbeno.reader.data.repository.WorksRepositoryImpl_Factory
import com.welbeno.reader.stub.StubServer
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.robolectric.shadows.ShadowLooper

/**
 * The app's network and storage pieces as the Dagger graph builds them (NetworkModule,
 * DatabaseModule, the interceptors), pointed at the stand-in server through domain_prefs.
 */
class AppGraph {
    val server: StubServer = StubServer.start(0)
    val context: Application = ApplicationProvider.getApplicationContext()
    val userPreferences = UserPreferences_Factory.newInstance(context)
    val domainManager = run {
        runBlocking { DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) } }
        DomainManager_Factory.newInstance(DomainPreferences_Factory.newInstance(context))
    }
    val okHttpClient = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
        AuthInterceptor_Factory.newInstance(context, userPreferences),
        DomainSwitchInterceptor_Factory.newInstance(domainManager),
        NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
    )
    private val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(
        okHttpClient, NetworkModule_ProvideGsonFactory.provideGson(), domainManager
    )
    val comicApi = NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit)
    val bookApi = NetworkModule_ProvideBookApiServiceFactory.provideBookApiService(retrofit)
    val readingApi = NetworkModule_ProvideReadingApiServiceFactory.provideReadingApiService(retrofit)
    val taskApi = NetworkModule_ProvideTaskApiServiceFactory.provideTaskApiService(retrofit)
    val initApi = NetworkModule_ProvideInitApiServiceFactory.provideInitApiService(retrofit)
    val userApi: UserApiService = retrofit.create(UserApiService::class.java)
    private val dbDelegate = lazy { DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context) }
    val db by dbDelegate
    val worksRepository by lazy { WorksRepositoryImpl_Factory.newInstance(comicApi, bookApi) }

    /** One thread stands in for the main thread, so view model coroutines never run side by side. */
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    init {
        Dispatchers.setMain(main)
        runBlocking { userPreferences.clearSession() } // user_prefs outlives a test in the same sandbox
    }

    /** Logs in through Login/index and keeps the session in user_prefs, as the login screen does. */
    fun login(tel: String = "13800000001") = runBlocking {
        val session = userApi.login(tel, "pass1234")
        userPreferences.saveUserSession(session.uid.toString(), session.token, false)
        // the interceptor reads the session from a cache that DataStore fills on another thread
        poll({ userPreferences.cachedToken }) { it == session.token }
    }

    fun coins(): Int = runBlocking { userApi.getUserInfo().user!!.cion.toInt() }

    fun close() {
        Dispatchers.resetMain()
        main.close()
        if (dbDelegate.isInitialized()) db.close()
        server.stop()
    }
}

/** Waits for the first state that satisfies [done]. */
fun <T> StateFlow<T>.await(done: (T) -> Boolean): T = poll({ value }, done)

/** Polls [value] until it satisfies [done], letting the main looper run what was posted to it. */
fun <T> poll(value: () -> T, done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        ShadowLooper.idleMainLooper()
        val v = value()
        if (done(v)) return v
        if (System.currentTimeMillis() > end) throw AssertionError("timed out; last value: $v")
        Thread.sleep(20)
    }
}
