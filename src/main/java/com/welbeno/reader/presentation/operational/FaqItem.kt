/*
 * Holds one question and answer pair, collapsed unless isExpanded is set.
 */
package com.welbeno.reader.presentation.operational

data class FaqItem(
    val question: String,
    val answer: String,
    val isExpanded: Boolean = false
)
