package com.welbeno.reader.core.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.welbeno.reader.core.di.ImageLoadingModule_ProvideImageLoaderFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideComicApiServiceFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideGsonFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideImageOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideLoggingInterceptorFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideOkHttpClientFactory
import com.welbeno.reader.core.di.NetworkModule_ProvideRetrofitFactory
import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.stub.StubServer
import java.io.IOException
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.yield
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.http.GET

/** The API stack as the Dagger graph builds it (NetworkModule, interceptors), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStackTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    private val sent = CopyOnWriteArrayList<Request>() // requests as they reached the server
    private val image = MultipartBody.Part.createFormData("file", "a.png", byteArrayOf(1).toRequestBody())

    private interface Missing {
        @GET("files/missing.png")
        suspend fun get(): ApiResponse<Unit>
    }

    @After
    fun stop() = server.stop()

    private fun retrofit(vararg domains: String): Pair<Retrofit, DomainManager> = runBlocking {
        DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(domains.toList()) }
        val domainManager = DomainManager_Factory.newInstance(DomainPreferences_Factory.newInstance(context))
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            AuthInterceptor_Factory.newInstance(context, UserPreferences_Factory.newInstance(context)),
            DomainSwitchInterceptor_Factory.newInstance(domainManager),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
        ).newBuilder().addNetworkInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
        NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, NetworkModule_ProvideGsonFactory.provideGson(), domainManager) to domainManager
    }

    private fun HttpUrl.params() = queryParameterNames.associateWith { queryParameter(it)!! }

    private fun assertSigned(params: Map<String, String>, unsigned: Set<String> = emptySet()) {
        assertEquals(listOf("android", "7", "tok"), listOf(params["facility"], params["user_id"], params["user_token"]))
        assertTrue(params.getValue("deviceid").isNotEmpty() && params.getValue("timestamp").toLong() > 0)
        val plain = params.filterKeys { it != "sign" && it !in unsigned }.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        val md5 = MessageDigest.getInstance("MD5").digest((plain + "YOUR_API_KEY").toByteArray()).joinToString("") { "%02X".format(it) }
        assertEquals(md5, params["sign"])
    }

    @Test
    fun getFormAndMultipartRequestsCarryTheFixedParamsAndTheirSign() = runBlocking {
        UserPreferences(context).saveUserSession("7", "tok", false)
        val api = NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit(server.baseUrl()).first)
        api.getComicDetail("1")
        api.updateTags("1", "[2]")
        api.uploadImage(image)

        val (get, form, multipart) = sent
        assertEquals("1", get.url.queryParameter("id"))
        assertSigned(get.url.params())
        val fields = (form.body as FormBody).let { f -> (0 until f.size).associate { f.name(it) to f.value(it) } }
        assertEquals("[2]", fields["tags"])
        assertSigned(fields, unsigned = setOf("tags")) // JSON-like values stay out of the sign
        assertTrue(multipart.body is MultipartBody) // parts unsigned; the fixed params go in the query
        assertEquals(setOf("facility", "deviceid", "timestamp", "sign", "user_id", "user_token"), multipart.url.queryParameterNames)
        assertSigned(multipart.url.params())
    }

    @Test
    fun aDeadDomainIsSkippedAndTheWorkingOneRememberedForApiAndImages() = runBlocking {
        val dead = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        val api = NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit(dead, server.baseUrl()).first)
        val page = (safeApiCall { api.getChapterImages("1", "101") } as Result.Success).data.piclist!!.first().pic

        assertEquals(server.getPort(), sent.single().url.port)
        assertEquals(server.baseUrl(), DomainPreferences(context).lastSuccessfulDomain.first())
        val remembered = DomainManager(DomainPreferences(context))
        assertEquals(server.baseUrl(), remembered.getCurrentDomain())

        // The server's page paths are relative ("/files/…"): Coil resolves them against that domain.
        assertEquals("/files/page_red.png", page)
        Dispatchers.setMain(Dispatchers.Unconfined)
        try {
            val loader = ImageLoadingModule_ProvideImageLoaderFactory.provideImageLoader(
                context, NetworkModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient(), remembered)
            assertTrue(loader.execute(ImageRequest.Builder(context).data(page).build()) is SuccessResult)
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test
    fun safeApiCallTurnsARefusalAnHttpErrorAndAnIoFailureIntoErrors() = runBlocking {
        val (retrofit, _) = retrofit(server.baseUrl())
        val api = NetworkModule_ProvideComicApiServiceFactory.provideComicApiService(retrofit)

        val refused = safeApiCall { api.uploadImage(image) } as Result.Error // code 0: no valid login
        assertEquals(NetworkError.ServerError(0, "请先登录"), refused.exception)
        assertEquals("请先登录", NetworkErrorHandler.getErrorMessage(refused.exception))

        val missing = safeApiCall { retrofit.create(Missing::class.java).get() } as Result.Error
        assertEquals(404, (missing.exception as NetworkError.ServerError).code)
        assertEquals("file not found", missing.message) // the error body's msg
        assertEquals("请求的资源不存在", NetworkErrorHandler.getErrorMessage(missing.exception))

        val offline = safeApiCall<Unit> { throw IOException("reset") } as Result.Error
        assertEquals(NetworkError.NoConnection, offline.exception)

        var afterCancel: Result<Unit>? = null // a cancelled caller stops instead of going on with an error
        val caller = launch { afterCancel = safeApiCall<Unit> { awaitCancellation() } }
        yield()
        caller.cancelAndJoin()
        assertNull(afterCancel)

        // a call its caller cancelled ends as cancelled, not as every domain down
        val cancelled = retrofit.callFactory().newCall(Request.Builder().url(server.baseUrl() + "index.php/appv1/Comic/index").build())
        cancelled.cancel()
        assertEquals("Canceled", runCatching { cancelled.execute() }.exceptionOrNull()!!.message)
    }
}
