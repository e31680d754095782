/*
 * When invoked, it composes one of two screens by classId: 0 shows the chapter editor and any
 * other id the works management screen, casting the model to match.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

// Runs the screen again when its scope recomposes.
class WorksScreenInvoker(
        private val controller: NavController,
        private val model: ViewModel,
        private val classId: Int
    ) {
        @Composable
        operator fun invoke() {
            when (classId) {
                0 -> EditChapterScreen(controller, model as EditChapterViewModel)
                else -> WorksManagementScreen(controller, model as WorksViewModel)
            }
        }
    }
