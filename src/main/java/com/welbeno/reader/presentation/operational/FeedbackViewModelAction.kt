package com.welbeno.reader.presentation.operational

// Dispatches to one of the feedback screen actions selected by id.
internal class FeedbackViewModelAction(private val model: FeedbackViewModel, private val id: Int) : Function0<kotlin.Unit> {
  /**
   * Any id other than 0 or 1, including negatives, runs action 2.
   */
  override fun invoke() = when (id) {
    0 -> feedbackScreenCloseTicket(model)
    1 -> feedbackScreenClearSubmitSuccess(model)
    else -> feedbackScreenClearSendSuccess(model)
  }
}
