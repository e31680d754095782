/*
 * Lists each category from the publish UI state as a dropdown entry; choosing one records it in
 * the view model and closes the menu.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Composable
internal fun ColumnScope.CategoryDropdownMenu(
    uiState: State<PublishComicUiState>,
    viewModel: PublishComicViewModel,
    categoryExpanded: MutableState<Boolean>
) {
    uiState.value.categories.forEach {
        // On click the view model gets both id and name, then the shared expanded flag is cleared
        // so the menu hides.
        DropdownMenuItem(
            text = { Text(it.name) },
            onClick = {
                viewModel.selectCategory(it.id, it.name)
                categoryExpanded.value = false
            }
        )
    }
}
