/*
 * The two ways the reader lays out and advances through the text.
 */
package com.welbeno.reader.presentation.reader

enum class ReadingMode {
    HORIZONTAL,  // 水平翻页
    VERTICAL     // 垂直滚动
}
