/*
 * Renders the fixed category field label for the comic publishing form.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val PublishComicCategoryLabel: @Composable () -> Unit = {
    Text(text = "分类")
}
