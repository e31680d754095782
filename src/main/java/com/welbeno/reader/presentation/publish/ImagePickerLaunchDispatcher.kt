package com.welbeno.reader.presentation.publish

import androidx.activity.compose.ManagedActivityResultLauncher

// Shared function object; classId selects which picker launch handler runs.
class ImagePickerLaunchDispatcher(
  val  launcher: ManagedActivityResultLauncher<*, *>, 
  val  classId: Int

): () -> Any? {

  public override fun invoke(): Any? {
    // classId 0 opens the chapter picker. Any other value opens the cover picker.
    return  when (this.classId) {
      0 -> launchChapterPicker(this.launcher)
      else -> launchCoverPicker(this.launcher)
    }
  }
}
