package com.welbeno.reader.presentation.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welbeno.reader.presentation.main.theme.AppDesign
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * 公告对话框（Init/announcement）：标题、可选图片、正文、可选链接；"我知道了"关闭
 * 链接文字和链接地址都不为空时才显示链接，点击后在浏览器打开。
 */
@Composable
fun AnnouncementDialog(
    title: String,
    content: String,
    linkText: String,
    linkUrl: String,
    image: String,
    onDismiss: () -> Unit
) {
    val uriHandler = LocalUriHandler.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss, content = AnnouncementDialogComposables.confirmLabel)
        },
        title = { Text(title, fontWeight = FontWeight.Bold) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                if (image.isNotEmpty()) {
                    AsyncImage(
                        model = image,
                        contentDescription = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(AppDesign.shapeCard),
                        contentScale = ContentScale.FillWidth
                    )
                    Spacer(Modifier.height(12.dp))
                }
                if (content.isNotEmpty()) {
                    Text(content, color = AppDesign.textPrimary, fontSize = 14.sp)
                }
                if (linkText.isNotEmpty() && linkUrl.isNotEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        linkText,
                        modifier = Modifier.clickable { uriHandler.openUri(linkUrl) },
                        color = orangePrimary,
                        fontSize = 14.sp,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    )
}
