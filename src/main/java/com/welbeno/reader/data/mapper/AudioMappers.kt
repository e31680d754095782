/*
 * Converts audio DTOs for books, chapters, speakers, progress, categories and comments into domain
 * models, with one extension function per type and no shared state. Most fields are copied
 * unchanged. Some are renamed, integer flags become booleans, and null strings become empty ones.
 */
package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.AudioBookDto
import com.welbeno.reader.data.remote.model.AudioChapterDto
import com.welbeno.reader.data.remote.model.AudioClassDto
import com.welbeno.reader.data.remote.model.AudioCommentDto
import com.welbeno.reader.data.remote.model.AudioProgressDto
import com.welbeno.reader.data.remote.model.AudioSpeakerDto
import com.welbeno.reader.domain.audio.AudioBook
import com.welbeno.reader.domain.audio.AudioChapter
import com.welbeno.reader.domain.audio.AudioClassItem
import com.welbeno.reader.domain.audio.AudioComment
import com.welbeno.reader.domain.audio.AudioProgress
import com.welbeno.reader.domain.audio.AudioSpeaker

/**
 * Null text or tags become empty strings, and the DTO's uid becomes ownerUid.
 */
fun AudioBookDto.toDomain(): AudioBook = AudioBook(
    id = id,
    name = name,
    pic = pic,
    author = author,
    speaker = speaker,
    serialize = serialize,
    nums = nums,
    score = score,
    hits = hits,
    cid = cid,
    pay = pay,
    cion = cion,
    uploaderType = uploaderType,
    ownerUid = uid,
    text = text ?: "",
    tags = tags ?: "",
    addtime = addtime
)

/**
 * vip is true only when the DTO value is 1. duration is passed to durationSec without any
 * conversion.
 */
fun AudioChapterDto.toDomain(): AudioChapter = AudioChapter(
    id = id,
    bid = bid,
    xid = xid,
    name = name,
    url = url,
    durationSec = duration,
    vip = vip == 1,
    cion = cion,
    speakerId = speakerId,
    uploaderUid = uploaderUid
)

fun AudioSpeakerDto.toDomain(): AudioSpeaker = AudioSpeaker(
    id = id,
    name = name,
    avatar = avatar,
    gender = gender,
    fans = fans,
    works = works,
    role = role,
    xid = xid,
    intro = intro
)

/**
 * position and duration move to positionMs and durationMs as they are, with no unit conversion.
 */
fun AudioProgressDto.toDomain(): AudioProgress = AudioProgress(
    bid = bid,
    zid = zid,
    positionMs = position,
    durationMs = duration,
    updatetime = updatetime
)

fun AudioClassDto.toDomain(): AudioClassItem = AudioClassItem(
    id = id,
    name = name,
    xid = xid
)

/**
 * cid becomes parentCid, unichen becomes nickname and upic becomes avatar. isZan is true only when
 * the value is 1.
 */
fun AudioCommentDto.toDomain(): AudioComment = AudioComment(
    id = id,
    bid = bid,
    parentCid = cid,
    uid = uid,
    text = text,
    replyNum = replyNum,
    zan = zan,
    isZan = isZan == 1,
    nickname = unichen,
    avatar = upic,
    addtime = addtime
)
