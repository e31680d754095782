package com.welbeno.reader.presentation.user

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.welbeno.reader.core.di.DatabaseModule_ProvideAppDatabaseFactory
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
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.core.di.NetworkModule_ProvideUserApiServiceFactory
import com.welbeno.reader.data.repository.FavoriteRepositoryImpl_Factory
import com.welbeno.reader.data.repository.UserRepositoryImpl_Factory
import com.welbeno.reader.domain.usecase.user.GetUserInfoUseCase_Factory
import com.welbeno.reader.domain.usecase.user.LoginUseCase_Factory
import com.welbeno.reader.domain.usecase.user.LogoutUseCase_Factory
import com.welbeno.reader.domain.usecase.user.UpdateProfileUseCase_Factory
import com.welbeno.reader.domain.usecase.user.UploadAvatarUseCase_Factory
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account view models as the Dagger graph builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    private val prefs = UserPreferences(context)
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private lateinit var repo: com.welbeno.reader.domain.repository.UserRepository

    @Before
    fun setUp() = runBlocking {
        Dispatchers.setMain(main)
        prefs.clearSession()
        DomainPreferences(context).apply { clearDomains(); saveDynamicDomains(listOf(server.baseUrl())) }
        val domains = DomainManager_Factory.newInstance(DomainPreferences_Factory.newInstance(context))
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            AuthInterceptor_Factory.newInstance(context, prefs),
            DomainSwitchInterceptor_Factory.newInstance(domains),
            NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor()
        )
        val retrofit = NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, NetworkModule_ProvideGsonFactory.provideGson(), domains)
        val db = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(context)
        val favorites = FavoriteRepositoryImpl_Factory.newInstance(
            db.favoriteDao(), NetworkModule_ProvideFavoriteApiServiceFactory.provideFavoriteApiService(retrofit), db.readingRecordDao(), prefs)
        repo = UserRepositoryImpl_Factory.newInstance(NetworkModule_ProvideUserApiServiceFactory.provideUserApiService(retrofit), prefs, favorites, context)
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        main.close()
        server.stop()
    }

    private fun <T> StateFlow<T>.await(done: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(done) } }
    private fun session() = runBlocking { prefs.userId.first() to prefs.token.first() }

    private fun login(phone: String, password: String): LoginUiState {
        val vm = LoginViewModel_Factory.newInstance(LoginUseCase_Factory.newInstance(repo))
        vm.onPhoneChange(phone)
        vm.onPasswordChange(password)
        vm.login()
        return vm.uiState.await { it.isSuccess || it.error != null }
    }

    @Test
    fun loginRefusesEmptyFieldsShowsTheServersMessageAndSavesTheSession() {
        assertEquals("请输入手机号和密码", login("", "pass1234").error)
        assertEquals("请输入手机号和密码", login("13800000001", "").error)
        assertEquals(0, server.hits("Login/index"))

        assertEquals("手机号或密码错误", login("13800000001", "wrong-pass").error)
        assertNull(session().first)

        assertTrue(login("13800000001", "pass1234").isSuccess)
        assertEquals("1", session().first)
        assertTrue(!session().second.isNullOrEmpty())
    }

    @Test
    fun registerWithTheSmsCodeLogOutThenResetThePasswordAndLogInWithIt() {
        val tel = "13912345678"
        val register = RegisterViewModel_Factory.newInstance(repo)
        register.onPhoneChange(tel)
        register.sendCode()
        assertTrue(register.uiState.await { it.codeSent || it.error != null }.codeSent)
        register.onCodeChange(server.lastCode(tel))
        register.onNicknameChange("新读者")
        register.onPasswordChange("first-pass")
        register.onConfirmPasswordChange("first-pass")
        register.register()
        assertTrue(register.uiState.await { it.isSuccess || it.error != null }.isSuccess)
        val registered = session().first!!

        val center = UserCenterViewModel_Factory.newInstance(
            GetUserInfoUseCase_Factory.newInstance(repo), UpdateProfileUseCase_Factory.newInstance(repo),
            UploadAvatarUseCase_Factory.newInstance(repo), LogoutUseCase_Factory.newInstance(repo), prefs)
        assertEquals("新读者", center.uiState.await { it.user != null }.user!!.nickname)
        center.logout()
        center.uiState.await { it.isLoggedOut }
        assertEquals(null to null, session())

        val reset = ForgotPasswordViewModel_Factory.newInstance(repo)
        reset.onPhoneChange(tel)
        reset.sendCode()
        assertTrue(reset.uiState.await { it.codeSent || it.error != null }.codeSent)
        reset.onCodeChange(server.lastCode(tel))
        reset.onNewPasswordChange("second-pass")
        reset.onConfirmPasswordChange("other-pass")
        reset.resetPassword()
        assertEquals("两次输入的密码不一致", reset.uiState.value.error)
        reset.onConfirmPasswordChange("second-pass")
        reset.resetPassword()
        assertTrue(reset.uiState.await { it.isSuccess || it.error != null }.isSuccess)

        assertEquals("手机号或密码错误", login(tel, "first-pass").error)
        assertTrue(login(tel, "second-pass").isSuccess)
        assertEquals(registered, session().first)
    }

    @Test
    fun profileEditSavesTheNicknameAndUploadsAnAvatar() {
        assertTrue(login("13800000002", "pass1234").isSuccess)
        val vm = ProfileEditViewModel_Factory.newInstance(
            GetUserInfoUseCase_Factory.newInstance(repo), UpdateProfileUseCase_Factory.newInstance(repo),
            UploadAvatarUseCase_Factory.newInstance(repo), prefs)
        assertEquals("小书虫", vm.uiState.await { it.nickname.isNotEmpty() }.nickname)

        vm.onNicknameChange("书虫二号")
        vm.saveProfile()
        assertTrue(vm.uiState.await { it.saveSuccess || it.errorMessage != null }.saveSuccess)
        vm.resetSaveSuccess()
        assertEquals("书虫二号", (runBlocking { repo.getUserInfo() } as com.welbeno.reader.core.network.Result.Success).data.nickname)

        val image = File(context.cacheDir, "avatar.png").apply { writeBytes(File("stubs/files/avatar_teal.png").readBytes()) }
        val before = vm.uiState.value.avatar
        vm.uploadAvatar(Uri.fromFile(image))
        val after = vm.uiState.await { it.saveSuccess }.avatar
        assertEquals(1, server.hits("User/uppic"))
        assertTrue(after.isNotEmpty() && after != before)
    }
}
