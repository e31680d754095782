/*
 * Models four closed ways to present an error in the UI, so an exhaustive when over UiError must
 * handle every variant; each optional callback defaults to null.
 */
package com.welbeno.reader.core.network

import androidx.compose.runtime.Stable

/**
 * 通用 UI 错误展示模型。
 */
@Stable
sealed class UiError {

    data class Toast(val message: String) : UiError()

    /**
     * actionLabel and onAction default to null independently, so a label can exist without a
     * handler.
     */
    data class Snackbar(
        val message: String,
        val actionLabel: String? = null,
        val onAction: (() -> Unit)? = null,
    ) : UiError()

    data class Dialog(
        val title: String,
        val message: String,
        val positiveLabel: String = "确定",
        val onPositive: (() -> Unit)? = null,
    ) : UiError()

    /**
     * retryLabel has a default text while onRetry defaults to null.
     */
    data class EmptyState(
        val message: String,
        val retryLabel: String? = "重试",
        val onRetry: (() -> Unit)? = null,
    ) : UiError()
}
