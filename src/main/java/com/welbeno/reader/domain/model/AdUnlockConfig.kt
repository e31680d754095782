package com.welbeno.reader.domain.model

/**
 * 广告解锁配置模型
 */
data class AdUnlockConfig(
    /** 是否全局开启广告解锁 */
    val enabled: Boolean,
    /** 触发类型 */
    val triggerType: String,
    /** 每日解锁上限 */
    val dailyLimit: Int,
    /** 冷却时间（秒） */
    val cooldownSeconds: Int,
    /** 触发广告解锁的阅读量阈值 */
    val siteViews: Int = 5,
    /** 作品解锁时长（小时），默认24小时 */
    val comicUnlockHours: Int = 24,
    /** VIP作品是否需要看广告解锁 */
    val applyVip: Boolean = true,
    /** 金币作品是否需要看广告解锁 */
    val applyCion: Boolean = true,
    /** 免费作品是否需要看广告解锁 */
    val applyFree: Boolean = false,
    /** 强制触发广告解锁 */
    val forceFree: Boolean = false,
    /** "不再弹出"记忆时长，单位：分钟，默认60分钟 */
    val dismissMinutes: Int = 60,
    /** 白名单，此处填入的 mID 免去广告解锁限制 */
    val excludeMids: String = "",
    /** Android 激励视频广告单元 ID */
    val rewardAdUnitAndroid: String = "",
    /** iOS 激励视频广告单元 ID */
    val rewardAdUnitIos: String = "",
    /** App层全局Mock广告开关 */
    val mockEnabled: Boolean = true
)
