package com.welbeno.reader.core.crash

import android.content.Context
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 崩溃报告器 - 本地崩溃日志记录与管理服务。
 *
 * ## 设计说明
 * 纯本地文件日志：
 * - 捕获非致命异常和崩溃信息，写入 `filesDir/crash_logs/crash.log`
 * - 初始化时删除日志目录中超过 7 天的文件
 *
 * ## 核心功能
 * 1. **全局异常处理器**：配合 [GlobalExceptionHandler] 使用，捕获未处理的崩溃
 * 2. **本地日志**：将崩溃信息和非致命异常写入本地文件，便于离线调试
 * 3. **日志清理**：自动清理超过 7 天的旧日志文件
 *
 * ## 使用方式
 * ```kotlin
 * crashReporter.recordException(exception)   // 记录非致命异常
 * crashReporter.log("something happened")    // 记录自定义日志
 * ```
 *
 * ## 注意事项
 * - 本地日志始终开启，不提供开关
 * - `setUserId`、`setCustomKey` 为本地模式下的空操作（占位方法）
 */
@Singleton
class CrashReporter @Inject constructor() {
    private val tag = "CrashReporter"

    /** 崩溃日志文件路径，在 [init] 中初始化 */
    private var crashLogFile: File? = null

    /**
     * 初始化本地日志系统。
     * 创建 crash_logs 目录和 crash.log 文件，并清理超过 7 天的旧日志。
     *
     * @param context 用于获取 filesDir
     */
    fun init(context: Context) {
        val logDir = File(context.filesDir, "crash_logs")
        if (!logDir.exists()) logDir.mkdirs()
        crashLogFile = File(logDir, "crash.log")
        cleanOldLogs(logDir, maxDays = 7)
    }

    /**
     * 设置用户 ID（本地模式下为空操作）。
     */
    fun setUserId(userId: String) {
        // 本地模式下忽略用户 ID 设置
    }

    /**
     * 记录自定义日志消息到本地日志文件。
     *
     * @param message 日志消息内容
     */
    fun log(message: String) {
        writeToLocalLog("LOG", message)
    }

    /**
     * 记录非致命异常到本地日志。
     * 异常堆栈会被格式化后写入 crash.log。
     *
     * @param throwable 异常对象
     */
    fun recordException(throwable: Throwable) {
        writeToLocalLog("NON-FATAL", throwable)
    }

    /**
     * 设置自定义上下文信息（本地模式下为空操作）。
     *
     * @param key 键名
     * @param value 值
     */
    fun setCustomKey(key: String, value: String) {
        // 本地模式下忽略自定义 key 设置
    }

    /**
     * 将崩溃/异常信息写入本地日志文件。
     * 包含异常消息和完整的异常堆栈。
     */
    private fun writeToLocalLog(level: String, throwable: Throwable) {
        val sw = StringWriter()
        throwable.printStackTrace(PrintWriter(sw))
        // A null message is written as the literal text "null". The stack trace that follows also
        // repeats the message on its first line.
        writeToLocalLog(level, "${throwable.message}\n${sw}")
    }

    /**
     * 写入简单文本日志到 crash.log 文件。
     * 格式：[时间戳] [级别] 消息内容
     */
    private fun writeToLocalLog(level: String, message: String) {
        try {
            // A new SimpleDateFormat is built on every call because the class is not thread-safe,
            // and crash and non-fatal writes can arrive from different threads.
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date())
            val logLine = "[$timestamp] [$level] $message\n"
            // If init has not run, crashLogFile is null and the line is silently dropped.
            // appendText creates the file again if the cleanup removed it.
            crashLogFile?.appendText(logLine)
        } catch (_: Exception) {
            // 写入失败不传播，避免影响应用
        }
    }

    /**
     * 清理超过指定天数的旧日志文件。
     *
     * @param dir 日志目录
     * @param maxDays 保留天数，超过此天数的日志文件将被删除
     */
    private fun cleanOldLogs(dir: File, maxDays: Int) {
        try {
            // For maxDays = 7, 7 * 86400 = 604800 is computed as an Int, then times 1000L gives
            // 604,800,000 ms as a Long. crash.log is in this directory too, so it is deleted at
            // init if it has not been written for seven days.
            val cutoff = System.currentTimeMillis() - maxDays * 86400 * 1000L
            dir.listFiles()?.forEach { file ->
                if (file.lastModified() < cutoff) file.delete()
            }
        } catch (_: Exception) { /* 清理失败不传播 */ }
    }
}
