/*
 * Holds fixed pieces of the reader's UI, such as spinners, icons, short labels, a snackbar
 * renderer and a list footer. Each is built once when the object initializes and is handed to slot
 * parameters of other composables. A caller therefore passes the identical lambda into a slot on
 * every recomposition. Every key is a different integer, and tracked = false suits these blocks
 * because none of them reads captured state that could change.
 */
package com.welbeno.reader.presentation.reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.reader.presentation.main.theme.OrangePrimary

// Non-capturing composable lambdas of the book reader, shared as singletons with fixed keys.
internal object BookReaderScreenComposables {

    /**
     * Fills all the space it is given and centers an orange spinner in it.
     */
    internal val loadingIndicator = composableLambdaInstance(
        key = -800184770,
        tracked = false,
        block = @Composable {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = OrangePrimary)
            }
        }
    )

    /**
     * Uses the non-mirrored ArrowBack, so unlike ArrowBackIcon it keeps pointing left in
     * right-to-left layouts.
     */
    internal val backIcon = composableLambdaInstance(
        key = -754007100,
        tracked = false,
        block = @Composable {
            Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
        }
    )

    /**
     * A null description makes the icon decorative, so accessibility services skip it and any
     * spoken label must come from the element around it; it is drawn 20dp and white.
     */
    internal val downloadIcon = composableLambdaInstance(
        key = -756866564,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Default.Download,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
    )

    /**
     * Has the same 20dp white decorative style as downloadIcon; labeledCommentIcon is the variant
     * that screen readers announce.
     */
    internal val commentIcon = composableLambdaInstance(
        key = -616065014,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = Icons.Outlined.ChatBubbleOutline,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
    )

    /**
     * Stacks a 48dp icon above the message, with 16dp between them and 16dp of padding around the
     * column. The icon gets no tint, so it draws in the surrounding content color instead of the
     * white used elsewhere here.
     */
    internal val downloadRequiredNotice = composableLambdaInstance(
        key = 1344961981,
        tracked = false,
        block = @Composable {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Icon(
                    Icons.Default.CloudDownload,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp)
                )
                Text(text = "该章节需要下载后阅读")
            }
        }
    )

    internal val downloadFirstText = composableLambdaInstance(
        key = -270306710,
        tracked = false,
        block = @Composable {
            Text(text = "请先下载后阅读")
        }
    )

    /**
     * The label is a hard-coded string rather than a resource, so it does not change with the
     * device locale.
     */
    internal val mockPaymentText = composableLambdaInstance(
        key = -1318914845,
        tracked = false,
        block = @Composable {
            Text(text = "模拟支付")
        }
    )

    /**
     * Takes the SnackbarData that a SnackbarHost supplies and renders the stock Material3
     * Snackbar, so the message and actions come from that data.
     */
    internal val snackbar = composableLambdaInstance(
        key = -348873992,
        tracked = false,
        block = @Composable { data: SnackbarData ->
            Snackbar(snackbarData = data)
        }
    )

    /**
     * Receives the LazyItemScope of a lazy list item but never uses it; the row centers a small
     * spinner and a gray label, with 16dp above and below.
     */
    internal val nextChapterLoadingItem = composableLambdaInstance(
        key = -140832763,
        tracked = false,
        block = @Composable { scope: LazyItemScope ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The 2dp stroke and 24dp size keep this spinner smaller than the full-screen
                // loadingIndicator.
                CircularProgressIndicator(
                    color = OrangePrimary,
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(24.dp)
                )

                Spacer(modifier = Modifier.width(12.dp))

                Text(text = "加载下一章...", color = Color.Gray)
            }
        }
    )

    internal val noMoreCommentsText = composableLambdaInstance(
        key = -1434016860,
        tracked = false,
        block = @Composable {
            Text("没有更多评论", color = Color.Gray)
        }
    )

    /**
     * The RowScope parameter matches the content shape of Material3 buttons, which lay out their
     * content in a row; the label ignores it.
     */
    internal val confirmButtonLabel = composableLambdaInstance(
        key = 2032637968,
        tracked = false,
        block = @Composable { scope: RowScope ->
            Text("确定")
        }
    )

    /**
     * Gray rather than white like the other icons here, and decorative, with no description.
     */
    internal val closeIcon = composableLambdaInstance(
        key = -1438446825,
        tracked = false,
        block = @Composable {
            Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.Gray)
        }
    )

    /**
     * The fixed 13sp size and gray color override whatever text style and content color the slot
     * provides.
     */
    internal val commentPlaceholder = composableLambdaInstance(
        key = -1332332332,
        tracked = false,
        block = @Composable {
            Text("说点什么...", color = Color.Gray, fontSize = 13.sp)
        }
    )

    /**
     * Draws at the icon's default size because it has no size modifier, unlike the 20dp
     * commentIcon.
     */
    internal val labeledCommentIcon = composableLambdaInstance(
        key = -1902255834,
        tracked = false,
        block = @Composable {
            // Unlike commentIcon, this carries a content description, so screen readers can announce
            // it on its own.
            Icon(Icons.Outlined.ChatBubbleOutline, "评论", tint = Color.White)
        }
    )
}
