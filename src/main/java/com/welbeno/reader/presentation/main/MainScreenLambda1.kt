/*
 * Packs the captured arguments of many two-argument callbacks into one Function2 class, so each
 * call site builds an instance with a classId and the values that its branch needs. The
 * constructor chosen decides what arg0 and arg1 hold: either a navigation controller with a
 * ViewModel-like object, or a list with a function. invoke casts the stored fields and its own
 * Composer and Int arguments to the types the selected target declares, calls it, and returns the
 * Unit it yields. The classId given at construction must match the constructor and argument types,
 * because any mismatch shows up only as a ClassCastException when invoke runs.
 */
package com.welbeno.reader.presentation.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbeno.reader.presentation.audio.AudioHomeViewModel
import com.welbeno.reader.presentation.audio.AudioSpeakerListViewModel
import com.welbeno.reader.presentation.audio.MyUploadsViewModel
import com.welbeno.reader.presentation.audio.lambda_hf1h0ZR7_SrAyunmuXhgjZExMVs
import com.welbeno.reader.presentation.audio.lambda_rd5t_VFv2twVvXMRKp5uNiQ2jhs
import com.welbeno.reader.presentation.audio.lambda_sdAKuuNm8RNdVlPmYFZn8UGJu5I
import com.welbeno.reader.presentation.book.BookHomeViewModel
import com.welbeno.reader.presentation.book.BookListViewModel
import com.welbeno.reader.presentation.book.lambda_SszScKYhSXl13UCBSpYHywjTWvk
import com.welbeno.reader.presentation.book.lambda_oav0EW3BhP5e2K_GxoQgYkWxkp8
import com.welbeno.reader.presentation.booklist.lambda_1DH2fbj16CL2IbAXyBYgpg65_t0
import com.welbeno.reader.presentation.comic.ComicHomeViewModel
import com.welbeno.reader.presentation.comic.ComicListViewModel
import com.welbeno.reader.presentation.comic.FavoritesViewModel
import com.welbeno.reader.presentation.comic.lambda_9_BB7jjlJivQ2lzQ4ExG2z_r_lU
import com.welbeno.reader.presentation.comic.lambda_AHqM8eMVd_0QbTcagXHK7y9wWF0
import com.welbeno.reader.presentation.comic.lambda__uyeztx9BFw8_kclfOK1gOlaonU
import com.welbeno.reader.presentation.community.CommunityViewModel
import com.welbeno.reader.presentation.community.PublishPostViewModel
import com.welbeno.reader.presentation.community.TopicViewModel
import com.welbeno.reader.presentation.community.lambda_55xCXDmHjQfuALp_x10MM5Ox4Ew
import com.welbeno.reader.presentation.community.lambda_FEcJB7L6M_qYQ42mFkZeiORsnTg
import com.welbeno.reader.presentation.community.lambda_fJJ9QUrlIoiJR6QMXskHx6dJY60
import com.welbeno.reader.presentation.community.lambda_zQy7S_QW65T15jZfI6hGemcJai8
import com.welbeno.reader.presentation.download.DownloadViewModel
import com.welbeno.reader.presentation.download.lambda_sZoEcGlkWrcZNO2gbWXkS4o2oKY
import com.welbeno.reader.presentation.operational.CheckInViewModel
import com.welbeno.reader.presentation.operational.NotificationViewModel
import com.welbeno.reader.presentation.operational.RankingViewModel
import com.welbeno.reader.presentation.operational.ReadingHistoryViewModel
import com.welbeno.reader.presentation.operational.TaskViewModel
import com.welbeno.reader.presentation.operational.lambda_2n62HxEOLVsPSWLOrQ834PXoHNA
import com.welbeno.reader.presentation.operational.lambda_BPoxAPFGlsfy_E9NBvi_13rFGrY
import com.welbeno.reader.presentation.operational.lambda_MnnzHPF5_I8I1uBckc_9MVkycao
import com.welbeno.reader.presentation.operational.lambda_N3qjaAFhKRKFiTnTDqZnKDBfFiI
import com.welbeno.reader.presentation.operational.lambda_QOxobGYd5KaCDG1AarCNBfAuMpA
import com.welbeno.reader.presentation.publish.PublishComicViewModel
import com.welbeno.reader.presentation.publish.PublishNovelViewModel
import com.welbeno.reader.presentation.publish.lambda_SVsBZkfa1gnDtk4pZFcz__NptvA
import com.welbeno.reader.presentation.publish.lambda_wF2mtteVxozQOcvS_euznQyf8x4
import com.welbeno.reader.presentation.reader.lambda_TTen2qyZAUTPDZcy8wmG_S2Nuk4
import com.welbeno.reader.presentation.user.BookmarkViewModel
import com.welbeno.reader.presentation.user.ForgotPasswordViewModel
import com.welbeno.reader.presentation.user.LoginViewModel
import com.welbeno.reader.presentation.user.ProfileEditViewModel
import com.welbeno.reader.presentation.user.RegisterViewModel
import com.welbeno.reader.presentation.user.SettingsViewModel
import com.welbeno.reader.presentation.user.lambda_346T4ypqWjrLvAntURU0fOVmDnU
import com.welbeno.reader.presentation.user.lambda_7MnfdeUN7qeYR3cwPPF0IurLsHw
import com.welbeno.reader.presentation.user.lambda_D7vRn_WgJxLLtHIbO791_2Q7mrc
import com.welbeno.reader.presentation.user.lambda_I8jqhAUIYSJe5LehDb2MnYXgSYU
import com.welbeno.reader.presentation.user.lambda_YyAsvrDUx2Kr9Ntbt8gimhmhbdE
import com.welbeno.reader.presentation.user.lambda_ejiGczojRT18EoXndGcJOrWmLLc

