/*
 * Renders the basic-info part of a comic publishing form inside a lazy list item: title, author,
 * category picker, serialization status, description and an optional tag chooser. Each field reads
 * its value from the current PublishComicUiState and sends edits to PublishComicViewModel, so the
 * view model owns the data. This composable keeps only local expand and collapse flags. The
 * category menu's rows come from PublishComicDropdownContent, and the field labels are
 * package-level values.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun LazyItemScope.PublishComicBasicInfoItem(
    viewModel: PublishComicViewModel,
    uiStateDelegate: State<PublishComicUiState>
) {
    Text("基本信息", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    Spacer(Modifier.height(8.dp))
    val title = uiStateDelegate.value.title
    // The change handler is remembered with viewModel as the only key, so recompositions reuse the
    // same lambda. It passes only the edited field as a named argument to updateBasicInfo.
    OutlinedTextField(
        value = title,
        onValueChange = remember(viewModel) { { v: String -> viewModel.updateBasicInfo(title = v) } },
        modifier = Modifier.fillMaxWidth(),
        label = PublishComicTitleLabel,
        singleLine = true
    )
    Spacer(Modifier.height(8.dp))
    val author = uiStateDelegate.value.author
    OutlinedTextField(
        value = author,
        onValueChange = remember(viewModel) { { v: String -> viewModel.updateBasicInfo(author = v) } },
        modifier = Modifier.fillMaxWidth(),
        label = PublishComicAuthorLabel,
        singleLine = true
    )
    Spacer(Modifier.height(8.dp))
    // The menu's open flag lives only in this composition, not in the UI state, so it resets
    // whenever the item leaves composition.
    var expandedCat by remember { mutableStateOf(false) }
    Box(contentAlignment = Alignment.TopStart) {
        val selectedCategoryName = uiStateDelegate.value.selectedCategoryName
        OutlinedTextField(
            value = selectedCategoryName.ifEmpty { "请选择分类" },
            onValueChange = {},
            readOnly = true,
            modifier = Modifier.fillMaxWidth().clickable { expandedCat = true },
            label = PublishComicCategoryLabel
        )
        // This empty box fills the surrounding Box and sits above the read-only field, so a tap
        // toggles the menu. A second tap closes a menu that is already open.
        Box(modifier = Modifier.matchParentSize().clickable { expandedCat = !expandedCat })
        DropdownMenu(expanded = expandedCat, onDismissRequest = { expandedCat = false }) {
            // The content gets a setter for the open flag, so it can close the menu itself, for
            // example after a choice.
            PublishComicDropdownContent(uiStateDelegate, viewModel, { expandedCat = it })
        }
    }
    Spacer(Modifier.height(8.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("状态：", style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.width(8.dp))
        // Each chip compares the stored serialize string to its own label, so any other stored
        // value leaves both chips unselected. A click stores the label string itself.
        listOf("连载", "完结").forEach { s ->
            val selected = uiStateDelegate.value.serialize == s
            FilterChip(selected = selected, onClick = remember(viewModel, s) { { viewModel.setSerialize(s) } }, label = { Text(s) }, modifier = Modifier.padding(end = 8.dp))
        }
    }
    Spacer(Modifier.height(8.dp))
    val description = uiStateDelegate.value.description
    OutlinedTextField(
        value = description,
        onValueChange = remember(viewModel) { { v: String -> viewModel.updateBasicInfo(description = v) } },
        modifier = Modifier.fillMaxWidth(),
        label = PublishComicDescriptionLabel,
        maxLines = 4
    )
    val tagGroups = uiStateDelegate.value.tagGroups
    if (tagGroups.isNotEmpty()) {
        Spacer(Modifier.height(12.dp))
        // Uses the group keyed "tags" if there is one, otherwise the first group. first() cannot
        // fail here because the list was checked as non-empty.
        val selectedGroup = tagGroups.firstOrNull { it.key == "tags" } ?: tagGroups.first()
        // The flag has no remember key, so it keeps its value if the chosen group changes.
        val expanded = remember { mutableStateOf(false) }
        val maxTagsToShow = 12
        // Only the first tags are shown until the list is expanded
        val tagList = if (expanded.value) selectedGroup.tags else selectedGroup.tags.take(maxTagsToShow)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("标签", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // The toggle only appears when the group has more than maxTagsToShow tags. With 20
            // tags, 12 chips are shown and the button label includes the total of 20.
            if (selectedGroup.tags.size > maxTagsToShow) {
                TextButton(onClick = { expanded.value = !expanded.value }) {
                    Text(if (expanded.value) "收起" else "显示更多(${selectedGroup.tags.size})")
                }
            }
        }
        Spacer(Modifier.height(4.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            tagList.forEach { t ->
                val selected = uiStateDelegate.value.selectedTagIds.contains(t.id)
                FilterChip(selected = selected, onClick = remember(viewModel, t) { { viewModel.toggleTag(t.id) } }, label = { Text(t.name) })
            }
        }
    }
}
