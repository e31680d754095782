/*
 * Example: with 20 items and threshold 5, index 15 or later triggers loading.
 */
package com.welbeno.reader.core.util

object PagingHelper {
    fun shouldLoadMore(lastVisibleIndex: Int, totalItems: Int, threshold: Int = 5): Boolean {
        // An empty list never asks for more.
        if (totalItems == 0) return false
        return lastVisibleIndex >= (totalItems - threshold)
    }
}
