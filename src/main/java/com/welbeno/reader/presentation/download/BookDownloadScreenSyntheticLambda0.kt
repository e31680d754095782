/*
 * Forwards a no-argument call to one of five static helpers, passing the held view model cast to
 * the type that helper takes.
 */
package com.welbeno.reader.presentation.download

import androidx.lifecycle.ViewModel

// One class serves several screen lambdas; classId selects the target.
class BookDownloadScreenSyntheticLambda0(
    private val viewModel: ViewModel,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            // Only classId 0 needs a BookDownloadViewModel; 1, 2, 3 and every other value cast to
            // ComicDownloadViewModel, so a view model of the other type throws ClassCastException.
            0 -> return `BookDownloadScreenKt$BookDownloadScreen$7`.`$r8$lambda$hTyZJgBf30X9zw2DSd59QsvQMXM`(viewModel as BookDownloadViewModel)
            1 -> return `ComicDownloadScreenKt$ComicDownloadScreen$5`.`$r8$lambda$xJHjvg49MUsipjwqpMLG5giy9k0`(viewModel as ComicDownloadViewModel)
            2 -> return `ComicDownloadScreenKt$ComicDownloadScreen$5`.`$r8$lambda$tEZ01KJIQ_yFscS5bZdRdYtyw0c`(viewModel as ComicDownloadViewModel)
            3 -> return `ComicDownloadScreenKt$ComicDownloadScreen$5`.`$r8$lambda$OyomguPHI0I7rsQOyqC_m2RvkRk`(viewModel as ComicDownloadViewModel)
            else -> return `ComicDownloadScreenKt$ComicDownloadScreen$7`.`$r8$lambda$rRxLsVMw8dnBxm6DDJb4JYh0_60`(viewModel as ComicDownloadViewModel)
        }
    }
}
