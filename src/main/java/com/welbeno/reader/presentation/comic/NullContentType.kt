/*
 * Both declarations return null for any input, one as a function, one as a Comic-typed object.
 */
package com.welbeno.reader.presentation.comic

/**
 * 纯 top-level 函数（无状态、无依赖），作为列表项的默认 contentType，始终返回 null。
 */
fun nullContentType(_unused: Any?): Any? = null

internal object NullContentType : (com.welbeno.reader.domain.model.Comic) -> Any? {
    override fun invoke(p1: com.welbeno.reader.domain.model.Comic): Any? = null
}
