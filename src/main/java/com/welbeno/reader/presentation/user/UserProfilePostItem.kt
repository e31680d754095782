/*
 * Draws one post row of a lazy list with PostCard, passing it the post at index and three
 * callbacks. Each callback is kept in the composition inside its own replace group: an action on
 * viewModel for that post, opening the post through navController, and opening a profile built
 * from userId. Each callback is recreated only when an input it captures changes. The whole row is
 * skipped when scope and index are unchanged and the caller's changed flags allow it.
 */
package com.welbeno.reader.presentation.user

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.presentation.community.PostCard

class UserProfilePostItem(
    private val items: List<Post>,
    private val viewModel: UserProfileViewModel,
    private val navController: NavController,
    private val userId: String
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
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
        val post = items[index]
        composer.startReplaceGroup(-530297444)
        // The three remembered callbacks must be read in this same order on every composition,
        // because each rememberedValue call returns the slot at the composer's current position.
        composer.startReplaceGroup(259991275)
        // changedInstance compares by identity, so a post that is equal in content but is a new
        // object still rebuilds the action. The book row uses changed(book), which compares with
        // equals instead.
        val actionInvalid = composer.changedInstance(viewModel) or composer.changedInstance(post)
        var actionValue = composer.rememberedValue()
        if (actionInvalid || actionValue === Composer.Empty) {
            actionValue = UserProfilePostAction(viewModel, post)
            composer.updateRememberedValue(actionValue)
        }
        val postAction = actionValue as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(259993966)
        val openInvalid = composer.changedInstance(navController) or composer.changedInstance(post)
        var openValue = composer.rememberedValue()
        if (openInvalid || openValue === Composer.Empty) {
            openValue = UserProfilePostOpen(navController, post)
            composer.updateRememberedValue(openValue)
        }
        val openPost = openValue as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(259998041)
        // The profile opener does not depend on post. userId is compared by value, so the opener
        // survives recomposition while the id string stays equal and navController stays the same
        // instance.
        val profileInvalid = composer.changed(userId) or composer.changedInstance(navController)
        var profileValue = composer.rememberedValue()
        if (profileInvalid || profileValue === Composer.Empty) {
            profileValue = UserProfileOpenProfile(
                userId,
                navController
            )
            composer.updateRememberedValue(profileValue)
        }
        val openProfile = profileValue as Function1<String, Unit>
        composer.endReplaceGroup()
        PostCard(
            post, postAction, openPost, openProfile, null, null, false, false,
            Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp), composer, 0x0600_0000, 0xF0
        )
        composer.endReplaceGroup()
    }
}
