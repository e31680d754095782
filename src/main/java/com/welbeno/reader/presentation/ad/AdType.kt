/*
 * Enumerates the five ad formats: splash, banner, interstitial, rewarded, native.
 */
package com.welbeno.reader.presentation.ad

enum class AdType {
    SPLASH,
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
