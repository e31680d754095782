/*
 * Callbacks through which an ad request reports loading, failure and closing.
 */
package com.welbeno.reader.presentation.ad

interface AdCallback {
    fun onAdLoaded()
    fun onAdFailed(error: String)
    fun onAdClosed()
}
