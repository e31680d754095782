package com.welbeno.reader.core.crash

/**
 * 全局异常处理器 - 捕获未处理的异常并记录崩溃日志。
 *
 * ## 工作原理
 * 1. 设置为默认的未捕获异常处理器
 * 2. 当任何线程发生未捕获异常时，本类会被调用
 * 3. 先通过 [CrashReporter] 将异常信息和线程名称记录到本地日志文件
 * 4. 然后将异常传递给原有的默认异常处理器
 *
 * ## 注意事项
 * - 本处理器只负责记录日志，不尝试恢复应用状态
 */
class GlobalExceptionHandler(
    private val crashReporter: CrashReporter,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    /**
     * 处理未捕获异常。
     * 将异常信息记录到本地日志后，转发给默认处理器。
     *
     * @param thread 发生异常的线程
     * @param throwable 未捕获的异常或错误
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // The thread name goes in a separate LOG line before the NON-FATAL entry, because
            // recordException does not record which thread failed.
            crashReporter.log("Fatal crash on thread: ${thread.name}")
            crashReporter.recordException(throwable)
        } catch (_: Exception) {
            // 日志记录失败时不应影响默认处理器的执行
        } finally {
            // This runs in finally, so the default handler still gets the crash even if logging
            // throws an Error, which the catch above does not handle. If no default handler was
            // captured, the exception goes no further.
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
