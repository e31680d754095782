package com.welbeno.reader.core.di

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.welbeno.reader.core.network.DomainManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * 图片加载 Hilt 依赖注入模块。
 * 提供 Coil ImageLoader 实例（单例）及其核心组件（内存缓存、磁盘缓存、拦截器）。
 * 设计要点：
 *   - 内存缓存使用应用可用内存的 25%，磁盘缓存固定上限 500MB
 *   - 通过 [RelativeUrlInterceptor] 处理相对路径补全
 *   - 图片请求使用独立的 [ImageOkHttpClient]
 */
@Module
@InstallIn(SingletonComponent::class)
object ImageLoadingModule {

    /** 磁盘缓存大小上限：500MB */
    private const val DISK_CACHE_SIZE_BYTES = 500L * 1024 * 1024
    /** 内存缓存占可用内存的比例：25% */
    private const val MEMORY_CACHE_FRACTION = 0.25

    /**
     * Coil ImageLoader 单例。
     * 集成 RelativeUrlInterceptor 处理相对路径，设置内存/磁盘缓存上限，
     * 关闭 HTTP 缓存头遵从（由 Coil 自管理缓存策略），启用淡入动画。
     */
    @Provides
    @Singleton
    fun provideImageLoader(
        @ApplicationContext context: Context,
        @ImageOkHttpClient okHttpClient: OkHttpClient,   // 图片专用 OkHttpClient
        domainManager: DomainManager  // 注入 DomainManager 以构造 RelativeUrlInterceptor
    ): ImageLoader {
        // The memory cache, disk cache, OkHttp client and interceptor are fixed when this builder
        // is built. Because the loader is a singleton, changing them means changing this method,
        // not configuring them per request.
        return ImageLoader.Builder(context)
            // 内存缓存：占 25% 可用内存
            .memoryCache {
                // maxSizePercent takes a fraction, not a percent, so 0.25 means a quarter of the
                // memory Coil measures as available to the app.
                MemoryCache.Builder(context)
                    .maxSizePercent(MEMORY_CACHE_FRACTION)
                    .build()
            }
            // 磁盘缓存：500MB 固定上限
            .diskCache {
                // 500L * 1024 * 1024 = 524,288,000 bytes. The files live under
                // cacheDir/image_cache, which the system may clear when storage is low. With
                // respectCacheHeaders(false), entries stay regardless of server Cache-Control.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizeBytes(DISK_CACHE_SIZE_BYTES)
                    .build()
            }
            .okHttpClient(okHttpClient)  // 使用图片专用客户端
            .respectCacheHeaders(false)  // 由 Coil 自行管理缓存策略
            .crossfade(true)             // 启用淡入动画
            .components {
                // 注册拦截器：请求时将相对路径补全为完整 URL
                add(RelativeUrlInterceptor(domainManager))
            }
            .build()
    }
}
