package com.welbeno.reader.core.di

import javax.inject.Qualifier

/**
 * 图片加载专用 OkHttp 客户端限定符。
 * 通过 Hilt 限定符实现同一类型两个客户端实例的区分注入。
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageOkHttpClient
