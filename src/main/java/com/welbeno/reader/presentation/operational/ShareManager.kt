/*
 * Builds Android share-sheet intents for the app, books, comics and posts, using an invite code
 * and base share URL cached from the backend. loadShareInfo fills that cache; until it succeeds,
 * every share method falls back to fixed addresses and shareApp omits the invite line. shareBook,
 * shareComic and sharePost only work out a title and URL and hand them to shareContent. shareApp
 * builds its own intent the same way.
 */
package com.welbeno.reader.presentation.operational

import android.content.Context
import android.content.Intent
import com.welbeno.reader.core.network.Result
import com.welbeno.reader.core.network.safeRawApiCall
import com.welbeno.reader.data.remote.api.TaskApiService
import com.welbeno.reader.data.remote.model.ShareInfoResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 分享管理器
 */
@Singleton
class ShareManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val taskApiService: TaskApiService
) {
    
    /**
     * Both caches live as long as this singleton and are only written by loadShareInfo.
     */
    private var cachedShareUrl: String? = null
    private var cachedInviteCode: String? = null
    
    /**
     * 获取邀请码（同步）
     */
    fun getInviteCode(): String {
        // Returns an empty string until a successful loadShareInfo has stored a code.
        return cachedInviteCode ?: ""
    }
    
    /**
     * 加载分享信息（含邀请码和分享URL）
     */
    suspend fun loadShareInfo() {
        val result = safeRawApiCall<ShareInfoResponse> {
            taskApiService.getShareInfo()
        }
        
        if (result is Result.Success) {
            val data = result.data.data
            if (data != null) {
                // The invite code is replaced on every successful response, even when the share
                // URL below is not.
                cachedInviteCode = data.inviteid.toString()
                // An empty share_url keeps the previously cached URL, or null, in place.
                if (data.share_url.isNotEmpty()) {
                    cachedShareUrl = data.share_url
                }
            }
        }
    }
    
    /**
     * 分享应用（带邀请码）
     */
    fun shareApp() {
        val shareUrl = cachedShareUrl ?: "https://play.google.com/store/apps/details?id=${context.packageName}"
        // With no cached code the message gets no invite line at all.
        val inviteInfo = cachedInviteCode?.let { "\n邀请码: $it" } ?: ""
        val message = "推荐一款漫画APP$inviteInfo"
        
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, message)
            putExtra(Intent.EXTRA_TEXT, "$message\n$shareUrl")
            // The context is the application context, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK on the intent and on the chooser.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        
        val chooser = Intent.createChooser(shareIntent, "分享到")
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)
    }
    
    /**
     * 分享书籍（优先使用后端提供的 URL 和文本）
     */
    fun shareBook(
        bookId: String, 
        bookName: String, 
        backendUrl: String? = null, 
        backendText: String? = null
    ) {
        // A non-blank backend URL wins. Otherwise the ID is appended as a query to the cached
        // base: base "u" and ID "42" give "u?type=book&id=42".
        val url = if (!backendUrl.isNullOrBlank()) {
            backendUrl
        } else {
            cachedShareUrl?.let { "$it?type=book&id=$bookId" } 
                ?: "https://share.example/book/$bookId"
        }
        // Blank or null backend text falls back to the book name.
        val text = if (!backendText.isNullOrBlank()) {
            backendText
        } else {
            bookName
        }
        shareContent(text, url)
    }
    
    /**
     * 分享漫画（优先使用后端提供的 URL 和文本）
     */
    fun shareComic(
        comicId: String, 
        comicName: String,
        backendUrl: String? = null,
        backendText: String? = null
    ) {
        val url = if (!backendUrl.isNullOrBlank()) {
            backendUrl
        } else {
            // Same rule as shareBook, with type=comic in the query.
            cachedShareUrl?.let { "$it?type=comic&id=$comicId" } 
                ?: "https://share.example/comic/$comicId"
        }
        val text = if (!backendText.isNullOrBlank()) {
            backendText
        } else {
            comicName
        }
        shareContent(text, url)
    }
    
    /**
     * 分享内容（通用）
     */
    fun shareContent(title: String, url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            // The title is sent as the subject and again as the first line of the body, with the
            // URL on the next line.
            putExtra(Intent.EXTRA_TEXT, "$title\n$url")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        
        val chooser = Intent.createChooser(shareIntent, "分享到")
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(chooser)
    }
    
    /**
     * 分享帖子
     */
    fun sharePost(postId: String) {
        // The post URL follows the same cached-base-or-fallback rule, with type=post.
        val shareUrl = cachedShareUrl?.let { "$it?type=post&id=$postId" } 
            ?: "https://share.example/post/$postId"
        shareContent("来看看这个帖子", shareUrl)
    }
}
