/*
 * Warms Coil's caches by enqueuing one request per URL. Each request always writes to the disk
 * cache, writes to the memory cache only when asked, and is bounded to targetSize when one is
 * given.
 */
package com.welbeno.reader.core.util

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size

/**
 * 图片预加载工具
 * 用于在后台预加载即将显示的图片
 */
object ImagePreloader {

    /**
     * 预加载图片列表
     * @param imageLoader Coil ImageLoader 实例
     * @param context 应用上下文
     * @param urls 需要预加载的图片URL列表
     * @param targetSize 目标尺寸（可选，减少内存占用）
     * @param writeMemoryCache 是否写入内存缓存（默认false，仅磁盘缓存）
     */
    fun preloadImages(
        imageLoader: ImageLoader,
        context: Context,
        urls: List<String>,
        targetSize: Size? = null,
        writeMemoryCache: Boolean = false
    ) {
        urls.forEach { url ->
            val request = ImageRequest.Builder(context)
                .data(url)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(
                    if (writeMemoryCache) CachePolicy.ENABLED
                    else CachePolicy.DISABLED
                )
            // size() changes the builder in place, so its return value can be ignored here.
            targetSize?.let { request.size(it) }
            // enqueue does not wait, so this method returns before any image has loaded.
            imageLoader.enqueue(request.build())
        }
    }
}
