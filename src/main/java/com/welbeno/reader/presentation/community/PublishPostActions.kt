/*
 * Draws the publish button for a row of actions: a tap calls the view model's publish, and while a
 * publish is loading a small white spinner replaces the label.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welbeno.reader.presentation.main.theme.orangePrimary

@Composable
internal fun RowScope.PublishPostActions(
    viewModel: PublishPostViewModel,
    uiState: State<PublishPostUiState>
) {
    // Enabled only when nothing is loading and the content holds a non-whitespace character, so
    // blank input can't be published and extra taps during loading don't call publish again.
    Button(
        onClick = { viewModel.publish() },
        enabled = !uiState.value.isLoading && uiState.value.content.isNotBlank(),
        modifier = Modifier.padding(end = 8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = orangePrimary),
        contentPadding = ButtonDefaults.ContentPadding
    ) {
        // Both branches read the same loading flag as the enabled check, so the spinner shows
        // exactly while the button is disabled for loading.
        if (uiState.value.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text("发布", fontWeight = FontWeight.Bold)
        }
    }
}
