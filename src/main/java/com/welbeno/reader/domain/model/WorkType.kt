package com.welbeno.reader.domain.model

/**
 * 作品类型
 */
enum class WorkType {
    /**
     * Each WorkItem carries exactly one of these, since its type is non-null.
     */
    COMIC,  // 漫剧
    NOVEL   // 小说
}
