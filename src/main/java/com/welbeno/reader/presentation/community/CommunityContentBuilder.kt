/*
 * Packs the screen state, navigation controller and view model into a function object that builds
 * the community list on whatever lazy-list scope it is given.
 */
package com.welbeno.reader.presentation.community

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.LazyListScope

// Lambda for content builder in CommunityScreen
internal class CommunityContentBuilder(
    private val state: State<CommunityUiState>,
    private val controller: NavController,
    private val model: CommunityViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        communityContentList(state, controller, model, scope)
    }
}
