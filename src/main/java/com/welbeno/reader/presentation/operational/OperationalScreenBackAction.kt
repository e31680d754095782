/*
 * Maps an id to one of several per-screen back handlers, each given the same NavController.
 */
package com.welbeno.reader.presentation.operational

import androidx.navigation.NavController

// Shared back-navigation lambda for several screens, selected by id.
internal class OperationalScreenBackAction(private val controller: NavController, private val id: Int) : Function0<kotlin.Unit> {
  /**
   * Ids 0 to 5 pick a specific screen; any other id, including negative ones, falls through to the
   * task center handler.
   */
  override fun invoke() = when (id) {
    0 -> feedbackScreenBack(controller)
    1 -> checkInScreenBack(controller)
    2 -> helpScreenBack(controller)
    3 -> notificationScreenBack(controller)
    4 -> rankingScreenBack(controller)
    5 -> readingHistoryScreenBack(controller)
    else -> taskCenterScreenBack(controller)
  }
}
