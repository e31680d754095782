/*
 * Converts network login, user-info and favorite payloads into domain models. A login response
 * carries only a uid and a token, so every other User field is blanked or zeroed. User-info
 * mapping substitutes an empty UserDataResponse when user is null. Numeric strings are parsed
 * leniently, so unparseable values become 0.
 */
package com.welbeno.reader.data.mapper

import com.welbeno.reader.data.remote.model.FavoriteResponse
import com.welbeno.reader.data.remote.model.LoginResponse
import com.welbeno.reader.data.remote.model.UserDataResponse
import com.welbeno.reader.data.remote.model.UserInfoResponse
import com.welbeno.reader.domain.model.Favorite
import com.welbeno.reader.domain.model.User
import com.welbeno.reader.domain.model.UserProfile

fun LoginResponse.toDomain(): User = User(
    uid.toString(),
    "",
    "",
    "",
    0,
    "",
    "",
    0,
    0,
    false,
    token,
)

/**
 * The token defaults to empty, so callers that omit it get a User with no token. The nickname
 * nichen falls back to name only when it is empty.
 */
fun UserInfoResponse.toDomain(token: String = ""): User {
    val u = user ?: UserDataResponse()
    // Example: vip "2" maps to true, while "" or "abc" parse to 0 and map to false.
    return User(
        u.id,
        u.tel,
        u.nichen.ifEmpty { u.name },
        u.pic,
        u.sex.toIntOrNull() ?: 0,
        u.birthday,
        u.text,
        0,
        u.cion.toIntOrNull() ?: 0,
        (u.vip.toIntOrNull() ?: 0) > 0,
        token,
    )
}

fun UserInfoResponse.toProfile(): UserProfile {
    val u = user ?: UserDataResponse()
    return UserProfile(
        u.id,
        u.nichen.ifEmpty { u.name },
        u.pic,
        u.sex.toIntOrNull() ?: 0,
        u.text,
        0,
        (u.vip.toIntOrNull() ?: 0) > 0,
        0,
        0,
        0,
        0,
        0,
        0,
        false,
        false,
        0L,
        0L,
    )
}

fun FavoriteResponse.toDomain(): Favorite = Favorite(
    id = id,
    contentId = contentId,
    contentType = contentType,
    name = name,
    cover = cover,
    author = author,
    favoriteTime = favoriteTime,
)
