package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.impl.WorkManagerImplExtKt

/**
 * Share icon with a content description for screen readers; its tint follows the theme's
 * onSurfaceVariant color.
 */
@Composable
private fun PostCardShareIcon() {
    Icon(
        WorkManagerImplExtKt.getShare(),
        "分享",
        Modifier.size(18.dp),
        MaterialTheme.colorScheme.onSurfaceVariant
    )
}
