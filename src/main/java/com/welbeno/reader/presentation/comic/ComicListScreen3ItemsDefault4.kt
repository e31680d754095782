/*
 * Per-item composable for the lazy comic list. It reads the comic at the given index, remembers a
 * ComicListItemClick for it and draws ComicListItem with that handler. Its changed-bit checks
 * decide whether the item is skipped.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Comic

/** Item content of the comic list: one [ComicListItem] per comic. */
class ComicListScreen3ItemsDefault4(
    val items: List<*>,
    val navController: NavController
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Mark scope and index as changed or unchanged unless the caller already did.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 0x80, 0x10 and 0x02 set and bit 0x01 clear. The bits computed above
        // alone give 2 or 16 = 18, so the 0x80 bit can only come from changed.
        if ((dirty and 0x93) == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Every index passed in must hold a Comic, or the cast throws ClassCastException, and an
        // index outside the list throws from the list.
        val comic = items[index] as Comic
        composer.startReplaceGroup(1937065889)
        composer.startReplaceGroup(1863604264)
        val changedAny = composer.changedInstance(navController) or composer.changedInstance(comic)
        var remembered = composer.rememberedValue()
        if (changedAny || remembered === Composer.Empty) {
            remembered = ComicListItemClick(navController, comic)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        ComicListItem(comic, onClick, composer, 0)
        composer.endReplaceGroup()
    }
}
