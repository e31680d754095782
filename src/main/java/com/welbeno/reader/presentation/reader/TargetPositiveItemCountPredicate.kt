/*
 * The same greater-than-zero check, used on the path that has no target page.
 */
package com.welbeno.reader.presentation.reader

/** 没有目标页时使用的非空列表判定谓词。 */
internal class TargetPositiveItemCountPredicate : suspend (Int) -> Boolean {
    override suspend fun invoke(totalItemsCount: Int): Boolean {
        return totalItemsCount > 0
    }
}
