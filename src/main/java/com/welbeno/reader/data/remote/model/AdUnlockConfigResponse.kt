/*
 * Holds ad-unlock settings, each field with a default so it can be built with no arguments;
 * several on/off switches are Int rather than Boolean.
 */
package com.welbeno.reader.data.remote.model

data class AdUnlockConfigResponse(
    val enabled: Boolean = false,
    val triggerType: String = "",
    val dailyLimit: Int = 0,
    val cooldownSeconds: Int = 0,
    val siteViews: Int = 5,
    val comicUnlockHours: Int = 24,
    val applyVip: Int = 1,
    val applyCion: Int = 1,
    val applyFree: Int = 0,
    val forceFree: Int = 0,
    val dismissMinutes: Int = 60,
    val excludeMids: String = "",
    val rewardAdUnitAndroid: String = "",
    val rewardAdUnitIos: String = "",
    val mockEnabled: Int = 1
)
