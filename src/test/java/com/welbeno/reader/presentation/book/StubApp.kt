package com.welbeno.reader.presentation.book

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.welbeno.reader.core.database.AppDatabase
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.data.remote.api.UserApiService
import com.welbeno.reader.core.network.AuthInterceptor_Factory
import com.welbeno.reader.core.network.DomainManager_Factory
import com.welbeno.reader.core.network.DomainPreferences
import com.welbeno.reader.core.network.DomainPreferences_Factory
import com.welbeno.reader.core.network.DomainSwitchInterceptor_Factory
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.stub.StubServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit

/**
 * The app's network stack and database as the Dagger graph builds them (NetworkModule, DatabaseModule),
 * pointed at an in-process stand-in server through DataStore domain_prefs / dynamic_domains.
 * [extraBooks] novels are added to the seed (category 科幻, alternately 连载 / 完结) for paging.
 */
internal class StubApp(extraBooks: Int = 0) {
    val context = ApplicationProvider.getApplicationContext<Application>()
    val server: StubServer = if (extraBooks == 0) StubServer.start(0) else StubServer.start(0, seedWith(extraBooks).toPath())
    val prefs = UserPreferences(context)
    val retrofit: Retrofit
    val db: AppDatabase = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context)
    /** One thread stands for the main thread, so view-model state updates never interleave. */
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    init {
        Dispatchers.setMain(main)
        runBlocking {
            prefs.clearSession()
            DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) }
        }
        val domains = DomainManager_Factory.newInstance(DomainPreferences_Factory.newInstance(context))
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            AuthInterceptor_Factory.newInstance(context, prefs),
            DomainSwitchInterceptor_Factory.newInstance(domains),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
        )
        retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, NetworkModule_ProvideGsonFactory.provideGson(), domains)
    }

    /** Logs in a seed user (password pass1234) and keeps the session as the app's login does. */
    fun login(tel: String) = runBlocking {
        val r = retrofit.create(UserApiService::class.java).login(tel, "pass1234")
        prefs.saveUserSession(r.uid.toString(), r.token, false)
    }

    /** Runs a view-model action and waits until what it launched has started (reached its first suspension). */
    fun step(action: () -> Unit) {
        action()
        runBlocking(main) {}
    }

    fun close() {
        db.close()
        server.stop()
        Dispatchers.resetMain()
        main.close()
    }

    private fun seedWith(extra: Int): File {
        val seed = JsonParser.parseString(File("stubs/data/seed.json").readText()).asJsonObject
        val books = seed.getAsJsonArray("books")
        val model = books[0].asJsonObject
        repeat(extra) { n ->
            books.add(model.deepCopy().apply {
                addProperty("id", 3001 + n)
                addProperty("name", "星际远航 $n")
                addProperty("text", "飞船在群星之间航行。")
                addProperty("cid", 6)
                addProperty("serialize", if (n % 2 == 0) "连载" else "完结")
                addProperty("banner", false)
                add("chapters", JsonArray())
            })
        }
        val dir = Files.createTempDirectory("stub").toFile()
        File(dir, "data").apply { mkdirs() }.resolve("seed.json").writeText(seed.toString())
        return dir
    }
}

internal fun <T> StateFlow<T>.await(done: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(done) } }
