package com.welbeno.reader.presentation.comic

/**
 * Every comic gets a null content type, so all items share one type.
 */
internal object NullContentType : (com.welbeno.reader.domain.model.Comic) -> Any? {
    override fun invoke(p1: com.welbeno.reader.domain.model.Comic): Any? = null
}
