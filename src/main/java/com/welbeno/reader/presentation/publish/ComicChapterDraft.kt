package com.welbeno.reader.presentation.publish

import android.net.Uri
import java.util.UUID

/**
 * 发布漫画时的章节草稿。uploadedPaths 与 images 按下标对应，上传失败记为 null，
 * 其长度就是已经尝试上传的图片数。
 */
data class ComicChapterDraft(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val images: List<Uri> = emptyList(),
    val uploadedPaths: List<String?> = emptyList()
) {
    /** 上传成功的服务器路径，按图片顺序 */
    val successPaths: List<String> get() = uploadedPaths.filterNotNull()

    val failedCount: Int get() = uploadedPaths.count { it == null }

    /** 每张图片都已有上传结果（成功或失败） */
    val isUploadDone: Boolean get() = uploadedPaths.size >= images.size
}
