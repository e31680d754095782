package com.welbeno.reader.core.di

import javax.inject.Qualifier

/**
 * OkHttp 客户端限定符。
 * 用于标识此 OkHttpClient 实例是为 API 请求专用。
 * 与 [ImageOkHttpClient] 配合使用，区分同一类型的两个客户端实例。
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)  // 二进制级注解，运行时不可反射获取
annotation class ApiOkHttpClient
