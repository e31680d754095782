package com.welbeno.reader.presentation.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.welbeno.reader.domain.model.BookHome

class BookHomeBannerItem(private val home: BookHome, private val navController: NavController) {
    @Composable
    operator fun invoke(item: LazyItemScope, composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition.
        if ((i and 0x11) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Banners are read from home on every run that is not skipped.
        BannerCarousel(
            banners = this@BookHomeBannerItem.home.banners,
            navController = this@BookHomeBannerItem.navController
        )
    }
}
