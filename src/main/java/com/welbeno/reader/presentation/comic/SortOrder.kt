package com.welbeno.reader.presentation.comic

/** 书架排序方式 */
enum class SortOrder {
    /** 按收藏时间 */
    TIME
}
