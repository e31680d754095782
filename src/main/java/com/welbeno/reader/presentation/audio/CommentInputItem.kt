/*
 * Renders a comment composer card as a lazy-list item, driven by the audio detail UI state and
 * view model. The draft text is held locally, capped at 500 characters and shown with a counter.
 * The send button is enabled only for non-blank text while no submission is running. Sending hands
 * the text to the view model and clears the draft, and each change of the state's comment message
 * triggers showDetailCommentMessage.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.CommentInputItem(
    stateDelegate: State<AudioDetailUiState>,
    vm: AudioDetailViewModel,
) {
    // The draft is local composition state; the view model receives it only when sending.
    var input by remember { mutableStateOf("") }
    val context = LocalContext.current
    val commentMessage = stateDelegate.value.commentMessage
    // Keyed on commentMessage, so the effect runs on first composition and again each time the
    // message value changes; an equal consecutive value does not rerun it.
    LaunchedEffect(commentMessage) {
        showDetailCommentMessage(context, vm, stateDelegate)
    }

    Surface(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), shape = AudioDesign.shapeCardL, color = AudioDesign.bgCard) {
        Column(Modifier.padding(12.dp)) {
            // An edit that would make the text longer than 500 characters is dropped whole, so
            // pasting 20 characters into a 490-character draft leaves it unchanged.
            OutlinedTextField(
                value = input, onValueChange = { if (it.length <= 500) input = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("说点什么…", color = AudioDesign.textSecondary) },
                maxLines = 5, minLines = 2,
                shape = AudioDesign.shapeCard,
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = AudioDesign.primary, unfocusedBorderColor = AudioDesign.divider,
                    cursorColor = AudioDesign.primary, focusedContainerColor = Color.White, unfocusedContainerColor = Color.White),
            )
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${input.length}/500", color = AudioDesign.textSecondary, fontSize = 11.sp, modifier = Modifier.weight(1f))
                // Whitespace-only text cannot be sent, and the button stays disabled while
                // commentSubmitting is true, which blocks a second send.
                val canSend = input.isNotBlank() && !stateDelegate.value.commentSubmitting
                // The draft is cleared right after submitComment is called, without waiting for
                // the submission's outcome.
                Box(
                    modifier = Modifier.height(36.dp).clip(RoundedCornerShape(18.dp))
                        .background(if (canSend) AudioDesign.primaryGradient else SolidColor(AudioDesign.bgChip))
                        .clickable(enabled = canSend) { vm.submitComment(input); input = "" }
                        .padding(horizontal = 18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(if (stateDelegate.value.commentSubmitting) "发送中…" else "发送", color = if (canSend) Color.White else AudioDesign.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}
