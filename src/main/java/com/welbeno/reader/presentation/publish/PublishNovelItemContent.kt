/*
 * Renders the novel-publishing form as one lazy-list item: book fields, a category dropdown, two
 * status chips, a description field, a chapter editor with a character count, draft and
 * add-chapter buttons, and a header with the chapter count. Book-level values are read from
 * uiState, and every edit goes back through the view model. Chapter name and content are held in
 * MutableState objects passed in by the caller, so they are edited locally and reach the view
 * model only through the two buttons. The operator invoke is an extension on LazyItemScope, so it
 * must be called from inside such a scope.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The two MutableState fields are written here directly, while the book fields change only through
 * viewModel calls.
 */
internal class PublishNovelItemContent(
    private val viewModel: PublishNovelViewModel,
    private val uiState: State<PublishNovelUiState>,
    private val chapterName: MutableState<String>,
    private val chapterContent: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Each keystroke calls updateBasicInfo with just the named argument, and the field then
        // shows whatever title uiState holds afterwards.
        OutlinedTextField(
            value = uiState.value.title,
            onValueChange = { viewModel.updateBasicInfo(title = it) },
            label = { Text("\u5c0f\u8bf4\u540d\u79f0") },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = uiState.value.author,
            onValueChange = { viewModel.updateBasicInfo(author = it) },
            label = { Text("\u4f5c\u8005") },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
        // The open flag is remembered in this composition rather than in the view model, and it is
        // handed to PublishNovelMenuContent so the menu can close itself.
        val menuExpanded = remember { mutableStateOf(false) }
        Box {
            // An empty selectedCategoryName shows the placeholder label instead of a blank field.
            val display =
                if (uiState.value.selectedCategoryName.isEmpty()) "\u8bf7\u9009\u62e9\u5206\u7c7b" else uiState.value.selectedCategoryName
            // With readOnly set and a no-op onValueChange, the category can change only through
            // the menu below.
            OutlinedTextField(
                value = display, onValueChange = {},
                readOnly = true, enabled = true,
                label = { Text("\u5206\u7c7b") },
                modifier = Modifier.fillMaxWidth()
            )
            // Transparent overlay so taps on the read-only field toggle the menu
            Box(Modifier
                .matchParentSize()
                .clickable { menuExpanded.value = !menuExpanded.value })
            // Tapping outside the menu closes it without changing the selection.
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false }) {
                PublishNovelMenuContent(uiState.value, viewModel, menuExpanded)
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\u72b6\u6001\uff1a", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            // A chip is selected only when serialize equals its string exactly, so any other
            // stored value leaves both chips unselected.
            listOf("\u8fde\u8f7d", "\u5b8c\u7ed3").forEach { status ->
                FilterChip(
                    selected = uiState.value.serialize == status,
                    onClick = { viewModel.setSerialize(status) },
                    label = { StatusText(status) },
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = uiState.value.description,
            onValueChange = { viewModel.updateBasicInfo(description = it) },
            label = { Text("\u7b80\u4ecb") },
            modifier = Modifier.fillMaxWidth(),
            maxLines = 4
        )
        Spacer(Modifier.height(16.dp))
        Text("\u7ae0\u8282\u7f16\u8f91", style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        // The chapter fields write to local state only; nothing reaches the view model until a
        // button is pressed.
        OutlinedTextField(
            value = chapterName.value,
            onValueChange = { chapterName.value = it },
            label = { Text("\u7ae0\u8282\u540d\u79f0") },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = chapterContent.value,
            onValueChange = { chapterContent.value = it },
            label = { Text("\u7ae0\u8282\u5185\u5bb9") },
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            maxLines = 20
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is String.length in UTF-16 units, so spaces and newlines count, and a
            // character outside the basic plane counts as 2. For example, "ab\ncd" shows 5.
            Text(
                "\u5b57\u6570: ${chapterContent.value.length}",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Saving a draft needs only a non-blank name, so empty content is allowed, and both
            // fields keep their text afterwards.
            OutlinedButton(
                onClick = {
                    if (chapterName.value.isNotBlank()) {
                        viewModel.saveDraft(chapterName.value, chapterContent.value)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp)
            ) { Text("\u8349\u7a3f") }
            // Adding needs both fields non-blank, so whitespace-only input does nothing. The
            // fields are cleared right after addChapter is called, ready for the next chapter.
            Button(
                onClick = {
                    if (chapterName.value.isNotBlank() && chapterContent.value.isNotBlank()) {
                        viewModel.addChapter(chapterName.value, chapterContent.value)
                        chapterName.value = ""
                        chapterContent.value = ""
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp)
            ) { Text("\u6dfb\u52a0\u7ae0\u8282") }
        }
        Spacer(Modifier.height(16.dp))
        // The count comes from uiState.chapters, so it changes only when the view model publishes
        // a new state, not when the button is pressed.
        Text(
            "\u5df2\u6dfb\u52a0\u7ae0\u8282 (${uiState.value.chapters.size})",
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(8.dp))
    }
}
