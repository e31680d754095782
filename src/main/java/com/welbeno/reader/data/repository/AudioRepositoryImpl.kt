/*
 * Connects the audio domain contract to a remote API, a progress DataStore and a local
 * reading-record DAO. Most methods call one endpoint inside runApi, map the response DTOs to
 * domain models, and turn any thrown exception into Result.Error. Some methods also check the
 * server's code or a null payload and throw themselves, so that case takes the same error path.
 * Playback progress works differently: saveProgress and replayPendingProgress share the DataStore
 * queue, calling put when a save fails and ack when it succeeds. Local history reads and writes
 * reading records keyed by book id and content type 3.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.data.local.AudioProgressDataStore
import com.welbeno.reader.data.local.dao.ReadingRecordDao
import com.welbeno.reader.data.local.entity.ReadingRecordEntity
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.AudioApiService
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
import com.welbeno.reader.domain.repository.AudioRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 有声小说 Repository 实现。
 *
 * 播放进度上报：
 *   - saveProgress：先打服务端；code==1 时 ack 本地队列，网络异常 / code!=1 都把当前进度写进 DataStore 兜底。
 *   - [replayPendingProgress] 重放 DataStore 中待上报的进度，服务端 code==1 后 ack。
 */
@Singleton
class AudioRepositoryImpl @Inject constructor(
    private val api: AudioApiService,
    private val progressStore: AudioProgressDataStore,
    private val readingRecordDao: ReadingRecordDao,
) : AudioRepository {

    override suspend fun home(): Result<AudioHome> = runApi {
        val r = api.getHome()
        // The four lists are mapped element by element and passed to AudioHome by position, so
        // their order must match its constructor.
        AudioHome(
            r.banner.map { it.toDomain() },
            r.reco.map { it.toDomain() },
            r.news.map { it.toDomain() },
            r.`class`.map { it.toDomain() },
        )
    }

    /**
     * Every filter field is forwarded by position. The result pairs the mapped page with the
     * server's total count.
     */
    override suspend fun list(page: Int, size: Int, filter: AudioFilter): Result<Pair<List<AudioBook>, Int>> = runApi {
        val r = api.listAudios(
            page, size,
            filter.cid, filter.tid, filter.pay,
            filter.state, filter.key, filter.uid, filter.tags,
        )
        r.list.map { it.toDomain() } to r.total
    }

    override suspend fun detail(id: Int): Result<AudioDetail> = runApi {
        val r = api.getDetail(id)
        // A null payload throws inside runApi. The caller then gets Result.Error with the server
        // msg, or "detail not found" when msg is empty.
        val book = r.data?.toDomain() ?: error(r.msg.ifEmpty { "detail not found" })
        AudioDetail(
            book,
            r.chapters.map { it.toDomain() },
            r.speakers.map { it.toDomain() },
        )
    }

    override suspend fun chapter(zid: Int): Result<AudioChapter> = runApi {
        val r = api.getChapter(zid)
        r.data?.toDomain() ?: error(r.msg.ifEmpty { "chapter not found" })
    }

    override suspend fun nextChapter(bid: Int, currentXid: Int): Result<AudioChapter?> = runApi {
        val r = api.nextChapter(bid, currentXid)
        // Unlike chapter, a null payload is not an error here: the result is Success holding null.
        r.data?.toDomain()
    }

    override suspend fun myUploads(kind: UploadKind, page: Int): Result<List<AudioBook>> = runApi {
        api.myUploads(kind.value, page).list.map { it.toDomain() }
    }

    override suspend fun saveProgress(
        bid: Int, zid: Int, positionMs: Long, durationMs: Long,
    ): Result<Unit> = try {
        // This call is not wrapped in runApi because the catch branch must also store the progress
        // before it returns the error.
        val r = api.saveProgress(bid, zid, positionMs, durationMs)
        // 服务端落库成功才清队列；业务失败（code≠1）写本地兜底等待重放
        if (r.code == 1) {
            // For example, a code 1 reply for bid 5 and zid 12 acks the queued entry for that same
            // pair.
            progressStore.ack(bid, zid)
            Result.Success(Unit)
        } else {
            progressStore.put(bid, zid, positionMs, durationMs)
            Result.Error(exception = IllegalStateException(r.msg), message = r.msg)
        }
    } catch (e: Exception) {
        // 网络失败：写本地兜底，由 replayPendingProgress() 重放
        progressStore.put(bid, zid, positionMs, durationMs)
        Result.Error(exception = e, message = e.message)
    }

    override suspend fun replayPendingProgress() {
        // Nothing is reported to the caller. An entry whose call throws or returns a non-1 code is
        // left unacked for a later replay.
        val pending = progressStore.pending()
        for (p in pending) {
            // 单条失败不影响后续
            try {
                val r = api.saveProgress(p.bid, p.zid, p.positionMs, p.durationMs)
                // A non-1 code neither acks the entry nor puts it again.
                if (r.code == 1) progressStore.ack(p.bid, p.zid)
            } catch (_: Exception) {
            }
        }
    }

    override suspend fun speakers(page: Int, key: String?): Result<List<AudioSpeaker>> = runApi {
        api.listSpeakers(page = page, key = key).list.map { it.toDomain() }
    }

    override suspend fun speakerDetail(sid: Int, page: Int): Result<AudioSpeakerDetail> = runApi {
        val r = api.getSpeaker(sid, page)
        // A null profile throws "speaker not found". Page and size are copied from the response,
        // not from the arguments.
        AudioSpeakerDetail(
            r.profile?.toDomain() ?: error("speaker not found"),
            r.works.map { it.toDomain() },
            r.page,
            r.size,
        )
    }

    override suspend fun fav(bid: Int, op: String): Result<Unit> = runApi {
        // The response body is not inspected, so the result depends only on whether the call
        // throws.
        api.fav(op, bid)
        Unit
    }

    override suspend fun favList(page: Int): Result<List<AudioBook>> = runApi {
        // The same fav endpoint, called with op "list" and a page but no bid, returns the
        // favourites.
        api.fav("list", page = page).list.map { it.toDomain() }
    }

    override suspend fun commentList(bid: Int, page: Int, size: Int): Result<AudioCommentPage> = runApi {
        val r = api.commentList(bid, page, size)
        AudioCommentPage(
            r.list.map { it.toDomain() },
            r.total, r.page, r.size, r.pagejs,
        )
    }

    override suspend fun commentAdd(bid: Int, text: String, parentCid: Int): Result<AudioComment> = runApi {
        // parentCid values of zero or below mean a top-level comment. For example, 7 sends 7 and
        // flag 1, while 0 sends null and null.
        val r = api.commentAdd(
            bid, text,
            parentCid.takeIf { it > 0 },
            if (parentCid > 0) 1 else null,
        )
        // The call fails if the code is not 1 or if no comment came back. The msg fallback only
        // applies when msg is empty.
        if (r.code != 1 || r.comment == null) error(r.msg.ifEmpty { "评论失败" })
        // 用入参 parentCid 覆盖新评论的父评论 id
        r.comment.toDomain().copy(parentCid = parentCid)
    }

    override suspend fun commentZan(id: Int, isReply: Boolean): Result<Pair<Int, Int>> = runApi {
        // The reply flag is sent as 1 or 0.
        val r = api.commentZan(id, if (isReply) 1 else 0)
        if (r.code != 1) error(r.msg.ifEmpty { "操作失败" })
        r.type to r.zan
    }

    override suspend fun loadProgress(bid: Int?): Result<List<AudioProgress>> = runApi {
        val r = api.getProgress(bid)
        r.list.map { it.toDomain() }
    }

    override suspend fun saveHistory(bid: Int, zid: Int): Result<Unit> = runApi {
        // As with fav, only a thrown exception marks failure.
        api.history("save", bid, zid)
        Unit
    }

    override suspend fun commentReplyList(commentId: Int, page: Int, size: Int): Result<AudioCommentPage> = runApi {
        val r = api.commentReply(commentId, page, size)
        // Same shape as commentList, plus the optional row mapped to a domain model.
        AudioCommentPage(
            r.list.map { it.toDomain() },
            r.total, r.page, r.size, r.pagejs,
            r.row?.toDomain(),
        )
    }

    override suspend fun getLocalLastChapter(bid: Int): Int? {
        // Non-positive ids return before any DAO query.
        if (bid <= 0) return null
        // 内容类型 3 = 有声
        val rec = readingRecordDao.getByContent(bid.toString(), 3) ?: return null
        // Chapter ids are stored as strings. For example, "12" gives 12, while "0" or non-numeric
        // text gives null.
        return rec.chapterId.toIntOrNull()?.takeIf { it > 0 }
    }

    override suspend fun saveLocalHistory(
        bid: Int, zid: Int, bookName: String, coverUrl: String,
        author: String, chapterName: String,
    ) {
        // Invalid ids skip the write without any signal.
        if (bid <= 0 || zid <= 0) return
        val now = System.currentTimeMillis()
        // The id string joins the book id and type 3, so bid 42 gives "42_3". The book id and type
        // 3 are the same values that getLocalLastChapter looks up.
        val entity = ReadingRecordEntity(
            "${bid}_3",
            bid.toString(),
            3,
            zid.toString(),
            chapterName,
            0,
            0,
            now,
            true,
            bookName,
            coverUrl,
        )
        // 本地记录写入失败不影响调用方
        runCatching {
            readingRecordDao.insert(entity)
        }
    }

    /**
     * Because this function is inline, block can call the suspend API methods of its suspend
     * callers. Any Exception becomes Result.Error carrying its message.
     */
    private inline fun <T> runApi(block: () -> T): Result<T> =
        try {
            Result.Success(block())
        } catch (e: Exception) {
            Result.Error(exception = e, message = e.message)
        }
}
