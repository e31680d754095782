/*
 * Supplies the like and dislike icons for recommendation feedback. Both are top-level lambdas
 * created once and drawn at the same size.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas for RecommendationSection
 */
internal val recommendationLikeIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ThumbUp, "喜欢", modifier = Modifier.size(18.dp))
}

/**
 * Uses the same 18.dp size as recommendationLikeIcon, so the two icons match.
 */
internal val recommendationDislikeIcon: @Composable () -> Unit = {
    val thumbDownIcon = Icons.Filled.ThumbDown
    Icon(thumbDownIcon, "不感兴趣", modifier = Modifier.size(18.dp))
}
