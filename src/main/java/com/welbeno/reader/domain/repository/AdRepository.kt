/*
 * Declares suspending ad calls that return Result: loading ad configuration, unlocking a comic
 * chapter through an ad, and reporting impressions and clicks.
 */
package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.AdConfig

interface AdRepository {
    suspend fun getAdConfig(): Result<AdConfig>
    suspend fun unlockWithAd(comicId: Int, chapterId: Int): Result<Boolean>
    suspend fun reportAdImpression(adId: String): Result<Unit>
    suspend fun reportAdClick(adId: String): Result<Unit>
}
