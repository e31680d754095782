/*
 * Restart callback for one of two composables. classId 0 recomposes the comic list, and any other
 * value recomposes a post detail, each with the captured arguments plus the composer and changed
 * value passed in. The two public constructors fix classId and store their arguments in the shared
 * fields, and each branch casts them back.
 */
package com.welbeno.reader.presentation.comic

import androidx.compose.runtime.Composer
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.presentation.community.recomposePostDetail

/**
 * Recompose callback for a composable; [classId] selects which composable is restarted.
 */
class ComicListScreenKtExternalSyntheticLambda4 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val onFirst: Function0<*>,
    val onSecond: Function0<*>,
    val callback: Function<*>,
    val changed: Int
) : (Composer, Int) -> Any? {

    constructor(
        list: List<*>,
        map: Map<*, *>,
        s: String,
        function: Function0<*>,
        function1: Function0<*>,
        function2: Function2<*, *, *>,
        i: Int
    ) : this(0, list, map, s, function, function1, function2, i)

    /**
     * The fields are filled out of argument order: first is post, second is function2, third is
     * function3, onFirst is function, onSecond is function1 and callback is function4.
     */
    constructor(
        post: Post,
        function: Function0<*>,
        function1: Function0<*>,
        function2: Function0<*>,
        function3: Function1<*, *>,
        function4: Function1<*, *>,
        i: Int
    ) : this(1, post, function2, function3, function, function1, function4, i)

    override fun invoke(composer: Composer, intValue: Int): Any? {
        when (classId) {
            0 -> {
                val function = callback as Function2<*, *, *>
                val i = changed
                return recomposeComicList(
                    first as List<*>, second as Map<*, *>, third as String,
                    onFirst, onSecond, function, i, composer, intValue
                )
            }
            else -> {
                // recomposePostDetail therefore receives post, function, function1, function2,
                // function3, function4 and i in constructor order.
                val function = callback as Function1<*, *>
                val i = changed
                return recomposePostDetail(
                    first as Post, onFirst, onSecond,
                    second as Function0<*>, third as Function1<*, *>, function, i, composer, intValue
                )
            }
        }
    }
}
