/*
 * Shows a searchable, paged list of speakers driven by AudioSpeakerListViewModel. Text typed in
 * the field goes to setKey, and the list renders state.items. While state.hasMore is true, a
 * trailing load-more row is wired to loadMore. Tapping a row opens the detail route built from
 * that speaker's id, and the top bar's back action pops the back stack.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welbeno.reader.presentation.main.Screen

/**
 * Speaker directory: a search field above a paged list of speakers.
 */
@Composable
fun AudioSpeakerListScreen(navController: NavHostController) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so the query
    // and loaded pages survive recomposition instead of being recreated.
    val vm: AudioSpeakerListViewModel = hiltViewModel()
    // The by-delegate reads the latest emitted state, and collectAsState makes this composable
    // recompose on every emission.
    val state by vm.state.collectAsState()

    Scaffold(topBar = { SimpleTopBar("声优列表") { navController.popBackStack() } }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The field is controlled: it shows state.key, so typed text appears only after setKey
            // has pushed it into the emitted state.
            OutlinedTextField(
                value = state.key,
                onValueChange = { vm.setKey(it) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("搜索配音") },
                singleLine = true,
                shape = RoundedCornerShape(20.dp),
            )
            LazyColumn {
                // Keying rows by id keeps each row's identity stable when pages are appended or
                // the list changes. Duplicate ids in state.items would make LazyColumn throw.
                items(
                    state.items,
                    key = { it.id },
                ) { speaker ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Only the speaker id goes into the route; the rest of the row's
                                // data is not passed along.
                                navController.navigate(Screen.AudioSpeakerDetail.createRoute(speaker.id))
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The image is decoded at 160x160 pixels whatever the 56dp display size,
                        // cropped to fill, and clipped to a circle. The tinted background shows
                        // inside that circle until the image is drawn.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(speaker.avatar)
                                .size(160, 160)
                                .build(),
                            contentDescription = speaker.name,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .background(Color(0xFFEEE6DD)),
                        )
                        Spacer(Modifier.width(14.dp))
                        // weight(1f) gives the text column all the width left after the avatar and
                        // spacer, so long names stay inside the row.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = speaker.name,
                                color = AudioDesign.textPrimary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            Spacer(Modifier.height(3.dp))
                            // Fan and work counts are put into one secondary line, each shown as
                            // the value of its field.
                            Text(
                                text = "粉丝 ${speaker.fans} · 作品 ${speaker.works}",
                                color = AudioDesign.textSecondary,
                                fontSize = 12.sp,
                            )
                        }
                    }
                    // The start inset begins the divider near the text column instead of under the
                    // avatar.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 84.dp),
                        color = AudioDesign.divider,
                    )
                }
                // The load-more item exists only while hasMore is true. It receives the loading
                // flag and a reference to loadMore, and AudioLoadMoreItem decides how to use them.
                if (state.hasMore) {
                    item { AudioLoadMoreItem(state.isLoading, vm::loadMore) }
                }
            }
        }
    }
}
