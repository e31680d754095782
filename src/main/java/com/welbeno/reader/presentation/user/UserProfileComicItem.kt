/*
 * Draws one comic row of a lazy list as a plain, non-clickable card whose body comes from
 * UserProfileComicContent. It reads the comic at index from items and keeps nothing in the
 * composition itself. A row whose scope and index are unchanged is skipped when the caller allows
 * it.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbeno.reader.domain.model.UserComic

class UserProfileComicItem(
    private val items: List<UserComic>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (dirty and 0b0110 == 0) {
            dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        // If index differs from the last composition, bit 0b0010_0000 is set instead of
        // 0b0001_0000, so the masked value cannot equal 0b1001_0010 and the row is redrawn.
        if (dirty and 0b0011_0000 == 0) {
            dirty = dirty or if (composer.changed(index)) 0b0010_0000 else 0b0001_0000
        }
        // Nothing changed: reuse the previous composition of this item
        if (dirty and 0b1001_0011 == 0b1001_0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // An index outside items throws IndexOutOfBoundsException here, before any group is
        // opened.
        val comic = items[index]
        composer.startReplaceGroup(-529205221)
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
        Card(
            modifier,
            null,
            null,
            CardDefaults.cardElevation(defaultElevation = 1.dp),
            null,
            rememberComposableLambda(665180130, true, UserProfileComicContent(comic), composer),
            composer,
            0x0003_0006,
            22
        )
        composer.endReplaceGroup()
    }
}
