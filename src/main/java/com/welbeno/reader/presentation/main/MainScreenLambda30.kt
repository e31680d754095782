/*
 * Forwards a Composer and an Int from a Function2 call, together with one captured Int, to one of
 * seven targets chosen by classId. Every target takes the captured value first and returns Unit,
 * so invoke always yields Unit.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.runtime.Composer
import com.welbeno.reader.presentation.audio.lambda_VJykf4LtYag67Eczf784ev2sSoA
import com.welbeno.reader.presentation.audio.lambda_rGGMsxJxOG6cbQx4R7Sl4A_OSdw
import com.welbeno.reader.presentation.book.lambda_OAX0aCcTbd_at_IeCzwlbTW6Hz4
import com.welbeno.reader.presentation.comic.lambda_zanuPZ7kFWkJWuktiYIMoP0Z2fI
import com.welbeno.reader.presentation.reader.lambda_byXnq0acn_y3e3cd_cannyoVWDQ
import com.welbeno.reader.presentation.reader.lambda_OvkP7mLfB9DeD4Bs1sek2TLK0xg

/** Shared lambda class; [classId] selects which lambda body runs. */
class MainScreenLambda30(
    private val arg0: Int,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {
  /**
   * p0 must be a Composer and p1 an Int; arg0 is passed unchanged as the first argument whatever
   * the id.
   */
  public override fun invoke(p0: Any?, p1: Any?): Any? {
    when (classId) {
      // Id 0 calls a target declared in this package; ids 1 to 6 call imported targets from the
      // audio, book, comic and reader packages.
      0 -> {
        val i:
            Unit
            = lambda_2bLNY_KThXOKKm_QGw9GBaCPvjs(arg0, p0 as Composer, p1 as Int)
        return i
      }
      1 -> {
        val i: Unit = lambda_VJykf4LtYag67Eczf784ev2sSoA(arg0, p0 as Composer, p1 as Int)
        return i
      }
      2 -> {
        val i: Unit = lambda_rGGMsxJxOG6cbQx4R7Sl4A_OSdw(arg0, p0 as Composer, p1 as Int)
        return i
      }
      3 -> {
        val i: Unit = lambda_OAX0aCcTbd_at_IeCzwlbTW6Hz4(arg0, p0 as Composer, p1 as Int)
        return i
      }
      4 -> {
        val i: Unit = lambda_zanuPZ7kFWkJWuktiYIMoP0Z2fI(arg0, p0 as Composer, p1 as Int)
        return i
      }
      5 -> {
        val i: Unit = lambda_byXnq0acn_y3e3cd_cannyoVWDQ(arg0, p0 as Composer, p1 as Int)
        return i
      }
      else -> {
        // Covers id 6 and every id outside 0 through 5, negatives included.
        val i: Unit = lambda_OvkP7mLfB9DeD4Bs1sek2TLK0xg(arg0, p0 as Composer, p1 as Int)
        return i
      }
    }
  }
}
