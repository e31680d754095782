package com.welbeno.reader.core.analytics

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 统计分析管理器 - 事件追踪服务。
 *
 * ## 核心功能
 * 1. **事件追踪**：提供多种预定义事件方法，方便标准化埋点
 * 2. **屏幕追踪**：记录页面浏览事件
 * 3. **自定义事件**：支持任意自定义事件和参数
 * 4. **用户标识**：设置用户 ID 和属性（目前为预留接口）
 * 5. **错误追踪**：记录错误事件
 *
 * ## 预定义事件方法
 * - [trackSearch]：搜索行为 (keyword, result_count)
 * - [trackBookRead]：书籍阅读 (book_id, chapter_id, book_name)
 * - [trackComicRead]：漫画阅读 (comic_id, chapter_id, comic_name)
 * - [trackUserAction]：用户操作 (action, content_id, content_type)
 * - [trackError]：错误事件
 *
 * ## 使用示例
 * ```
 * analyticsManager.trackSearch("鬼灭之刃", 15)
 * analyticsManager.trackBookRead("book_001", "chapter_005", "JOJO")
 * analyticsManager.trackError(exception, "load_chapter_list")
 * ```
 *
 * ## 当前状态
 * 事件上报尚未接入，各方法目前不产生任何输出。
 */
@Singleton
class AnalyticsManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val tag = "AnalyticsManager"

    // ==================== 事件追踪 ====================
    /**
     * 记录页面浏览事件。
     */
    fun trackScreenView(screenName: String) {
        // 暂为空操作
    }

    /**
     * 记录自定义事件。
     *
     * @param eventName 事件名称（如 "search", "book_read"）
     * @param params 事件参数键值对
     */
    fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {
        // 暂为空操作
    }

    /**
     * 记录搜索行为。
     */
    fun trackSearch(keyword: String, resultCount: Int) {
        // The event name "search" and the keys keyword and result_count are the parameters this
        // event sends through trackEvent. result_count is passed as an Int, not converted to a
        // string, since the map accepts Any?.
        trackEvent("search", mapOf(
            "keyword" to keyword,
            "result_count" to resultCount
        ))
    }

    /**
     * 记录书籍阅读行为。
     */
    fun trackBookRead(bookId: String, chapterId: String, bookName: String) {
        // book_read and comic_read both use the key chapter_id, so a chapter is keyed the same way
        // for both kinds of content. Only the id and name keys differ between the two.
        trackEvent("book_read", mapOf(
            "book_id" to bookId,
            "chapter_id" to chapterId,
            "book_name" to bookName
        ))
    }

    /**
     * 记录漫画阅读行为。
     */
    fun trackComicRead(comicId: String, chapterId: String, comicName: String) {
        // This mirrors trackBookRead and uses comic_id and comic_name in place of book_id and
        // book_name, so the two events can be told apart by event name and by key.
        trackEvent("comic_read", mapOf(
            "comic_id" to comicId,
            "chapter_id" to chapterId,
            "comic_name" to comicName
        ))
    }

    /**
     * 记录用户操作行为。
     */
    fun trackUserAction(action: String, contentId: String, contentType: String) {
        // All three values are free-form strings from the caller, and no check is made on them
        // here.
        trackEvent("user_action", mapOf(
            "action" to action,
            "content_id" to contentId,
            "content_type" to contentType
        ))
    }

    /**
     * 记录错误事件。
     */
    fun trackError(error: Throwable, context: String = "") {
        // 暂为空操作
    }

    // ==================== 用户标识 ====================
    /**
     * 设置用户 ID（预留）。
     */
    fun setUserId(userId: String?) {
        // 暂为空操作
    }

    /**
     * 设置用户属性（预留）。
     */
    fun setUserProperty(key: String, value: String) {
        // 暂为空操作
    }
}
