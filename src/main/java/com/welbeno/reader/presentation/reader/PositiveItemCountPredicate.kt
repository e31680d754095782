/*
 * A predicate for Flow.first that waits until the list reports at least one item.
 */
package com.welbeno.reader.presentation.reader

/** 列表项数量大于 0 的判定谓词。 */
internal class PositiveItemCountPredicate : suspend (Int) -> Boolean {
    override suspend fun invoke(totalItemsCount: Int): Boolean {
        return totalItemsCount > 0
    }
}
