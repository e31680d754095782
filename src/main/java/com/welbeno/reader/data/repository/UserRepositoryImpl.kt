/*
 * Implements the user repository on top of UserApiService. Each call runs inside safeRawApiCall,
 * and Error or Loading results are passed back unchanged. Login, register and password reset map
 * the returned DTO to a User and store its uid and token in UserPreferences with isVip false.
 * Login then also pulls favorites from the server. Profile edits re-fetch user info afterwards,
 * avatar uploads send a compressed image as multipart, and logout only clears the locally stored
 * session.
 */
package com.welbeno.reader.data.repository

import android.content.Context
import android.net.Uri

import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.UserPreferences
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.core.util.ImageCompressor
import com.welbeno.reader.data.mapper.toDomain
import com.welbeno.reader.data.remote.api.UserApiService
import com.welbeno.reader.domain.model.User
import com.welbeno.reader.domain.repository.FavoriteRepository
import com.welbeno.reader.domain.repository.UserRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.collections.listOfNotNull

import kotlinx.coroutines.flow.firstOrNull

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 用户数据仓库实现
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    private val api: UserApiService,
    private val userPreferences: UserPreferences,
    private val favoriteRepository: FavoriteRepository,
    @ApplicationContext private val context: Context
) : UserRepository {

    override suspend fun login(phone: String, password: String): Result<User> {
        return when (val result = safeRawApiCall { api.login(phone, password) }) {
            is Result.Success -> {
                val dto = result.data
                val user = dto.toDomain()
                // 保存 uid 和 token
                userPreferences.saveUserSession(
                    userId = dto.uid.toString(),
                    token = dto.token,
                    isVip = false
                )

                // 尝试同步收藏（静默执行，失败不影响登录）
                try {
                    // 登录后从服务器拉取收藏列表
                    favoriteRepository.forceSyncFromServer()
                } catch (e: Exception) {
                    // 同步失败不影响登录
                }

                Result.Success(user)
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    /**
     * This mirrors login's session handling, including the uid converted to a string and isVip
     * fixed to false, but it does not trigger a favorite sync.
     */
    override suspend fun register(
        phone: String,
        password: String,
        code: Int,
        nickname: String
    ): Result<User> {
        return when (val result = safeRawApiCall { api.register(phone, password, code, nickname) }) {
            is Result.Success -> {
                val dto = result.data
                val user = dto.toDomain()
                // 保存 uid 和 token
                userPreferences.saveUserSession(
                    userId = dto.uid.toString(),
                    token = dto.token,
                    isVip = false
                )
                Result.Success(user)
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    /**
     * The response payload is discarded, and only success or failure is reported to the caller as
     * Result<Unit>.
     */
    override suspend fun sendVerificationCode(phone: String): Result<Unit> {
        return when (val result = safeRawApiCall { api.sendVerificationCode(phone) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    /**
     * This works the same way as sendVerificationCode but calls the password-reset endpoint
     * instead.
     */
    override suspend fun sendPasswordResetCode(phone: String): Result<Unit> {
        return when (val result = safeRawApiCall { api.sendPasswordResetCode(phone) }) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    /**
     * A successful reset logs the user in: the returned uid and token replace the stored session
     * just as they do after login.
     */
    override suspend fun resetPassword(
        phone: String,
        password: String,
        code: Int
    ): Result<User> {
        return when (val result = safeRawApiCall { api.resetPassword(phone, password, code) }) {
            is Result.Success -> {
                val dto = result.data
                val user = dto.toDomain()
                // 保存 uid 和 token
                userPreferences.saveUserSession(
                    userId = dto.uid.toString(),
                    token = dto.token,
                    isVip = false
                )
                Result.Success(user)
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun getUserInfo(): Result<User> {
        // 读取当前 token，没有时使用空字符串
        val token = userPreferences.token.firstOrNull() ?: ""

        return when (val result = safeRawApiCall { api.getUserInfo() }) {
            // 传入 token 转换为领域对象
            is Result.Success -> Result.Success(result.data.toDomain(token))
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun updateProfile(
        nickname: String?,
        gender: Int?,
        birthday: String?,
        signature: String?
    ): Result<User> {
        // 根据传入的字段确定更新类型
        val type = when {
            nickname != null && listOfNotNull(nickname, gender, birthday, signature).size == 1 -> "nichen"
            gender != null && listOfNotNull(nickname, gender, birthday, signature).size == 1 -> "sex"
            birthday != null && listOfNotNull(nickname, gender, birthday, signature).size == 1 -> "birthday"
            signature != null && listOfNotNull(nickname, gender, birthday, signature).size == 1 -> "text"
            else -> "profile"  // 批量更新
        }
        
        val editResult = safeRawApiCall { 
            api.updateProfile(
                type = type,
                nickname = nickname,
                sex = gender?.toString(),
                birthday = birthday,
                signature = signature
            )
        }
        // The edit response itself is ignored. On success, getUserInfo is called to build the
        // returned User. If that second call fails, its error is returned even though the edit was
        // accepted.
        return when (editResult) {
            // 更新成功后，重新获取用户信息
            is Result.Success -> getUserInfo()
            is Result.Error -> editResult
            is Result.Loading -> editResult
        }
    }

    override suspend fun uploadAvatar(uri: Uri): Result<String> {
        // 压缩并转换图片为 MultipartBody.Part
        val compressed = ImageCompressor.compressForAvatar(context, uri)
        // If mimeType cannot be parsed, toMediaTypeOrNull yields null and the body is sent without
        // a content type.
        val requestBody = compressed.bytes.toRequestBody(
            compressed.mimeType.toMediaTypeOrNull()
        )
        // The form field is named "file" and the filename comes from the compressor's extension.
        // For example, an extension of jpg gives "avatar.jpg".
        val part = MultipartBody.Part.createFormData(
            "file",
            "avatar.${compressed.extension}",
            requestBody
        )
        
        return when (val result = safeRawApiCall { api.uploadAvatar(part) }) {
            is Result.Success -> {
                val avatarDto = result.data
                // The pic field is preferred. If it is an empty string, the url field is returned
                // instead.
                Result.Success(avatarDto.pic.ifEmpty { avatarDto.url })
            }
            is Result.Error -> result
            is Result.Loading -> result
        }
    }

    override suspend fun logout() {
        // No server call is made here; only the locally stored session is removed.
        userPreferences.clearSession()
    }
}
