/*
 * Shows the trailing content of the message input. While a message is sending it shows a small
 * spinner; otherwise it shows a send icon. The icon is highlighted only when the input holds
 * non-whitespace text. It reads the input state but never writes it, and adds no click handling of
 * its own.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbeno.reader.presentation.main.theme.OrangePrimary

@Composable
internal fun FeedbackSendButton(
    isSending: Boolean,
    inputText: MutableState<String>
) {
    if (isSending) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            strokeWidth = 2.dp
        )
    } else {
        Icon(
            imageVector = Icons.Default.Send,
            contentDescription = "发送",
            tint = if (inputText.value.isNotBlank()) OrangePrimary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
        )
    }
}
