/*
 * Turns a stored callback into a zero-argument action chosen by id.
 */
package com.welbeno.reader.presentation.works

internal class DialogActionDispatcher(
    private val function: Function0<Unit>,
    private val classId: Int
) : Function0<Any?> {
  /**
   * Ids 0 and 1 both route to confirm; every other id routes to cancel.
   */
  override fun invoke(): Any? = when (classId) {
    0 -> confirm(function)
    1 -> confirm(function)
    else -> cancel(function)
  }
}
