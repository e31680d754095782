/*
 * Ranking screen state; the selected type and time range feed each request the view model makes.
 */
package com.welbeno.reader.presentation.operational

import com.welbeno.reader.domain.model.RankingItem

data class RankingUiState(
    val rankings: List<RankingItem> = emptyList(),
    val selectedType: String = "comic",
    val selectedTimeRange: String = "week",
    val isLoading: Boolean = false
)
