/*
 * Draws a read-only outlined text field that shows the current feedback category and anchors an
 * exposed dropdown menu listing every entry of categories. The chosen category and the open/closed
 * flag live in MutableState objects owned by the caller, so other components built on the same
 * states see the same values. They are read and written only through getFeedbackCategory,
 * isExpanded, setFeedbackCategory and setExpanded.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class FeedbackListCategoryField(
    private val categoryState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val categories: List<String>,
) {
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // The field only displays this value. Its onValueChange ignores edits, so the category can
        // change only through a menu item click.
        val value = getFeedbackCategory(categoryState)
        with(scope) {
            OutlinedTextField(
                value = value,
                onValueChange = {},
                modifier = androidx.compose.ui.Modifier.fillMaxWidth().menuAnchor(),
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded(expandedState)) },
            )
            // Dismissing the menu only closes it and leaves the category as it was. Clicking an
            // item first stores that category and then closes the menu.
            ExposedDropdownMenu(
                expanded = isExpanded(expandedState),
                onDismissRequest = { setExpanded(expandedState, false) },
                content = {
                    for (category in categories) {
                        DropdownMenuItem(
                            text = { Text(text = category) },
                            onClick = {
                                setFeedbackCategory(categoryState, category)
                                setExpanded(expandedState, false)
                            },
                            leadingIcon = null,
                            trailingIcon = null,
                        )
                    }
                },
            )
        }
    }
}
