/*
 * Draws the feedback form as a single lazy-list item: a read-only category dropdown, a multi-line
 * description field and a submit button. The caller owns all editable state through the
 * MutableState holders (expanded, category, content), so this item only reads and writes them and
 * the values last as long as the caller keeps those holders. Pressing the button passes the
 * current category and description to onSubmit. uiState.isSubmitting then disables the button and
 * swaps its label for a spinner.
 */
package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * List item with the feedback form: category picker, description field and submit button.
 */
internal class FeedbackFormItem(
    private val uiState: FeedbackUiState,
    private val onSubmit: (String, String) -> Unit,
    private val expanded: MutableState<Boolean>,
    private val category: MutableState<String>,
    private val categories: List<String>,
    private val content: MutableState<String>,
) {
        /**
         * The opt-in is required because ExposedDropdownMenuBox and its defaults are experimental
         * Material 3 APIs. The scope parameter is accepted but none of its members are called.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        operator fun invoke(scope: LazyItemScope) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "问题类型",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.height(8.dp))
                    // The box and the menu share one open/closed flag: tapping the anchor goes
                    // through onExpandedChange into expanded. The trailing icon and the menu read
                    // that same value, so the arrow and the menu stay in step.
                    ExposedDropdownMenuBox(
                        expanded = expanded.value,
                        onExpandedChange = { expanded.value = it },
                    ) {
                        // The field is read-only and its onValueChange does nothing, so category
                        // changes only through menu clicks. The PrimaryNotEditable anchor makes a
                        // tap open the menu instead of the keyboard.
                        androidx.compose.material3.OutlinedTextField(
                            value = category.value,
                            onValueChange = {},
                            readOnly = true,
                            label = { Text("请选择问题类型") },
                            trailingIcon = {
                                ExposedDropdownMenuDefaults.TrailingIcon(
                                    expanded = expanded.value,
                                )
                            },
                            colors =
                                    ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                                        focusedBorderColor = MaterialTheme.colorScheme.primary,
                                        unfocusedBorderColor = MaterialTheme.colorScheme.outlineVariant,
                                    ),
                            shape = RoundedCornerShape(14.dp),
                            modifier =
                                    Modifier
                                        .menuAnchor(
                                            MenuAnchorType.PrimaryNotEditable,
                                        )
                                        .fillMaxWidth(),
                        )
                        // A dismiss, such as a tap outside or back, only closes the menu, and
                        // category keeps whatever it held before.
                        ExposedDropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                        ) {
                            // Adds one menu entry per element of categories, in list order;
                            // picking one stores that string and closes the menu. An empty list
                            // opens an empty menu, and duplicate strings show as identical
                            // entries.
                            for (c in categories) {
                                DropdownMenuItem(
                                    text = { Text(c) },
                                    onClick = {
                                        category.value = c
                                        expanded.value = false
                                    },
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    Text(
                        "问题描述",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.height(8.dp))
                    // Each keystroke writes straight into content. With a fixed 160dp height and
                    // maxLines = 8, longer text scrolls inside the field instead of making it
                    // taller.
                    OutlinedTextField(
                        value = content.value,
                        onValueChange = { content.value = it },
                        modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(160.dp),
                        placeholder = {
                            Text(
                                "请详细描述您遇到的问题...",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        },
                        maxLines = 8,
                    )
                    Spacer(Modifier.height(16.dp))
                    // onClick reads category and content at the moment of the click. enabled needs
                    // at least one non-whitespace character and no submit in progress, so "   "
                    // keeps the button off. category is not checked, so its initial value can be
                    // submitted as is.
                    Button(
                        onClick = { onSubmit(category.value, content.value) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = content.value.isNotBlank() && !uiState.isSubmitting,
                    ) {
                        // The spinner replaces the label for as long as isSubmitting is true. The
                        // button is disabled over that same period, so extra taps do not reach
                        // onSubmit.
                        if (uiState.isSubmitting) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                strokeWidth = 2.dp,
                                color = MaterialTheme.colorScheme.onPrimary,
                            )
                        } else {
                            Text("提交反馈", fontWeight = FontWeight.Bold)
                        }
                    }
                    Spacer(Modifier.height(24.dp))
        }
    }
