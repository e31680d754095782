/*
 * Draws an orange add button that sets the shared dialog flag to true when tapped.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.welbeno.reader.presentation.main.theme.orangePrimary

/**
 * Writing this shared state triggers recomposition wherever its value is read.
 */
internal class WorksManagementFabSlot internal constructor(
    private val showCreateDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        FloatingActionButton(
            onClick = { showCreateDialog.value = true },
            containerColor = orangePrimary
        ) {
            // A null contentDescription leaves the icon unlabeled for accessibility services.
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}
