package com.welbeno.reader.presentation.community

// Callback in CommunityScreen that reloads the posts
internal class CommunityReloadAction(private val model: CommunityViewModel) : Function0<Unit> {
    /**
     * Each call runs loadPosts again on the captured view model.
     */
    override fun invoke() {
        model.loadPosts()
    }
}
