/*
 * Recompose callback holding two untyped captures. Invoke casts them to the types the chosen
 * composable expects and forwards the Composer, the changed mask and the stored flags.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.domain.model.Comic

// Restart lambda for several composables; lambdaId picks the composable to recompose.
class ComicHomeScreenExternalSyntheticLambda2(
	private val first: Any,
	private val second: Any,
	private val changedFlags: Int,
	private val lambdaId: Int
) : (Composer, Int) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(composer: Composer, changed: Int) {
		// Ids 0 to 2 are matched explicitly, and any other id runs the comic list item; a capture
		// of the wrong type for the id fails with ClassCastException at the cast.
		when (lambdaId) {
			0 -> ComicHomeScreenKt.comicHomeBanners(
				first as List<Nothing>,
				second as NavController,
				changedFlags,
				composer,
				changed
			)
			1 -> ComicDetailScreenKt.comicDetailCommentItem(
				first as ComicCommentItem,
				second as () -> Unit,
				changedFlags,
				composer,
				changed
			)
			2 -> ComicDetailScreenKt.comicDetailTextRow(
				first as String,
				second as String,
				changedFlags,
				composer,
				changed
			)
			else -> ComicListScreenKt.comicListItem(
				first as Comic,
				second as () -> Unit,
				changedFlags,
				composer,
				changed
			)
		}
	}
}
