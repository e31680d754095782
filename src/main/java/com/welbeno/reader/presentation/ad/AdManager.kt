/*
 * Decides whether ads may be loaded or shown, based on the user's VIP flag and a fetched ad
 * configuration, and reports each outcome through a callback. Every public method launches a
 * coroutine on the main dispatcher, checks its conditions and then invokes the callback. The
 * config is fetched once at construction, so a splash request made before that fetch finishes
 * fails as unloaded. Showing an interstitial to a non-VIP user, or a rewarded ad, reports an
 * impression to the repository before closing.
 */
package com.welbeno.reader.presentation.ad

import android.content.Context
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.domain.model.AdConfig
import com.welbeno.reader.domain.repository.AdRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class AdManager @Inject constructor(
    private val adRepository: AdRepository,
    private val userPreferences: UserPreferences,
    @ApplicationContext private val context: Context
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, and Main means every
     * callback runs on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    
    /**
     * Stays null until loadAdConfig succeeds, and a failed fetch is not retried.
     */
    private var adConfig: AdConfig? = null
    
    init {
        scope.launch {
            loadAdConfig()
        }
    }
    
    private suspend fun loadAdConfig() {
        val result = adRepository.getAdConfig()
        if (result is Result.Success) {
            adConfig = result.data
        }
    }
    
    /**
     * Reads only the first value of the preference flow, a snapshot rather than a subscription.
     */
    private suspend fun isVip(): Boolean {
        return userPreferences.isVip.first()
    }
    
    /**
     * Checks VIP status, then whether the config is loaded, then whether splash is enabled; the
     * first failing check sends onAdFailed and stops.
     */
    fun loadSplashAd(callback: AdCallback) {
        scope.launch {
            if (isVip()) {
                callback.onAdFailed("VIP用户跳过广告")
                return@launch
            }
            
            // Copied to a local so the null check holds against the mutable field.
            val config = adConfig
            if (config == null) {
                callback.onAdFailed("广告配置未加载")
                return@launch
            }
            
            if (!config.splashAdEnabled) {
                callback.onAdFailed("开屏广告未启用")
                return@launch
            }
            
            callback.onAdLoaded()
        }
    }
    
    /**
     * VIP users get no callback at all here, unlike splash, which reports a failure.
     */
    fun loadBannerAd(callback: AdCallback) {
        scope.launch {
            if (isVip()) {
                return@launch
            }
            
            callback.onAdLoaded()
        }
    }
    
    fun loadInterstitialAd(callback: AdCallback) {
        scope.launch {
            if (isVip()) {
                return@launch
            }
            
            callback.onAdLoaded()
        }
    }
    
    /**
     * No VIP or config check for rewarded ads.
     */
    fun loadRewardedAd(callback: RewardedAdCallback) {
        scope.launch {
            callback.onAdLoaded()
        }
    }
    
    /**
     * VIP users still receive onAdClosed, but no impression is reported.
     */
    fun showInterstitialAd(callback: AdCallback) {
        scope.launch {
            if (isVip()) {
                callback.onAdClosed()
                return@launch
            }
            
            adRepository.reportAdImpression("interstitial")
            callback.onAdClosed()
        }
    }
    
    fun showRewardedAd(callback: RewardedAdCallback) {
        scope.launch {
            adRepository.reportAdImpression("rewarded")
            // Grants a fixed reward of 10 before closing.
            callback.onRewarded(10)
            callback.onAdClosed()
        }
    }
}
