package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.UploadKind

private class MyUploadsScreenContent(private val stateDelegate: State<MyUploadsUiState>, private val navController: NavHostController, private val vm: MyUploadsViewModel) {
    @Composable operator fun invoke(padding: PaddingValues) {
        // Reading through the delegate inside invoke subscribes this composition, so it recomposes
        // whenever the state changes.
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
                Tab(
                    selected = state.kind == UploadKind.BOOK,
                    onClick = { vm.setKind(UploadKind.BOOK) },
                    text = { Text("Миний ном") },
                )
                Tab(
                    selected = state.kind == UploadKind.EPISODE,
                    onClick = { vm.setKind(UploadKind.EPISODE) },
                    text = { Text("Миний сонсголол") },
                )
            }
            LazyColumn {
                // Keys must be unique among the items, because a duplicate id makes the lazy list
                // throw. Stable keys also keep each row's state when the list changes.
                items(state.items, key = { it.id }) { book ->
                    MyUploadsItem(book, navController)
                }
                // The empty message waits until loading ends, so it never shows while a fetch is
                // in progress.
                if (state.items.isEmpty() && !state.isLoading) {
                    item { EmptyState() }
                }
            }
        }
    }
}
