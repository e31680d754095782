/*
 * Puts a spacer and then a full-width button that starts image picking through the launcher it is
 * given. The launcher takes a String input and returns a list of Uris.
 */
package com.welbeno.reader.presentation.works

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EditChapterPickImageButton(
    private val imagePicker: ManagedActivityResultLauncher<String, List<@JvmSuppressWildcards Uri>>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
            Spacer(Modifier.height(4.dp))
            // The picker starts only from the click callback, never during composition, so
            // recomposing cannot reopen it.
            Button(
                onClick = {
                    launchPicker(imagePicker)
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                pickImageLabel()
            }
    }
}
