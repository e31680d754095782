package com.welbeno.reader.presentation.community

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavController
import com.welbeno.reader.presentation.main.Screen

// Shared callback whose behaviour is selected by classId; target is the captured value for that case.
class PostDetailArgumentAction(
    private val target: Any,
    private val classId: Int
) : (Any?) -> Any {
    /**
     * 0 stores p1 as an Int, 1 passes p1 as an Offset, and any other id navigates to p1 as a comic
     * id; a mismatched target or p1 throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        return when (classId) {
            0 -> {
                (target as MutableState<Int?>).value = p1 as Int
            }
            1 -> {
                onImageOffset(target as () -> Unit, p1 as Offset)
            }
            else -> {
                (target as NavController).navigate(Screen.ComicDetail.createRoute(p1 as String))
            }
        }
    }
}
