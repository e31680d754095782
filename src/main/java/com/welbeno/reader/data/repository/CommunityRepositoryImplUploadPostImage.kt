/*
 * Uploads one multipart image part for a community post by handing it unchanged to the
 * repository's api and returning its response.
 */
package com.welbeno.reader.data.repository

import com.welbeno.reader.data.remote.model.ApiResponse
import com.welbeno.reader.data.remote.model.CommunityUploadData
import okhttp3.MultipartBody

internal suspend fun CommunityRepositoryImpl.uploadPostImage(part: MultipartBody.Part): ApiResponse<CommunityUploadData> {
    return api.uploadImage(part)
}
