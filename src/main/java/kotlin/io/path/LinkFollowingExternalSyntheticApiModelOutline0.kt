/*
 * Most members here are static wrappers that each pass their arguments to one platform call and
 * return its result unchanged. They cover notification channels, job constraints,
 * foreground-service pending intents, audio focus requests, bitmap decoding, canvas clipping and
 * file-tree walking. No state is shared, so the wrappers can be called in any order.
 */
package kotlin.io.path

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.RectF
import android.media.AudioFocusRequest
import androidx.media3.session.MediaSessionService
import com.welbeno.reader.audio.AudioPlayerService
import java.nio.file.FileSystemException
import java.nio.file.FileVisitOption
import java.nio.file.FileVisitor
import java.nio.file.Files
import java.nio.file.Path

abstract class LinkFollowingExternalSyntheticApiModelOutline0 {
    companion object {
        @JvmStatic
        fun skipBatch() {
        }

        @JvmStatic
        fun createDownloadChannel(): NotificationChannel {
            // The id and display name are fixed, and 3 fills the constructor's importance slot, so
            // each call builds a new, equal channel that must still be registered with a
            // NotificationManager.
            return NotificationChannel("download_channel", "下载通知", 3)
        }

        @JvmStatic
        fun getDefaultChannel(notificationManager: NotificationManager): NotificationChannel? {
            // Returns null when no channel with this fixed id exists on the manager.
            return notificationManager.getNotificationChannel("default_channel_id")
        }

        @JvmStatic
        fun skipUpdate() {
        }

        @JvmStatic
        fun createChannel(id: String, name: String): NotificationChannel {
            // Same as the download-channel builder, except the caller supplies the id and name and
            // 2 fills the importance slot.
            return NotificationChannel(id, name, 2)
        }

        @JvmStatic
        fun setRequiresStorageNotLow(builder: JobInfo.Builder, z: Boolean) {
            builder.setRequiresStorageNotLow(z)
        }

        @JvmStatic
        fun startMediaForeground(mediaSessionService: MediaSessionService, i: Int, intent: Intent): PendingIntent {
            // Here i is the request code and the flags are fixed, whereas startPlayerForeground
            // fixes the request code at 0 and takes its flags from i.
            return PendingIntent.getForegroundService(mediaSessionService, i, intent, 67108864)
        }

        @JvmStatic
        fun startPlayerForeground(audioPlayerService: AudioPlayerService, intent: Intent, i: Int): PendingIntent {
            return PendingIntent.getForegroundService(audioPlayerService, 0, intent, i)
        }

        @JvmStatic
        fun newFocusRequestBuilder(audioFocusRequest: AudioFocusRequest): AudioFocusRequest.Builder {
            return AudioFocusRequest.Builder(audioFocusRequest)
        }

        @JvmStatic
        fun newFileSystemException(str: String): FileSystemException {
            return FileSystemException(str)
        }

        @JvmStatic
        fun skipEmpty() {
        }

        @JvmStatic
        fun hideBadge(notificationChannel: NotificationChannel) {
            notificationChannel.setShowBadge(false)
        }

        @JvmStatic
        fun setRequiresBatteryNotLow(builder: JobInfo.Builder, z: Boolean) {
            builder.setRequiresBatteryNotLow(z)
        }

        @JvmStatic
        fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
            options.inPreferredColorSpace = colorSpace
        }

        @JvmStatic
        fun clipOutRect(canvas: Canvas, rectF: RectF) {
            canvas.clipOutRect(rectF)
        }

        @JvmStatic
        fun walkTree(path: Path, set: Set<FileVisitOption>, fileVisitor: FileVisitor<in Path>) {
            // The third argument is the maximum depth, so with 1 the visitor sees the start path
            // and its direct entries only.
            Files.walkFileTree(path, set, 1, fileVisitor)
        }
    }
}
