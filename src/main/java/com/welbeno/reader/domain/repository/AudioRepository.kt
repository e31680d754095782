package com.welbeno.reader.domain.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.domain.audio.AudioComment
import com.welbeno.reader.domain.audio.AudioCommentPage
import com.welbeno.reader.domain.audio.AudioDetail
import com.welbeno.reader.domain.audio.AudioFilter
import com.welbeno.reader.domain.audio.AudioHome
import com.welbeno.reader.domain.audio.AudioProgress
import com.welbeno.reader.domain.audio.AudioSpeaker
import com.welbeno.reader.domain.audio.AudioSpeakerDetail
import com.welbeno.reader.domain.audio.UploadKind

/**
 * 音频业务仓库。
 */
interface AudioRepository {

    // ===== 首页 / 列表 / 详情 / 章节 =====

    /** 首页模块。 */
    suspend fun home(): Result<AudioHome>

    /**
     * 分页列表。
     * @param page 页码
     * @param size 每页条数，默认 15
     * @param filter 筛选参数
     * @return [AudioBook] 列表与一个整数
     */
    suspend fun list(
        page: Int,
        size: Int = 15,
        filter: AudioFilter = AudioFilter()
    ): Result<Pair<List<AudioBook>, Int>>

    /** 书籍详情。 */
    suspend fun detail(id: Int): Result<AudioDetail>

    /** 单章播放数据。 */
    suspend fun chapter(zid: Int): Result<AudioChapter>

    /** 下一章。 */
    suspend fun nextChapter(bid: Int, currentXid: Int): Result<AudioChapter?>

    // ===== 翻页 / 收藏 =====

    /** 声优分页。 */
    suspend fun speakers(page: Int, key: String? = null): Result<List<AudioSpeaker>>

    /** 声优详情。 */
    suspend fun speakerDetail(sid: Int, page: Int = 1): Result<AudioSpeakerDetail>

    /** 我的收藏（分页）。 */
    suspend fun favList(page: Int): Result<List<AudioBook>>

    /** 我的上传（分页）。 */
    suspend fun myUploads(kind: UploadKind, page: Int): Result<List<AudioBook>>

    /**
     * 添加/取消收藏。
     */
    suspend fun fav(bid: Int, op: String): Result<Unit>

    // ===== 进度 =====

    /** 记录播放进度。 */
    suspend fun saveProgress(
        bid: Int,
        zid: Int,
        positionMs: Long,
        durationMs: Long
    ): Result<Unit>

    /**
     * 拉取服务端的进度列表。
     * @param bid 为 null 时不按书过滤
     */
    suspend fun loadProgress(bid: Int? = null): Result<List<AudioProgress>>

    // ===== 评论 =====

    /** 评论分页。 */
    suspend fun commentList(bid: Int, page: Int = 1, size: Int = 15): Result<AudioCommentPage>

    /** 二级回复分页。 */
    suspend fun commentReplyList(commentId: Int, page: Int = 1, size: Int = 15): Result<AudioCommentPage>

    /** 发表评论/回复。 */
    suspend fun commentAdd(bid: Int, text: String, parentCid: Int = 0): Result<AudioComment>

    /** 评论点赞。 */
    suspend fun commentZan(id: Int, isReply: Boolean): Result<Pair<Int, Int>>

    /**
     * 保存远程历史。
     */
    suspend fun saveHistory(bid: Int, zid: Int): Result<Unit>

    // ===== 本地缓存 / 进度回放 =====

    /**
     * 本地缓存中此书最近听过的章节。
     */
    suspend fun getLocalLastChapter(bid: Int): Int?

    /**
     * 把已听章节写入本地历史。
     * @param bid 书 ID
     * @param zid 章节 ID
     * @param bookName 书名
     * @param coverUrl 封面
     * @param author 作者
     * @param chapterName 章节名
     */
    suspend fun saveLocalHistory(
        bid: Int,
        zid: Int,
        bookName: String,
        coverUrl: String,
        author: String,
        chapterName: String
    )

    /** 补发待推送的进度。 */
    suspend fun replayPendingProgress()
}
