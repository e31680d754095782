package com.welbeno.reader.presentation.operational

// Dispatches to one of the feedback screen actions selected by id.
internal class FeedbackScreenLambda1(private val model: FeedbackViewModel, private val id: Int) : Function0<kotlin.Unit> {
  /**
   * Any id other than 0 or 1, including negatives, runs action 2.
   */
  override fun invoke() = when (id) {
    0 -> feedbackScreenAction0(model)
    1 -> feedbackScreenAction1(model)
    else -> feedbackScreenAction2(model)
  }
}
