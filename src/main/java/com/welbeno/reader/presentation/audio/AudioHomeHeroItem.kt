/*
 * Adds one item that shows the first banner book as a hero card, which opens that book's detail
 * screen when clicked.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioHome
import com.welbeno.reader.presentation.main.Screen

// ——— 主推书横幅：首本 Banner ———
internal fun LazyListScope.AudioHomeHeroItem(home: AudioHome, navController: NavHostController) {
    item {
        // first() throws on an empty list, so home.banner needs at least one entry before this
        // item is added.
        val hero = home.banner.first()
        HeroCard(
            book = hero,
            onClick = { navController.navigate(Screen.AudioDetail.createRoute(home.banner.first().id)) }
        )
    }
}
