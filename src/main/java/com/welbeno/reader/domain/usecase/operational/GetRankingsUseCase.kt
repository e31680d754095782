/*
 * Builds a ranked list for comics, books or the author view by requesting the first page of up to
 * 50 entries from the comic or book API with a sort key, then numbering the returned items by
 * position. The time range picks the sort key and, for comics, which hit count becomes the score.
 * Results from safeRawApiCall are mapped on success and passed through on error, while thrown
 * exceptions other than cancellation become Result.Error.
 */
package com.welbeno.reader.domain.usecase.operational

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.mapper.parseHits
import com.welbeno.reader.data.remote.api.BookApiService
import com.welbeno.reader.data.remote.api.ComicApiService
import com.welbeno.reader.domain.model.RankingItem
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * 排行榜 UseCase
 * 支持 type: comic / book / author，timeRange: all / week / month / day
 */
class GetRankingsUseCase @Inject constructor(
    private val comicApiService: ComicApiService,
    private val bookApiService: BookApiService
) {
    /**
     * Any time range other than day, week or month, including "all" and unknown values, sorts by
     * "hits"; for example, "week" sends sort "zhits".
     */
    suspend operator fun invoke(type: String, timeRange: String): Result<List<RankingItem>> {
        // 映射时间范围到 API 参数
        val sort = when (timeRange) {
            "day" -> "rhits"
            "week" -> "zhits"
            "month" -> "shits"
            else -> "hits"
        }

        return try {
            // An unknown type makes no request and returns a "未知排行类型" error.
            when (type) {
                "comic" -> {
                    val result = safeRawApiCall {
                        comicApiService.getComics(page = 1, sort = sort, size = 50)
                    }
                    // A null comics list yields an empty success, and ranks follow list order, so
                    // the third comic gets rank 3. A "month" or "all" range scores by hits. Any
                    // Result other than Success or Error becomes a fixed "加载失败" error.
                    when (result) {
                        is Result.Success -> Result.Success(
                            result.data.comics?.mapIndexed { index, c ->
                                RankingItem(
                                    rank = index + 1,
                                    contentId = c.id,
                                    name = c.name,
                                    cover = c.cover,
                                    author = c.author,
                                    score = parseHits(
                                        when (timeRange) {
                                            "day" -> c.dayHits
                                            "week" -> c.weekHits
                                            else -> c.hits
                                        }
                                    )
                                )
                            } ?: emptyList()
                        )
                        is Result.Error -> result
                        else -> Result.Error(Exception("加载失败"), "加载失败")
                    }
                }
                "book" -> {
                    val result = safeRawApiCall {
                        bookApiService.getBooks(page = 1, sort = sort, size = 50)
                    }
                    // Book scores always use hits whatever the time range; only the sort key
                    // changes.
                    when (result) {
                        is Result.Success -> Result.Success(
                            result.data.books?.mapIndexed { index, b ->
                                RankingItem(
                                    rank = index + 1,
                                    contentId = b.id,
                                    name = b.name,
                                    cover = b.cover,
                                    author = b.author,
                                    score = parseHits(b.hits)
                                )
                            } ?: emptyList()
                        )
                        is Result.Error -> result
                        else -> Result.Error(Exception("加载失败"), "加载失败")
                    }
                }
                "author" -> {
                    // 作者排行使用 cion (coin) 排序
                    val result = safeRawApiCall {
                        // This branch ignores timeRange: the sort is fixed, and each entry still
                        // describes a comic, scored by its coinPrice.
                        comicApiService.getComics(page = 1, sort = "cion", size = 50)
                    }
                    when (result) {
                        is Result.Success -> Result.Success(
                            result.data.comics?.mapIndexed { index, c ->
                                RankingItem(
                                    rank = index + 1,
                                    contentId = c.id,
                                    name = c.name,
                                    cover = c.cover,
                                    author = c.author,
                                    score = parseHits(c.coinPrice)
                                )
                            } ?: emptyList()
                        )
                        is Result.Error -> result
                        else -> Result.Error(Exception("加载失败"), "加载失败")
                    }
                }
                else -> Result.Error(Exception("未知排行类型"), "未知排行类型")
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating; this catch must stay ahead of
            // the Exception catch, which would otherwise absorb it.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception becomes an error, and a null message falls back to
            // "加载失败".
            Result.Error(e, e.message ?: "加载失败")
        }
    }
}
