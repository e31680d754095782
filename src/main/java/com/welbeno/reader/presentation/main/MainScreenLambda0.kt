/*
 * Adapts two functions to one Function1 that holds a NavHostController; classId picks which one
 * receives it together with the cast argument.
 */
package com.welbeno.reader.presentation.main

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/** Shared lambda class; [classId] selects which lambda body runs. */
class MainScreenLambda0(private val controller: NavHostController,
    private val classId: Int
) : Function1<Any?, Any?> {
  public override fun invoke(p0: Any?): Any? {
    return when (classId) {
      // An argument that does not match the builder type for the chosen id throws
      // ClassCastException at this cast.
      0 -> lambda_KoASTJS_6iZgGeLHSJRBmCQmjpY(controller, p0 as NavGraphBuilder)
      else -> lambda_cs4a6EFJQqMZ9zuLefHw3xMQLL8(controller, p0 as NavOptionsBuilder)
    }
  }
}
