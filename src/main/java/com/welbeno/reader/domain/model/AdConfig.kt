/*
 * Holds on/off flags and ID strings for five ad formats, plus unlock settings.
 */
package com.welbeno.reader.domain.model

/**
 * adUnlockConfig is nullable, and nothing here ties it to adUnlockEnabled.
 */
data class AdConfig(
    val splashAdEnabled: Boolean,
    val splashAdId: String,
    val bannerAdEnabled: Boolean,
    val bannerAdId: String,
    val interstitialAdEnabled: Boolean,
    val interstitialAdId: String,
    val rewardedAdEnabled: Boolean,
    val rewardedAdId: String,
    val nativeAdEnabled: Boolean,
    val nativeAdId: String,
    val adUnlockEnabled: Boolean,
    val adUnlockConfig: AdUnlockConfig?,
)
