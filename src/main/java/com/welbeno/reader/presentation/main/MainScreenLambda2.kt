/*
 * Routes one Function1 call to one of thirty single-argument builder callbacks chosen by classId,
 * and holds no other state. Ids 0 and 3 through 28, plus every id outside 0 to 28, cast the
 * argument to NavArgumentBuilder; only id 1 expects a NavOptionsBuilder and only id 2 a
 * PopUpToBuilder. The result of the chosen callback is returned unchanged.
 */
package com.welbeno.reader.presentation.main

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** Shared lambda class; [classId] selects which lambda body runs. */
class MainScreenLambda2(private val classId: Int
) : Function1<Any?, Any?> {
  /**
   * Passing a builder of the wrong type for the configured id throws ClassCastException at the
   * cast, before the target runs.
   */
  public override fun invoke(p0: Any?): Any? {
    return when (classId) {
      0 -> lambda_lmad_CZqXYxQ82s8IeqobHd8kls(p0 as NavArgumentBuilder)
      // Expects a NavOptionsBuilder here and a PopUpToBuilder on the next line; if ids 1 and 2
      // were swapped at the call site, both casts would fail.
      1 -> lambda_wCCMezUOCb_VhcLUm_WZFOMJzaw(p0 as NavOptionsBuilder)
      2 -> lambda_A1sJIMm55CMHvP1xN_LanqvH0t8(p0 as PopUpToBuilder)
      3 -> lambda_Fam2I6ISLoEqMfsm9DN3_ZssLco(p0 as NavArgumentBuilder)
      4 -> lambda_hONcM_Drv06ycqrmZ3gJIg1SbZA(p0 as NavArgumentBuilder)
      5 -> lambda_wD_0q8qxSYxAdrmnPBE0p5cvrrw(p0 as NavArgumentBuilder)
      6 -> lambda_JLVUPNXczOy9U2DupK7GA5G7hV8(p0 as NavArgumentBuilder)
      7 -> lambda_bJsaKNIOrNXLIYLehJEpQ6Y5SnE(p0 as NavArgumentBuilder)
      8 -> lambda_lt3wyP9CZNQRWfB586vMMp_YZqY(p0 as NavArgumentBuilder)
      9 -> lambda_3ViWxprCrxxrRkT_7v0bN5zYArw(p0 as NavArgumentBuilder)
      10 -> lambda_up69yA0bnp2pci9KfBAio_XY588(p0 as NavArgumentBuilder)
      11 -> lambda_xHlUf2v25QKlxEgTl_twQGk5_mo(p0 as NavArgumentBuilder)
      12 -> lambda_kAYCXUFh5niHyUS22Ata_FMsQyc(p0 as NavArgumentBuilder)
      13 -> lambda_BGm6bKa53jUPlc0t_v8R3EKS7dQ(p0 as NavArgumentBuilder)
      14 -> lambda_2wvTsiCcjBArF9qV_J7z0em8nYE(p0 as NavArgumentBuilder)
      15 -> lambda_bW957AGvLdJhkNvZv8a4Rzw2CH0(p0 as NavArgumentBuilder)
      16 -> lambda_7kU9sAcSa6N1pg1Tg6P7a_pTZL0(p0 as NavArgumentBuilder)
      17 -> lambda_vkIiIxV_7huGTSNqslQN8z1syAs(p0 as NavArgumentBuilder)
      18 -> lambda__wvp1uxbka_Au5HEAJZ29AAK1gE(p0 as NavArgumentBuilder)
      19 -> lambda_GGXazUALZkI99s_CF2_o24ewEbQ(p0 as NavArgumentBuilder)
      20 -> lambda_2rLygqLaKK6oEfFYoT2PwO9LSOc(p0 as NavArgumentBuilder)
      21 -> lambda_cBakp13PGwvQub0BOYhxHtEMdRg(p0 as NavArgumentBuilder)
      22 -> lambda_WjuO3q1wSID9CeqJJqXg6Tl4zfs(p0 as NavArgumentBuilder)
      23 -> lambda_b7l7C9Uu34UeMqwMS0FEfB898LI(p0 as NavArgumentBuilder)
      24 -> lambda_kfcGY0JOZgONIpzXrf51ImOLuRo(p0 as NavArgumentBuilder)
      25 -> lambda_J4yTzopd39YJBSTlFvG1i_7I_Ao(p0 as NavArgumentBuilder)
      26 -> lambda_COSdTDseNEDgBDVuhkiu1ekWKPk(p0 as NavArgumentBuilder)
      27 -> lambda_GwRugml4plFqT39pwSRUthiyeYU(p0 as NavArgumentBuilder)
      // Id 28 is the last explicit case; 29 and any other unlisted id, negatives included, reach
      // the final NavArgumentBuilder target below.
      28 -> lambda__yGO5FC7TAejnw_LS9xqk6zKY0E(p0 as NavArgumentBuilder)
      else -> lambda__Z5xJwV9helPfry9QA7IAL_NrfY(p0 as NavArgumentBuilder)
    }
  }
}
