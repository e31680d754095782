/*
 * Provides the profile-edit screen's title, back icon and the placeholder texts for the nickname
 * and signature inputs as reusable composable lambdas held in one stateless object.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ProfileEditScreenComposables {

    val title: @Composable () -> Unit = @Composable {
        Text("编辑资料")
    }

    val backIcon: @Composable () -> Unit = @Composable {
        // This mirrored arrow flips in right-to-left layouts, unlike the Filled arrow used by the
        // bookmark and settings objects.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
    }

    val nicknamePlaceholder: @Composable () -> Unit = @Composable {
        Text("请输入昵称")
    }

    val signaturePlaceholder: @Composable () -> Unit = @Composable {
        Text("写点什么介绍自己吧...")
    }
}
