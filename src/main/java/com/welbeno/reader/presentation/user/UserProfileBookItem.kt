/*
 * Draws one book row of a lazy list as a clickable card. It reads the book at index from items and
 * keeps a click handler bound to navController and that book in the composition. The card body
 * comes from UserProfileBookContent. The whole row is skipped when neither scope nor index has
 * changed and the caller's changed flags allow it.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.data.remote.model.BookResponse

class UserProfileBookItem(
    private val items: List<BookResponse>,
    private val navController: NavController
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Each pair of bits is filled only when the caller left it clear. For example, if scope
        // and index are both unchanged, dirty gains 0b0010 and 0b0001_0000. The skip test below
        // then passes only if changed already carried 0b1000_0000 with bit 0 clear.
        if (dirty and 0b0110 == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if (dirty and 0b0011_0000 == 0) {
            dirty = dirty or if (composer.changed(index)) 0b0010_0000 else 0b0001_0000
        }
        // Nothing changed: reuse the previous composition of this item
        if (dirty and 0b1001_0011 == 0b1001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val book = items[index]
        composer.startReplaceGroup(-518180164)
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
        composer.startReplaceGroup(260383151)
        // The handler is rebuilt only when navController is a different instance or book no longer
        // compares equal; otherwise the same onClick object is reused. On the first composition
        // the slot holds Composer.Empty, so the handler is always created then.
        val invalid = composer.changedInstance(navController) or composer.changed(book)
        var value = composer.rememberedValue()
        if (invalid || value === Composer.Empty) {
            value = UserProfileBookClick(navController, book)
            composer.updateRememberedValue(value)
        }
        val onClick = value as () -> Unit
        composer.endReplaceGroup()
        Card(
            modifier.clickable(onClick = onClick),
            null,
            null,
            CardDefaults.cardElevation(defaultElevation = 1.dp),
            null,
            rememberComposableLambda(-747508716, true, UserProfileBookContent(book), composer),
            composer,
            196608,
            22
        )
        composer.endReplaceGroup()
    }
}
