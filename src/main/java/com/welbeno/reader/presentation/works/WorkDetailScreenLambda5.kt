/*
 * Holds the arguments for one of five composable calls and replays that call when invoked with a
 * Composer and an int, the shape Compose uses to re-run a composable. classId picks the target: a
 * chapter item, the danmu settings dialog, the chapter selection dialog, or two reader screen
 * pieces. first and second are stored untyped and cast back on each call.
 */
package com.welbeno.reader.presentation.works

import androidx.compose.runtime.Composer
import com.welbeno.reader.domain.model.ChapterInfo
import com.welbeno.reader.presentation.danmu.DanmuSettings
import com.welbeno.reader.presentation.danmu.DanmuSettingsDialogKt
import com.welbeno.reader.presentation.download.ChapterSelectionDialogKt
import com.welbeno.reader.presentation.reader.BookReaderScreenKt
import com.welbeno.reader.presentation.reader.BookReaderUiState
import com.welbeno.reader.presentation.reader.BookReaderViewModel

internal class WorkDetailScreenLambda5 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val onAction: Function0<Unit>,
    private val index: Int
) : Function2<Composer?, Int, Any?> {
  /**
   * For chapter items the callbacks are stored swapped, action in second and editor in onAction;
   * case 0 passes onAction then second, so chapterItem receives info, editor, action in
   * constructor order.
   */
  constructor(
    info: ChapterInfo,
    editor: Function0<Unit>,
    action: Function0<Unit>,
    index: Int
  ) : this(
      0, info, action, editor, index
  )

  /**
   * Takes classId last and forwards it first to the private constructor; first and second must
   * have the types the chosen case casts to.
   */
  constructor(
    first: Any?,
    second: Any?,
    onAction: Function0<Unit>,
    index: Int,
    classId: Int
  ) : this(classId, first, second, onAction, index)

  /**
   * index goes to the target just before composer; id 4 and any other value reach readerState, and
   * a mismatched first or second throws ClassCastException at the cast.
   */
  override fun invoke(composer: Composer?, changed: Int): Any? = when (classId) {
    0 -> WorkDetailScreenKt.chapterItem(first as ChapterInfo, onAction, second as Function0<Unit>,
        index, composer, changed)

    1 -> DanmuSettingsDialogKt.settingsDialog(first as DanmuSettings, second as Function1<Any?,
        Unit>, onAction, index, composer, changed)

    2 -> ChapterSelectionDialogKt.selectionDialog(first as List<*>, second as Function1<Any?,
        Unit>, onAction, index, composer, changed)

    3 -> BookReaderScreenKt.readerContent(first as Function2<Any?, Any?, Unit>,
        second as String, onAction, index, composer, changed)

    else -> BookReaderScreenKt.readerState(first as BookReaderUiState, second as BookReaderViewModel,
        onAction, index, composer, changed)
  }
}
