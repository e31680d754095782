package com.welbeno.reader.presentation.operational

import androidx.compose.foundation.lazy.LazyListScope

// Dispatches by id; the captured value is a view model or the message list.
internal class FeedbackArgumentAction(private val target: Any?, private val id: Int) : Function1<Any?, kotlin.Unit> {
  /**
   * Each id expects a fixed pairing of target and argument types; a mismatched pairing fails at
   * the cast.
   */
  override fun invoke(p1: Any?) = when (id) {
    0 -> feedbackScreenSendMessage(target as FeedbackViewModel, p1 as String)
    1 -> feedbackScreenOpenTicket(target as FeedbackViewModel, p1 as Int)
    else -> feedbackChatMessageItems(target as List<*>, p1 as LazyListScope)
  }
}
