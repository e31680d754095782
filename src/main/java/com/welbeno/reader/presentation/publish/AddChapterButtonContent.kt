/*
 * Shows a form for naming a new chapter: a single-line text field plus cancel and add buttons, all
 * bound to two MutableState holders owned by the caller. Each event goes through a dispatcher with
 * classId 0 that calls back into the companion handlers. Those handlers write the same states, so
 * the caller sees the typed name and the open flag change.
 */
package com.welbeno.reader.presentation.publish

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AddChapterButtonContent(
  private val chapterName: MutableState<String>,
  private val  onAdd: (String) -> Unit,
  private val expanded: MutableState<Boolean>
) {

  /**
   * The unchecked casts to (String) -> Unit and () -> Unit succeed because function types erase to
   * the same function interface, and the dispatchers' Any? return value is ignored.
   */
  @Suppress("UNCHECKED_CAST")
  @Composable
  public fun ColumnScope.Content() {

    Column(
      modifier = Modifier.padding(all = 12.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      OutlinedTextField(
        value = chapterName.value,
        onValueChange = remember {
          // Without keys, remember keeps one dispatcher across recompositions instead of
          // allocating a new callback for every keystroke.
          ChapterNameInputDispatcher(
            classId = 0,
            state = chapterName
          )
        } as (String) -> Unit,
        modifier = Modifier.fillMaxWidth(),
        label = {
          Text("章节名称")
        },
        singleLine = true
      )
      Spacer(modifier = Modifier.height(height = 8.dp))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
      ) {
        TextButton(onClick = remember {
          PublishClickDispatcher(
            classId = 0,
            first = expanded,
            second = chapterName
          )
        } as () -> Unit) {
          Text("取消")
        }
        Spacer(modifier = Modifier.width(width = 8.dp))
        // Keyed on onAdd, so a new callback from the caller replaces the cached dispatcher rather
        // than leaving the old one in place.
        Button(onClick = remember(onAdd) {
          PublishClickAndCloseDispatcher(
            function = onAdd,
            state = chapterName,
            state1 = expanded
          )
        } as () -> Unit) {
          Text("添加")
        }
      }
    }
  }

  companion object {

    fun onChapterNameChange(chapterName: MutableState<String>, it: String) {
      chapterName.value = it
    }

    fun onCancel(expanded: MutableState<Boolean>, chapterName: MutableState<String>) {
      // Clearing the name as well as closing means reopening the form starts with an empty field.
      expanded.value = false
      chapterName.value = ""
    }

    // Adds the chapter only when a non-blank name was entered, then resets the form.
    fun onConfirm(onAdd: (String) -> Unit, chapterName: MutableState<String>, expanded: MutableState<Boolean>) {
      if (chapterName.value.isNotBlank()) {
        // onAdd gets the name before it is cleared; swapping these steps would pass an empty
        // string. Input such as "  " skips the whole block, so the form stays open with its text.
        onAdd(chapterName.value)
        chapterName.value = ""
        expanded.value = false
      }
    }
  }
}
