/*
 * Renders the user's uploads as kind tabs above a list, driven by MyUploadsViewModel state.
 * MyUploadsScreen collects the state and passes the State object, not its value, into
 * MyUploadsScreenContent. That class reads the state inside Scaffold's content, so updates
 * recompose there. MyUploadsTabs builds the tabs and MyUploadsBookItem builds the rows. An
 * empty-state item appears only when there are no items and no load is running.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.UploadKind

/** My uploads screen. */
@Composable
fun MyUploadsScreen(navController: NavHostController, vm: MyUploadsViewModel = hiltViewModel()) {
    // The top bar's back action pops this screen; the tabs and the list fill the rest.
    val state = vm.state.collectAsState()
    // A new MyUploadsScreenContent is built on each run of the content lambda and invoked at once
    // with the scaffold's padding.
    Scaffold(topBar = { SimpleTopBar("我的听书上传") { navController.popBackStack() } }) { MyUploadsScreenContent(state, navController, vm)(it) }
}

/**
 * It keeps the State holder rather than a snapshot, so reading it in invoke subscribes this scope
 * to later emissions.
 */
internal class MyUploadsScreenContent(private val stateDelegate: State<MyUploadsUiState>, private val navController: NavHostController, private val vm: MyUploadsViewModel) {
    @Composable operator fun invoke(padding: PaddingValues) {
        val state by stateDelegate
        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Upload kind tabs: book first, everything else second
            TabRow(
                selectedTabIndex = if (state.kind == UploadKind.BOOK) 0 else 1,
                containerColor = AudioDesign.bgScreen,
                contentColor = AudioDesign.primary,
            ) {
                // The tabs get the same State holder, so they read the current kind themselves.
                MyUploadsTabs(vm, stateDelegate)
            }
            LazyColumn {
                // Rows are keyed by item id, and MyUploadsBookItem receives the items list as read
                // in this composition.
                items(state.items.size, key = { state.items[it].id }, itemContent = MyUploadsBookItem(state.items, navController))
                // Checking isLoading too keeps the empty message hidden while the first load is
                // still running.
                if (state.items.isEmpty() && !state.isLoading) {
                    item(content = AudioScreensComposables.noUploadsItem)
                }
            }
        }
    }
}
