/*
 * Loads the ad configuration by calling AdRepository.getAdConfig and returning its
 * Result<AdConfig> exactly as the repository gives it.
 */
package com.welbeno.reader.domain.usecase.operational

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.model.AdConfig
import com.welbeno.reader.domain.repository.AdRepository
import javax.inject.Inject

class GetAdConfigUseCase @Inject constructor(
    private val repo: AdRepository
) {
    suspend operator fun invoke(): Result<AdConfig> = repo.getAdConfig()
}
