package com.welbeno.reader.audio

import android.content.Context
import android.os.Looper
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideFavoriteDaoFactory
import com.welbeno.reader.core.di.DatabaseModule_ProvideReadingRecordDaoFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideAudioApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideFavoriteApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.core.network.AuthInterceptor_Factory
import com.welbeno.reader.core.network.DomainManager_Factory
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainPreferences_Factory
import com.welbeno.reader.core.network.DomainSwitchInterceptor_Factory
import com.welbeno.reader.core.network.UserPreferences_Factory
import com.welbeno.reader.data.local.AudioProgressDataStore_Factory
import com.welbeno.reader.data.remote.api.UserApiService
import com.welbeno.reader.data.repository.AudioRepositoryImpl_Factory
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl_Factory
import com.welbeno.reader.stub.StubServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The audio data path as the Dagger graph builds it, pointed at a stand-in server started here. */
class AudioTestStack(context: Context) {
    val server: StubServer = StubServer.start(0)
    val userPrefs = UserPreferences_Factory.newInstance(context)
    private val retrofit = runBlocking {
        DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) }
        val domains = DomainManager_Factory.newInstance(DomainPreferences_Factory.newInstance(context))
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            AuthInterceptor_Factory.newInstance(context, userPrefs),
            DomainSwitchInterceptor_Factory.newInstance(domains),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(),
        )
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, NetworkModule_ProvideGsonFactory.provideGson(), domains)
    }
    val api = NetworkModule_ProvideAudioApiServiceFactory.provideAudioApiService(retrofit)
    val db = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context)
    val progressStore = AudioProgressDataStore_Factory.newInstance(context)
    val repo = AudioRepositoryImpl_Factory.newInstance(api, progressStore, DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(db))
    val favorites = FavoriteRepositoryImpl_Factory.newInstance(
        DatabaseModule_ProvideFavoriteDaoFactory.provideFavoriteDao(db),
        NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(retrofit),
        DatabaseModule_ProvideReadingRecordDaoFactory.provideReadingRecordDao(db), userPrefs,
    )

    /** Signs the seed user 1 in, as the login screen stores it. */
    fun login() = runBlocking {
        val r = retrofit.create(UserApiService::class.java).login("13800000001", "pass1234")
        userPrefs.saveUserSession(r.uid.toString(), r.token, false)
        // the interceptor reads the session from a cache that DataStore fills on another thread
        waitFor { userPrefs.cachedToken == r.token }
    }

    fun close() {
        db.close()
        server.stop()
    }
}

/** Runs the main looper (view models, the service) and lets the fake clock move until [done]. */
fun waitFor(stepMs: Long = 10, timeoutMs: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        Thread.sleep(2)
    }
}
