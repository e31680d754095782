/*
 * Turns a content Uri into upload-ready bytes. GIFs pass through untouched. Other images are
 * measured, subsampled, scaled to at most maxWidth, rotated from EXIF orientation and re-encoded
 * as WebP at the given quality. If the size cannot be read or decoding fails, the original bytes
 * are returned with an extension derived from their MIME type. The Uri is opened several times, so
 * it must be readable again on each open.
 */
package com.welbeno.reader.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream

object ImageCompressor {
    data class CompressResult(
        val bytes: ByteArray,
        val mimeType: String,
        val extension: String
    )

    fun compressForAvatar(context: Context, uri: Uri, maxWidth: Int = 512, quality: Int = 85): CompressResult {
        return compress(context, uri, maxWidth, quality)
    }

    fun compressForPost(context: Context, uri: Uri, maxWidth: Int = 1080, quality: Int = 80): CompressResult {
        return compress(context, uri, maxWidth, quality)
    }

    private fun compress(context: Context, uri: Uri, maxWidth: Int, quality: Int): CompressResult {
        // A Uri with no known type is treated as JPEG.
        val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
        if (mimeType == "image/gif") {
            // GIFs skip re-encoding, which keeps their animation; an unreadable stream gives an
            // empty array.
            return CompressResult(context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0), "image/gif", "gif")
        }
        // This first pass reads only the header to get the dimensions without allocating pixels.
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
        val width = opts.outWidth
        val height = opts.outHeight
        if (width <= 0 || height <= 0) return fallbackToRaw(context, uri)

        // Example: a 4000-wide image with maxWidth 512 gives 7. BitmapFactory rounds this down to
        // a power of two, 4, so it decodes about 1000 wide, and the exact scale below brings it to
        // 512. A width of 2000 with maxWidth 1080 gives 1.
        var sampleSize = (width.toFloat() / maxWidth.toFloat()).toInt()
        if (width <= maxWidth || sampleSize < 1) sampleSize = 1

        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize
            inPreferredConfig = if (mimeType == "image/png") Bitmap.Config.ARGB_8888 else Bitmap.Config.ARGB_8888
        }
        var bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: return fallbackToRaw(context, uri)

        // Keeps the aspect ratio. For example, 1000x750 with maxWidth 512 gives a ratio of 0.512
        // and a height of 384.
        if (bitmap.width > maxWidth) {
            val ratio = maxWidth.toFloat() / bitmap.width.toFloat()
            val newHeight = (bitmap.height * ratio).toInt()
            val scaled = Bitmap.createScaledBitmap(bitmap, maxWidth, newHeight, true)
            // createScaledBitmap can return the same instance, and that instance must not be
            // recycled.
            if (scaled !== bitmap) bitmap.recycle()
            bitmap = scaled
        }

        // Rotation runs after scaling, so the matrix works on the smaller bitmap.
        val rotated = fixRotation(context, uri, bitmap)
        val out = ByteArrayOutputStream()
        val format = Bitmap.CompressFormat.WEBP
        rotated.compress(format, quality, out)
        if (rotated !== bitmap) rotated.recycle()
        bitmap.recycle()
        val resultBytes = out.toByteArray()
        return CompressResult(resultBytes, "image/webp", "webp")
    }

    /**
     * Re-reads only the EXIF header from a fresh stream. Orientations other than 90, 180 and 270
     * leave the bitmap as it is, and so does any exception.
     */
    private fun fixRotation(context: Context, uri: Uri, bitmap: Bitmap): Bitmap {
        try {
            val input = context.contentResolver.openInputStream(uri) ?: return bitmap
            val ei = ExifInterface(input)
            input.close()
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            if (degrees == 0f) return bitmap
            val matrix = Matrix().apply { postRotate(degrees) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (_: Exception) {
        }
        return bitmap
    }

    /**
     * Returns the source bytes as they are. PNG, WebP and GIF keep their own extension, and any
     * other type becomes jpg.
     */
    private fun fallbackToRaw(context: Context, uri: Uri): CompressResult {
        val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
        val ext = when (mimeType) {
            "image/png" -> "png"
            "image/webp" -> "webp"
            "image/gif" -> "gif"
            else -> "jpg"
        }
        return CompressResult(context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0), mimeType, ext)
    }
}
