/*
 * Converts ad configuration responses from the remote layer into domain models. AdConfigResponse
 * is copied field by field, and its nested unlock config, when present, goes through the
 * AdUnlockConfigResponse mapper above.
 */
package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.AdConfigResponse
import com.welbeno.reader.data.remote.model.AdUnlockConfigResponse
import com.welbeno.reader.domain.model.AdConfig
import com.welbeno.reader.domain.model.AdUnlockConfig

/**
 * AdUnlockConfigResponse → Domain Model
 */
fun AdUnlockConfigResponse.toDomain(): AdUnlockConfig {
    // applyVip, applyCion, applyFree, forceFree and mockEnabled become true only when the response
    // value equals 1, so 0, 2 or any other number gives false. All other fields are copied
    // unchanged.
    return AdUnlockConfig(
        enabled = enabled,
        triggerType = triggerType,
        dailyLimit = dailyLimit,
        cooldownSeconds = cooldownSeconds,
        siteViews = siteViews,
        comicUnlockHours = comicUnlockHours,
        applyVip = applyVip == 1,
        applyCion = applyCion == 1,
        applyFree = applyFree == 1,
        forceFree = forceFree == 1,
        dismissMinutes = dismissMinutes,
        excludeMids = excludeMids,
        rewardAdUnitAndroid = rewardAdUnitAndroid,
        rewardAdUnitIos = rewardAdUnitIos,
        mockEnabled = mockEnabled == 1
    )
}

/**
 * AdConfigResponse → Domain Model
 */
fun AdConfigResponse.toDomain(): AdConfig {
    // A null adUnlockConfig stays null rather than being converted.
    return AdConfig(
        splashAdEnabled = splashAdEnabled,
        splashAdId = splashAdId,
        bannerAdEnabled = bannerAdEnabled,
        bannerAdId = bannerAdId,
        interstitialAdEnabled = interstitialAdEnabled,
        interstitialAdId = interstitialAdId,
        rewardedAdEnabled = rewardedAdEnabled,
        rewardedAdId = rewardedAdId,
        nativeAdEnabled = nativeAdEnabled,
        nativeAdId = nativeAdId,
        adUnlockEnabled = adUnlockEnabled,
        adUnlockConfig = adUnlockConfig?.toDomain()
    )
}
