package com.welbeno.reader.presentation.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Topic
import com.welbeno.reader.presentation.main.Screen

// Item content showing the topic at the given index as a chip that opens its detail page
internal class CommunityTopicItem(
    private val items: List<Topic>,
    private val navController: NavController
) {
    /**
     * Reads the list given at construction, so it must cover every requested index; the route
     * takes the topic id, not the index.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val topic = items[index]
        TopicChip(
            name = topic.name,
            postCount = topic.postCount,
            onClick = {
                navController.navigate(Screen.TopicDetail.createRoute(topic.id))
            }
        )
    }
}
