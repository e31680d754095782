/*
 * Chooses an action by classId: 0 saves through the view model target, and any other id opens the
 * image picker from the launcher target.
 */
package com.welbeno.reader.presentation.works

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class EditChapterScreenActionLambda(
        private val target: Any,
        private val classId: Int
    ) : () -> Any? {
        override fun invoke(): Any? = when (classId) {
            0 -> (target as EditChapterViewModel).save()
            else -> launchPicker(target as ManagedActivityResultLauncher<String, List<Uri>>)
        }
    }
