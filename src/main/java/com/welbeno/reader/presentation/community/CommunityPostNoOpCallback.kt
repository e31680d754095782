package com.welbeno.reader.presentation.community

import com.welbeno.reader.domain.model.Post

// Post callback in the CommunityScreen list; captures nothing
internal class CommunityPostNoOpCallback : Function1<Post, Unit> {
    /**
     * The post argument is ignored, so calling this has no effect.
     */
    override fun invoke(post: Post) {
    }
}
