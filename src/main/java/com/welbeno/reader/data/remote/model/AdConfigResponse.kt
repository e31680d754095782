package com.welbeno.reader.data.remote.model

/**
 * 广告配置响应
 */
data class AdConfigResponse(
    val splashAdEnabled: Boolean = false,
    val splashAdId: String = "",
    val bannerAdEnabled: Boolean = false,
    val bannerAdId: String = "",
    val interstitialAdEnabled: Boolean = false,
    val interstitialAdId: String = "",
    val rewardedAdEnabled: Boolean = false,
    val rewardedAdId: String = "",
    val nativeAdEnabled: Boolean = false,
    val nativeAdId: String = "",
    val adUnlockEnabled: Boolean = false,
    val adUnlockConfig: AdUnlockConfigResponse? = null
)
