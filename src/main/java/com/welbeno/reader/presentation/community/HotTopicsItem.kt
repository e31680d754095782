/*
 * Renders the hot-topics section: a header row with a title and a tappable topic-square entry,
 * then a horizontally scrolling row of fixed-width topic cards. The cards come from hotTopics in
 * the shared UI state, which is read during composition, so a new list recomposes the row. The
 * entry and every card navigate through the given NavController, and each card builds a detail
 * route from its topic's id.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen
import com.welbeno.reader.presentation.main.theme.OrangePrimary

@Composable
fun HotTopicsItem(
    uiState: State<CommunityUiState>,
    navController: NavController
) {
    Column(modifier = Modifier.padding(top = 8.dp)) {
        // 热门话题：标题在区域内最左侧，右侧放话题广场入口
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "🔥 热门话题",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes all leftover width, which pushes the topic-square entry to
            // the right edge even though the row's arrangement is Start.
            Spacer(Modifier.weight(1f))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable {
                    navController.navigate(Screen.TopicSquare.route)
                }
            ) {
                // contentDescription is null, so the adjacent text is the only accessible label
                // for this entry.
                Icon(Icons.Default.Explore, contentDescription = null, tint = OrangePrimary, modifier = Modifier.size(14.dp))
                Spacer(Modifier.width(4.dp))
                Text("话题广场", fontSize = 12.sp, color = OrangePrimary, fontWeight = FontWeight.Medium)
            }
        }
        // LazyRow composes only the cards in view, so a long topic list does not build every card
        // up front.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // No key is given, so cards are tracked by position; an empty list leaves only the
            // header and the bottom spacer.
            items(uiState.value.hotTopics) { topic ->
                Card(
                    modifier = Modifier
                        .width(140.dp)
                        .clickable {
                            // The route is built per card from topic.id, so a tap opens that
                            // specific topic's detail screen.
                            navController.navigate(Screen.TopicDetail.createRoute(topic.id))
                        },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.secondaryContainer
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 14.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "#${topic.name}",
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
        // Trailing gap below the card row.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
