/*
 * Picks the save button's label, switching to an in-progress label while isSaving is true.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.EditableWorkInfoSaveLabel(isSaving: Boolean) {
    Text(if (isSaving) "保存中..." else "保存信息")
}
