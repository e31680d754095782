package com.welbeno.reader.core.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welbeno.reader.core.network.AuthInterceptor
import com.welbeno.reader.core.network.DomainManager
import com.welbeno.reader.core.network.DomainSwitchInterceptor
import com.welbeno.reader.core.util.BuildInfo
import com.welbeno.reader.core.util.Constants
import com.welbeno.reader.data.remote.api.AdApiService
import com.welbeno.reader.data.remote.api.AudioApiService
import com.welbeno.reader.data.remote.api.BookApiService
import com.welbeno.reader.data.remote.api.BookListApiService
import com.welbeno.reader.data.remote.api.ComicApiService
import com.welbeno.reader.data.remote.api.CommentApiService
import com.welbeno.reader.data.remote.api.CommunityApiService
import com.welbeno.reader.data.remote.api.DanmuApiService
import com.welbeno.reader.data.remote.api.FavoriteApiService
import com.welbeno.reader.data.remote.api.InitApiService
import com.welbeno.reader.data.remote.api.ReadingApiService
import com.welbeno.reader.data.remote.api.TaskApiService
import com.welbeno.reader.data.remote.api.UserApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络依赖注入模块：Gson、两个 OkHttpClient（API / 图片）、Retrofit 与各 ApiService。
 * API 客户端依次经过签名、域名切换和日志拦截器；图片客户端不带拦截器。
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (BuildInfo.IS_DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    }

    @Provides
    @Singleton
    @ApiOkHttpClient
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        domainSwitchInterceptor: DomainSwitchInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(Constants.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(Constants.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(Constants.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(authInterceptor)
        .addInterceptor(domainSwitchInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    @ImageOkHttpClient
    fun provideImageOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(Constants.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(Constants.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /** 初始 baseUrl 取当前域名；实际请求域名由 [DomainSwitchInterceptor] 逐个替换。 */
    @Provides
    @Singleton
    fun provideRetrofit(
        @ApiOkHttpClient okHttpClient: OkHttpClient,
        gson: Gson,
        domainManager: DomainManager
    ): Retrofit = Retrofit.Builder()
        .baseUrl(domainManager.getCurrentDomain())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides @Singleton
    fun provideAdApiService(retrofit: Retrofit): AdApiService = retrofit.create(AdApiService::class.java)

    @Provides @Singleton
    fun provideAudioApiService(retrofit: Retrofit): AudioApiService = retrofit.create(AudioApiService::class.java)

    @Provides @Singleton
    fun provideBookApiService(retrofit: Retrofit): BookApiService = retrofit.create(BookApiService::class.java)

    @Provides @Singleton
    fun provideBookListApiService(retrofit: Retrofit): BookListApiService = retrofit.create(BookListApiService::class.java)

    @Provides @Singleton
    fun provideComicApiService(retrofit: Retrofit): ComicApiService = retrofit.create(ComicApiService::class.java)

    @Provides @Singleton
    fun provideCommentApiService(retrofit: Retrofit): CommentApiService = retrofit.create(CommentApiService::class.java)

    @Provides @Singleton
    fun provideCommunityApiService(retrofit: Retrofit): CommunityApiService = retrofit.create(CommunityApiService::class.java)

    @Provides @Singleton
    fun provideDanmuApiService(retrofit: Retrofit): DanmuApiService = retrofit.create(DanmuApiService::class.java)

    @Provides @Singleton
    fun provideFavoriteApiService(retrofit: Retrofit): FavoriteApiService = retrofit.create(FavoriteApiService::class.java)

    @Provides @Singleton
    fun provideInitApiService(retrofit: Retrofit): InitApiService = retrofit.create(InitApiService::class.java)

    @Provides @Singleton
    fun provideReadingApiService(retrofit: Retrofit): ReadingApiService = retrofit.create(ReadingApiService::class.java)

    @Provides @Singleton
    fun provideTaskApiService(retrofit: Retrofit): TaskApiService = retrofit.create(TaskApiService::class.java)

    @Provides @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)
}
