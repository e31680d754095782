/*
 * Chooses what to do with one argument by classId: 0 handles picked image Uris, 1 sets the chapter
 * name, and any other id goes to onNameEdited.
 */
package com.welbeno.reader.presentation.works

import android.net.Uri

class EditChapterScreenCallback(
        private val model: EditChapterViewModel,
        private val classId: Int
    ) : (Any?) -> Any? {
        override fun invoke(o: Any?): Any? = when (classId) {
            0 -> handleSelectedImages(model, o as List<Uri>)
            1 -> model.updateChapterName(o as String)
            else -> onNameEdited(model, o as String)
        }
    }
