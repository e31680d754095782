package com.welbeno.reader.presentation.audio

import kotlinx.coroutines.CoroutineScope

// Effect body that asks the view model for the next page of comments.
internal fun LoadMoreCommentsAction(vm: AudioDetailViewModel): suspend CoroutineScope.() -> Unit = {
    vm.loadMoreComments()
}
