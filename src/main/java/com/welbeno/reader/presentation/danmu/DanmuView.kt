/*
 * Shows scrolling text items in five horizontal tracks over other content. Items wait in a queue
 * capped at 200, and start() begins a loop that runs every 16 ms. Each tick moves the active items
 * left and frees the track of any item that has fully left the screen. It then places at most one
 * queued item in the first free track and redraws. pause() stops the loop, and the view calls it
 * itself when it is detached.
 */
package com.welbeno.reader.presentation.danmu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welbeno.reader.domain.model.Danmu
import java.util.concurrent.CopyOnWriteArrayList

class DanmuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Each track holds at most one moving item, so at most five items are on screen at once.
     */
    private val TRACK_COUNT = 5
    /**
     * Once the queue is full, new items are dropped; older items are never evicted to make room.
     */
    private val MAX_QUEUE_SIZE = 200

    private val activeDanmu = CopyOnWriteArrayList<DanmuItem>()
    private val danmuQueue = ArrayDeque<Danmu>()
    private val trackOccupied = BooleanArray(TRACK_COUNT) { false }

    private var isRunning = false
    /**
     * Compared by reference, so a different list with equal contents still resets the queue.
     */
    private var lastPushedListRef: List<Danmu>? = null

    private var danmuAlpha = 204  // 0-255, 默认80%不透明度
    private var danmuTextSize = 14f * resources.displayMetrics.density

    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = danmuTextSize
        setShadowLayer(2f, 1f, 1f, Color.BLACK)
    }

    private fun getTrackHeight() = height.toFloat() / TRACK_COUNT

    private data class DanmuItem(
        val danmu: Danmu,
        var x: Float,
        var y: Float,
        val speed: Float,
        val paint: Paint
    )

    private val updateRunnable = object : Runnable {
        override fun run() {
            if (!isRunning) return
            update()
            invalidate()
            // Reposts only while running; pause() removes any pending post.
            postDelayed(this, 16) // ~60fps
        }
    }

    fun start() {
        isRunning = true
        post(updateRunnable)
    }

    fun pause() {
        isRunning = false
        removeCallbacks(updateRunnable)
    }

    fun setDanmuAlpha(alpha: Float) {
        // For example, 0.8 gives 204; inputs outside 0 to 1 are clamped.
        danmuAlpha = (alpha * 255).toInt().coerceIn(0, 255)
        defaultPaint.alpha = danmuAlpha
        activeDanmu.forEach { item ->
            item.paint.alpha = danmuAlpha
        }
        invalidate()
    }

    fun setDanmuTextSize(size: Float) {
        // Converts dp to pixels: 14 at density 2 gives 28.
        danmuTextSize = size * resources.displayMetrics.density
        defaultPaint.textSize = danmuTextSize
        activeDanmu.forEach { item ->
            item.paint.textSize = danmuTextSize
        }
        invalidate()
    }

    /** 将弹幕列表设置为当前活跃源（替换旧队列） */
    fun setDanmuList(danmuList: List<Danmu>) {
        // 如果传入的是同一个 List 引用，跳过，避免队列被清空
        if (lastPushedListRef === danmuList) return
        lastPushedListRef = danmuList
        danmuQueue.clear()
        addDanmuList(danmuList)
    }

    /** 添加弹幕到队列（超过上限时丢弃） */
    fun addDanmuList(danmuList: List<Danmu>) {
        for (danmu in danmuList) {
            // When the queue fills partway through, the rest of the list is skipped.
            if (danmuQueue.size >= MAX_QUEUE_SIZE) return  // 队列满，丢弃多余
            danmuQueue.addLast(danmu)
        }
    }

    fun addDanmu(danmu: Danmu) {
        if (danmuQueue.size >= MAX_QUEUE_SIZE) return
        danmuQueue.addLast(danmu)
    }

    fun clear() {
        activeDanmu.clear()
        danmuQueue.clear()
        trackOccupied.fill(false)
        lastPushedListRef = null
        invalidate()
    }

    private fun update() {
        // The iterator of a CopyOnWriteArrayList cannot remove, so finished items are collected
        // and removed after the loop.
        val iterator = activeDanmu.iterator()
        val toRemove = mutableListOf<DanmuItem>()

        while (iterator.hasNext()) {
            val item = iterator.next()
            item.x -= item.speed

            val textWidth = item.paint.measureText(item.danmu.content)

            if (item.x + textWidth < 0) {
                toRemove.add(item)
                // Recovers the track from y, which spawnDanmu sets to track*h + h/2 + textSize/2.
                // With h=100, textSize=28 and track 2, y=278 and (278-50)/100=2.28, which
                // truncates to 2. coerceIn keeps the index in bounds if the height has changed.
                val trackIndex = ((item.y - getTrackHeight() / 2) / getTrackHeight())
                    .toInt()
                    .coerceIn(0, TRACK_COUNT - 1)
                trackOccupied[trackIndex] = false
            }
        }
        activeDanmu.removeAll(toRemove.toSet())
        spawnDanmu()
    }

    private fun spawnDanmu() {
        if (danmuQueue.isEmpty()) return
        // Before layout, the width is 0 and an item would start at the left edge.
        if (width == 0) return

        val freeTrack = trackOccupied.indexOfFirst { !it }
        if (freeTrack < 0) return

        val danmuToShow = danmuQueue.removeFirstOrNull() ?: return
    // Each item gets its own Paint copy, so the setters can update every active item.
    val paint = Paint(defaultPaint).apply {
        alpha = danmuAlpha
    }
    // Puts the baseline half a text size below the track centre, so the text sits roughly centred
    // in its track.
    val y = freeTrack * getTrackHeight() + getTrackHeight() / 2 + danmuTextSize / 2
    val item = DanmuItem(
        danmu = danmuToShow,
        x = width.toFloat(),
        y = y,
        speed = 3f + (Math.random() * 2).toFloat(),
        paint = paint
    )

        activeDanmu.add(item)
        trackOccupied[freeTrack] = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pause()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws each item with x as its left edge and y as its baseline.
        activeDanmu.forEach { item ->
            canvas.drawText(item.danmu.content, item.x, item.y, item.paint)
        }
    }
}
