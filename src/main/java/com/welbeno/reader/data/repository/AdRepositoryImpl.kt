/*
 * Serves ad data from AdApiService behind the AdRepository interface. Ad config lookups always end
 * in Success, with a default config when anything fails. Click and impression reports and ad
 * unlocks go through safeApiCall, so their failures come back as Result values.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeApiCall
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.AdApiService
import com.welbeno.reader.data.remote.model.AdConfigResponse
import com.welbeno.reader.domain.model.AdConfig
import com.welbeno.reader.domain.repository.AdRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdRepositoryImpl @Inject constructor(
    private val api: AdApiService
) : AdRepository {

    override suspend fun getAdConfig(): Result<AdConfig> {
        return try {
            // A null data payload becomes a default-constructed AdConfigResponse, so a missing
            // config and a thrown exception both yield the same defaults.
            val response = api.getAdConfig().data ?: AdConfigResponse()
            Result.Success(response.toDomain())
        } catch (e: Exception) {
            // 广告配置拉取失败时返回默认配置
            Result.Success(AdConfigResponse().toDomain())
        }
    }

    override suspend fun reportAdClick(adId: String): Result<Unit> =
        safeApiCall { api.reportAdClick(adId) }

    override suspend fun reportAdImpression(adId: String): Result<Unit> =
        safeApiCall { api.reportAdImpression(adId) }

    override suspend fun unlockWithAd(comicId: Int, chapterId: Int): Result<Boolean> {
        // Only the unlocked flag from a successful response is kept; Error and Loading are
        // returned unchanged.
        return when (val result = safeApiCall { api.unlockWithAd(comicId, chapterId) }) {
            is Result.Success -> Result.Success(result.data.unlocked)
            is Result.Error -> result
            is Result.Loading -> result
        }
    }
}
