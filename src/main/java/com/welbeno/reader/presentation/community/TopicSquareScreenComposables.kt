/*
 * Keeps the topic square title text and back-arrow icon as composable lambdas stored once in an
 * object, so callers reuse the same lambda instances.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object TopicSquareScreenComposables {

internal val title: @Composable () -> Unit = {
    Text(
        "话题广场",
    )
}

/**
 * The second argument is the icon's content description, read by accessibility services.
 */
internal val backIcon: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        "返回",
    )
}
}
