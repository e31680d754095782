/*
 * Builds a no-argument callback that calls toggleCommentZan with the comment's id.
 */
package com.welbeno.reader.presentation.audio

import com.welbeno.reader.domain.audio.AudioComment

internal fun CommentZanAction(vm: AudioDetailViewModel, c: AudioComment): () -> Unit = {
    vm.toggleCommentZan(c.id)
}
