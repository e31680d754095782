/*
 * Adds one lazy-list item that holds a horizontal row of chips, one for each category in
 * home.classes. Each chip opens its category through AudioClassNavAction.
 */
package com.welbeno.reader.presentation.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.welbeno.reader.domain.audio.AudioHome

// ——— 分类标签行 ———
internal fun LazyListScope.AudioHomeClassRow(
    home: AudioHome,
    navController: NavHostController
) {
    // The whole row is a single entry of the outer list, and the chips scroll inside it.
    item {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Chips are keyed by category id, so ids must be unique within home.classes, because
            // LazyRow rejects duplicate keys.
            items(home.classes, key = { it.id }) { cls ->
                Surface(
                    modifier = Modifier.clickable(onClick = AudioClassNavAction(navController, cls)),
                    shape = AudioDesign.shapeChip,
                    color = AudioDesign.bgCard
                ) {
                    // The label is padded inside the clickable Surface, so the padding is part of
                    // the tap area.
                    Text(
                        cls.name,
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
                        color = AudioDesign.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