/** Shared lambda class; [classId] selects which lambda body runs. */
class MainScreenLambda1 : Function2<Any?, Any?, Any?> {
  /**
   * Holds the navigation controller from the first constructor or the list from the second; each
   * branch casts it back to the type its target expects.
   */
  private val arg0: Any?
  private val arg1: Any?
  private val arg2: Int
  /**
   * arg2 and arg3 are never read except to be forwarded: arg3 is always the fourth argument of the
   * target call, while arg2 is second in the list branches and third in all the others.
   */
  private val arg3: Int
  /**
   * Fixed at construction and read only by the when in invoke; ids 0 through 27 have their own
   * branch, and any other value falls to the last one.
   */
  private val classId: Int

  /**
   * Used for every branch except 11 and 22. Branches 0 to 3 cast arg0 to NavHostController, so for
   * those ids the controller passed here must actually be a NavHostController, even though the
   * parameter type is the wider NavController.
   */
  constructor(controller: NavController, arg1: Any?, arg2: Int, arg3: Int, classId: Int) {
    this.classId = classId
    this.arg0 = controller
    this.arg1 = arg1
    this.arg2 = arg2
    this.arg3 = arg3
  }

  /**
   * Used for branches 11 and 22, whose targets take a list, an Int, a function and an Int in that
   * order; the parameters mirror that order, so arg2 sits between the list and the function.
   * Branch 11 needs the function to be a Function0, and branch 22 needs a Function1.
   */
  constructor(list: List<*>, arg2: Int, function: Function<*>, arg3: Int, classId: Int) {
    this.classId = classId
    this.arg0 = list
    this.arg2 = arg2
    this.arg1 = function
    this.arg3 = arg3
  }

