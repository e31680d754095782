/*
 * Extends AdCallback with one extra hook that is handed an integer amount.
 */
package com.welbeno.reader.presentation.ad

interface RewardedAdCallback : AdCallback {
    fun onRewarded(amount: Int)
}
