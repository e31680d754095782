/*
 * Lets one class stand in for many two-argument callbacks. Each instance holds a captured value, a
 * callback and an int. Its invoke passes them, with the composer and flags it receives, to one of
 * thirteen content functions in the audio, book list, danmu, download, feedback, reader and works
 * packages. classId is fixed at construction; it picks the target and so fixes which types
 * captured and callback must have, because each branch casts them.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController
import com.welbeno.reader.data.remote.api.FeedbackTicketResponse
import com.welbeno.reader.data.remote.model.ComicCommentItem
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioComment
import com.welbeno.reader.domain.model.WorkItem
import com.welbeno.reader.domain.model.WorkTypeFilter
import com.welbeno.reader.presentation.booklist.bookListContent
import com.welbeno.reader.presentation.danmu.danmuInputContent
import com.welbeno.reader.presentation.download.bookDownloadContent
import com.welbeno.reader.presentation.download.comicDownloadContent
import com.welbeno.reader.presentation.operational.feedbackContent
import com.welbeno.reader.presentation.reader.readerCommentContent
import com.welbeno.reader.presentation.works.editChapterContent
import com.welbeno.reader.presentation.works.worksFilterContent
import com.welbeno.reader.presentation.works.worksItemContent

// One shared class for several recompose lambdas; classId picks the body to run.
class AudioScreensKtExternalSyntheticLambda5(
    val captured: Any?,
    val callback: Function<*>,
    val changed: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The casts to generic function types below can only check the function's arity at runtime,
     * not its parameter types, which this suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // classId must agree with the captured and callback types that its branch casts to. A
        // mismatch throws ClassCastException when invoke runs, not when the instance is built. Any
        // id outside 0 to 11, including a negative one, falls through to worksItemContent.
        return when (classId) {
            // Branches 0 to 3 feed the audio screens' own content functions with a comment, a
            // book, a navigation controller or a string.
            0 -> audioCommentContent(
                captured as AudioComment,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            1 -> audioBookContent(
                captured as AudioBook,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            2 -> audioNavigationContent(
                captured as NavHostController,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            3 -> audioStringContent(
                captured as String,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            // Branches 4 to 7 carry a function value or an icon vector as captured; the star
            // projections leave their parameter types unchecked here.
            4 -> bookListContent(
                captured as Function3<*, *, *, *>,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            5 -> danmuInputContent(
                captured as Function1<*, *>,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            6 -> bookDownloadContent(
                captured as ImageVector,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            7 -> comicDownloadContent(
                captured as Function2<*, *, *>,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            // Branches 8 and 9 hand data-layer models, a feedback ticket and a comic comment,
            // directly to the content function.
            8 -> feedbackContent(
                captured as FeedbackTicketResponse,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            9 -> readerCommentContent(
                captured as ComicCommentItem,
                callback as () -> Unit,
                changed,
                composer as Composer,
                flags as Int,
            )
            // captured goes through uncast, so editChapterContent's first parameter must accept
            // Any?.
            10 -> editChapterContent(
                captured, callback as () -> Unit, changed, composer as Composer, flags as Int)
            // This is the only branch whose callback takes an argument, the WorkTypeFilter, so its
            // instance must be built with a one-argument function.
            11 -> worksFilterContent(
                captured as WorkTypeFilter, callback as (WorkTypeFilter) -> Unit, changed, composer as Composer, flags as Int)
            else -> worksItemContent(
                captured as WorkItem, callback as () -> Unit, changed, composer as Composer, flags as Int)
        }
    }
}
