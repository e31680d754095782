/*
 * Lays out the hot topics from the UI state as tappable rounded chips that wrap onto new lines.
 * Each tap sends the topic's id and name to the view model's selectTopic. The highlight comes only
 * from the state's selectedTopicId, so a chip changes look only once the view model updates the
 * state.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * 话题选择
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PublishTopicChips(
    viewModel: PublishPostViewModel,
    uiState: State<PublishPostUiState>
) {
    // FlowRow moves chips that don't fit the width onto the next line, and an empty hot-topic list
    // draws nothing.
    FlowRow(modifier = Modifier) {
        uiState.value.hotTopics.forEach { topic ->
            val selected = uiState.value.selectedTopicId == topic.id
            // Clip comes before background and clickable, so the fill and the ripple take the
            // rounded shape. Padding comes last, so the whole padded chip is the touch target.
            Box(
                    modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(
                                    if (selected) orangePrimary
                                    else MaterialTheme.colorScheme.surfaceVariant
                            )
                            .clickable { viewModel.selectTopic(topic.id, topic.name) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    contentAlignment = Alignment.TopStart
            ) {
                // The "# " prefix and the bold white style mark a selected topic.
                Text(
                        text = "# ${topic.name}",
                        fontSize = 12.sp,
                        color =
                                if (selected) Color.White
                                else MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}
