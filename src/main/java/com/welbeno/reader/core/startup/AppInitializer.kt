/*
 * Runs as an androidx.startup initializer with no dependencies and posts further setup to the main
 * thread's message queue, so create returns at once and that work runs only after the current
 * main-thread message has finished.
 */
package com.welbeno.reader.core.startup

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.startup.Initializer

/**
 * 应用启动器
 * 由 androidx.startup 在启动时调用,组件初始化延迟到主线程消息队列中执行
 */
class AppInitializer : Initializer<Unit> {

    private val tag = "AppInitializer"

    override fun create(context: Context) {
        // 延迟初始化非关键组件
        Handler(Looper.getMainLooper()).post {
            initDeferredComponents(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // 无依赖
        return emptyList()
    }

    private fun initDeferredComponents(context: Context) {
    }
}
