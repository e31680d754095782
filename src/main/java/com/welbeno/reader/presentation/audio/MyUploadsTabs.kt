/*
 * Draws two tabs that switch uploads between books and chapters through the view model; each tab's
 * selection and text color follow the kind held in the shared UI state.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welbeno.reader.domain.audio.UploadKind

@Composable
internal fun MyUploadsTabs(vm: MyUploadsViewModel, state: State<MyUploadsUiState>) {
    // Clicking only asks the view model to change kind; the tab shows as selected once the state
    // reports the new kind.
    Tab(
        selected = state.value.kind == UploadKind.BOOK,
        onClick = { vm.setKind(UploadKind.BOOK) },
    ) {
        Text("作品", Modifier.padding(12.dp), color = if (state.value.kind == UploadKind.BOOK) AudioDesign.primary else AudioDesign.textSecondary, fontWeight = FontWeight.SemiBold)
    }
    Tab(
        selected = state.value.kind == UploadKind.CHAPTER,
        onClick = { vm.setKind(UploadKind.CHAPTER) },
    ) {
        Text("章节", Modifier.padding(12.dp), color = if (state.value.kind == UploadKind.CHAPTER) AudioDesign.primary else AudioDesign.textSecondary, fontWeight = FontWeight.SemiBold)
    }
}
