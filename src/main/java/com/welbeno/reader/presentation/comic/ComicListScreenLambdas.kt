/*
 * Supplies composable lambdas for the comic list screen: a filter icon, a loading-more row for a
 * lazy list, and the labels for a reset button and a confirm button. The filter icon's vector is
 * built in code on the first read of filterList and kept in a private field, so later compositions
 * reuse it instead of rebuilding the path.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.welbeno.reader.presentation.main.theme.AppDesign
import com.welbeno.reader.presentation.main.theme.orangePrimary

internal object ComicListScreenComposables {

    private var filterListIcon: ImageVector? = null

    // 筛选图标，首次使用时构建并缓存
    private val filterList: ImageVector
        get() {
            // Returns the cached vector when one is present, so the path below is built only on
            // the first read.
            filterListIcon?.let { return it }
            val icon = materialIcon(name = "Filled.FilterList") {
                path(fill = SolidColor(Color.Black)) {
                    // First bar, traced: start at (10,18), go right 4 to (14,18), up 2 to (14,16),
                    // left 4 to (10,16), then down 2 back to the start, giving a 4 by 2 rectangle.
                    moveTo(10.0f, 18.0f)
                    horizontalLineToRelative(4.0f)
                    verticalLineToRelative(-2.0f)
                    horizontalLineToRelative(-4.0f)
                    verticalLineToRelative(2.0f)
                    close()
                    // The second bar spans x 3 to 21 and y 6 to 8, making it the top and widest
                    // bar. The third spans x 6 to 18 and y 11 to 13, so the bars narrow from 18 to
                    // 12 to 4 units going down.
                    moveTo(3.0f, 6.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(18.0f)
                    lineTo(21.0f, 6.0f)
                    lineTo(3.0f, 6.0f)
                    close()
                    moveTo(6.0f, 13.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(-2.0f)
                    lineTo(6.0f, 11.0f)
                    verticalLineToRelative(2.0f)
                    close()
                }
            }
            filterListIcon = icon
            return icon
        }

    // 筛选图标
    internal val filterIcon: @Composable () -> Unit = {
        Icon(filterList, "筛选", tint = AppDesign.primary)
    }

    // 加载更多指示条
    internal val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            // Padding of 16dp on every side around the 24dp indicator makes the row 56dp tall. A
            // strokeWidth of 2dp draws a thinner ring than the Material 3 default.
            CircularProgressIndicator(Modifier.size(24.dp), color = orangePrimary, strokeWidth = 2.dp)
        }
    }

    // OutlinedButton 内容 "重置"
    internal val resetButtonLabel: @Composable RowScope.() -> Unit = {
        Text("重置")
    }

    // Button 内容 "确定"
    internal val confirmButtonLabel: @Composable RowScope.() -> Unit = {
        Text("确定")
    }
}