  /**
   * p0 must be a Composer and p1 an Int in every branch; each target returns Unit, so invoke
   * always returns Unit and its Any? return type carries no other value.
   */
  public override fun invoke(p0: Any?, p1: Any?): Any? {
    // The when is used as a statement here, so each branch needs its own return; no value follows
    // it.
    when (classId) {
      // Branches 0 to 3 are the only ones that cast arg0 to NavHostController; from 4 on, the cast
      // is to NavController.
      0 -> {
        val i:
            Unit
            = lambda_di8zLihbzoVeW4iwGn_Y_qbUg0M(arg0 as NavHostController, arg1 as Modifier, arg2, arg3, p0 as Composer, p1 as Int)
        // Each branch binds the result to a Unit-typed local before returning it, which compiles
        // only because every target returns Unit; changing a target's return type breaks its
        // branch at compile time.
        return i
      }
      1 -> {
        val i:
            Unit
            = lambda_sdAKuuNm8RNdVlPmYFZn8UGJu5I(arg0 as NavHostController, arg1 as AudioHomeViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      2 -> {
        val i:
            Unit
            = lambda_hf1h0ZR7_SrAyunmuXhgjZExMVs(arg0 as NavHostController, arg1 as AudioSpeakerListViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      3 -> {
        val i:
            Unit
            = lambda_rd5t_VFv2twVvXMRKp5uNiQ2jhs(arg0 as NavHostController, arg1 as MyUploadsViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      // From here through 27, except 11 and 22, each branch pairs a NavController with the
      // ViewModel type that its target declares as the second parameter.
      4 -> {
        val i:
            Unit
            = lambda_oav0EW3BhP5e2K_GxoQgYkWxkp8(arg0 as NavController, arg1 as BookHomeViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      5 -> {
        val i:
            Unit
            = lambda_SszScKYhSXl13UCBSpYHywjTWvk(arg0 as NavController, arg1 as BookListViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      // booklist.BookListViewModel is written in full because the simple name BookListViewModel
      // already refers to the class imported from the book package, which branch 5 uses.
      6 -> {
        val i:
            Unit
            = lambda_1DH2fbj16CL2IbAXyBYgpg65_t0(arg0 as NavController, arg1 as com.welbeno.reader.presentation.booklist.BookListViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      7 -> {
        val i:
            Unit
            = lambda__uyeztx9BFw8_kclfOK1gOlaonU(arg0 as NavController, arg1 as FavoritesViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      8 -> {
        val i:
            Unit
            = lambda_AHqM8eMVd_0QbTcagXHK7y9wWF0(arg0 as NavController, arg1 as ComicHomeViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      9 -> {
        val i:
            Unit
            = lambda_9_BB7jjlJivQ2lzQ4ExG2z_r_lU(arg0 as NavController, arg1 as ComicListViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      10 -> {
        val i:
            Unit
            = lambda_55xCXDmHjQfuALp_x10MM5Ox4Ew(arg0 as NavController, arg1 as CommunityViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      // List branch: arg1 is cast to Function0 and forwarded after arg2, so an instance meant for
      // id 11 must come from the second constructor; one built with the first would fail the List
      // cast.
      11 -> {
        val i:
            Unit
            = lambda_FEcJB7L6M_qYQ42mFkZeiORsnTg(arg0 as List<*>, arg2, arg1 as Function0<*>, arg3, p0 as Composer, p1 as Int)
        return i
      }
      12 -> {
        val i:
            Unit
            = lambda_fJJ9QUrlIoiJR6QMXskHx6dJY60(arg0 as NavController, arg1 as PublishPostViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      13 -> {
        val i:
            Unit
            = lambda_zQy7S_QW65T15jZfI6hGemcJai8(arg0 as NavController, arg1 as TopicViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      14 -> {
        val i:
            Unit
            = lambda_sZoEcGlkWrcZNO2gbWXkS4o2oKY(arg0 as NavController, arg1 as DownloadViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      15 -> {
        val i:
            Unit
            = lambda_QOxobGYd5KaCDG1AarCNBfAuMpA(arg0 as NavController, arg1 as CheckInViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      16 -> {
        val i:
            Unit
            = lambda_2n62HxEOLVsPSWLOrQ834PXoHNA(arg0 as NavController, arg1 as NotificationViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      17 -> {
        val i:
            Unit
            = lambda_N3qjaAFhKRKFiTnTDqZnKDBfFiI(arg0 as NavController, arg1 as RankingViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      18 -> {
        val i:
            Unit
            = lambda_BPoxAPFGlsfy_E9NBvi_13rFGrY(arg0 as NavController, arg1 as ReadingHistoryViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      19 -> {
        val i:
            Unit
            = lambda_MnnzHPF5_I8I1uBckc_9MVkycao(arg0 as NavController, arg1 as TaskViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      20 -> {
        val i:
            Unit
            = lambda_wF2mtteVxozQOcvS_euznQyf8x4(arg0 as NavController, arg1 as PublishComicViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      21 -> {
        val i:
            Unit
            = lambda_SVsBZkfa1gnDtk4pZFcz__NptvA(arg0 as NavController, arg1 as PublishNovelViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      // Same argument order as branch 11, but here arg1 must be a Function1 rather than a
      // Function0.
      22 -> {
        val i:
            Unit
            = lambda_TTen2qyZAUTPDZcy8wmG_S2Nuk4(arg0 as List<*>, arg2, arg1 as Function1<*, *>, arg3, p0 as Composer, p1 as Int)
        return i
      }
      23 -> {
        val i:
            Unit
            = lambda_7MnfdeUN7qeYR3cwPPF0IurLsHw(arg0 as NavController, arg1 as BookmarkViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      24 -> {
        val i:
            Unit
            = lambda_346T4ypqWjrLvAntURU0fOVmDnU(arg0 as NavController, arg1 as ForgotPasswordViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      25 -> {
        val i:
            Unit
            = lambda_ejiGczojRT18EoXndGcJOrWmLLc(arg0 as NavController, arg1 as LoginViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      26 -> {
        val i:
            Unit
            = lambda_YyAsvrDUx2Kr9Ntbt8gimhmhbdE(arg0 as NavController, arg1 as ProfileEditViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      27 -> {
        val i:
            Unit
            = lambda_D7vRn_WgJxLLtHIbO791_2Q7mrc(arg0 as NavController, arg1 as RegisterViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
      else -> {
        // Reached for classId 28 or any id outside 0 through 27, negatives included; arg1 must
        // then be a SettingsViewModel.
        val i:
            Unit
            = lambda_I8jqhAUIYSJe5LehDb2MnYXgSYU(arg0 as NavController, arg1 as SettingsViewModel, arg2, arg3, p0 as Composer, p1 as Int)
        return i
      }
    }
  }
}
