package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

/**
 * Book-style pagination for novel reading.
 *
 * Uses TextMeasurer to precisely measure text against available page height,
 * splitting paragraphs at the last character that fits rather than whole-paragraph boundaries.
 */

/**
 * Binary-search a substring that fits within [maxHeightPx] when measured by this measurer.
 * Returns the length of the largest prefix of [text] whose height ≤ maxHeightPx.
 */
private fun TextMeasurer.findMaxFit(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    maxHeightPx: Int
): Int {
    // The search assumes measured height never shrinks as the prefix grows. Starting at 1 means
    // the result is 0 when the text is empty or when not even one character fits.
    var lo = 1
    var hi = text.length
    var best = 0
    while (lo <= hi) {
        val mid = (lo + hi) / 2
        val subStr = text.substring(0, mid)
        val result = measure(AnnotatedString(subStr), style, constraints = constraints)
        if (result.size.height <= maxHeightPx) {
            best = mid
            lo = mid + 1
        } else {
            hi = mid - 1
        }
    }
    return best
}

/**
 * Split [paragraphs] into pages that fit [pageSize], with the chapter header on the first page.
 */
private fun paginate(
    textMeasurer: TextMeasurer,
    chapterName: String,
    paragraphs: List<String>,
    fontSize: Float,
    lineSpacing: Float,
    textColor: Color,
    pageSize: IntSize,
    bottomReservePx: Int
): PaginatedChapter {
    val bodyStyle = TextStyle(
        fontSize = fontSize.sp,
        lineHeight = (fontSize * lineSpacing).sp,
        color = textColor
    )

    val chapterTitleStyle = TextStyle(
        fontSize = (fontSize + 4).sp,
        fontWeight = FontWeight.Bold,
        lineHeight = ((fontSize + 4) * lineSpacing).sp,
        color = textColor
    )

    val measureConstraints = Constraints(maxWidth = pageSize.width)
    // The floor of half the page stops a large reserve from leaving no room. For example, height
    // 1000 with reserve 700 gives 300, which is raised to 500.
    val maxHeight = (pageSize.height - bottomReservePx).coerceAtLeast(pageSize.height / 2)

    val pages = mutableListOf<AnnotatedString>()
    var currentText = StringBuilder()
    var currentHeight = 0
    var needsChapterHeader = true

    // Measure chapter header height once (used for reserving space on first page)
    val headerAnnotated = buildAnnotatedString {
        withStyle(SpanStyle(
            fontSize = (fontSize + 4).sp,
            fontWeight = FontWeight.Bold,
            color = textColor
        )) {
            append(chapterName)
            append("\n\n")
        }
    }
    // The "\n\n" is measured too, so the blank line after the title is counted. The span's larger
    // bold size overrides bodyStyle for every character.
    val headerHeight = textMeasurer.measure(headerAnnotated, bodyStyle, constraints = measureConstraints).size.height
    currentHeight += headerHeight
    var isFirstPage = true

    fun finishPage() {
        // Empty pages are dropped, except the first, which still carries the chapter header.
        if (currentText.isEmpty() && !isFirstPage) return

        val pageText = buildAnnotatedString {
            if (isFirstPage && needsChapterHeader) {
                withStyle(SpanStyle(
                    fontSize = (fontSize + 4).sp,
                    fontWeight = FontWeight.Bold,
                    color = textColor
                )) {
                    append(chapterName)
                    append("\n\n")
                }
            }
            withStyle(SpanStyle(fontSize = fontSize.sp, color = textColor)) {
                append(currentText.toString())
            }
        }
        pages += pageText
        currentText = StringBuilder()
        currentHeight = 0
        needsChapterHeader = false
        isFirstPage = false
    }

    for (paragraph in paragraphs) {
        // Paragraphs are joined with "\n" here and in the append below, so the measured text
        // matches what the page will hold.
        val testText = if (currentText.isEmpty()) paragraph else "$currentText\n$paragraph"
        val headerPad = if (needsChapterHeader && isFirstPage) headerHeight else 0

        val result = textMeasurer.measure(AnnotatedString(testText),
            bodyStyle,
            constraints = measureConstraints
        )
        val totalHeight = result.size.height + headerPad

        if (totalHeight <= maxHeight) {
            // Fits entirely
            currentText.append(if (currentText.isEmpty()) paragraph else "\n$paragraph")
            currentHeight = totalHeight
        } else {
            // Need to split — binary search to find how much fits
            // First, flush current page if it has content
            if (currentText.isNotEmpty()) {
                // Once this page is flushed, isFirstPage is false, so the split below gets the
                // full height instead of the header-reduced one.
                finishPage()
            }

            // Split paragraph into page-fitting chunks
            val chunks = splitParagraph(textMeasurer, paragraph, bodyStyle, measureConstraints,
                if (needsChapterHeader && isFirstPage) {
                    (maxHeight - headerHeight).coerceAtLeast(fontSize.toInt() * 2)
                } else {
                    // On the first page the header height is subtracted, with a floor of fontSize
                    // * 2.
                    maxHeight
                })

            for ((ci, chunk) in chunks.withIndex()) {
                if (currentText.isNotEmpty()) currentText.append("\n")
                currentText.append(chunk)
                // Every chunk but the last closes a page. The last stays open so following
                // paragraphs can continue on the same page.
                if (ci < chunks.size - 1) {
                    finishPage()
                }
            }
        }
    }

    // Flush remaining text
    if (currentText.isNotEmpty() || isFirstPage) {
        // If nothing was flushed yet, this still emits the first page, even if it holds only the
        // header.
        finishPage()
    }

    // If no pages at all, create at least one
    if (pages.isEmpty()) {
        val headerOnly = buildAnnotatedString {
            withStyle(SpanStyle(
                fontSize = (fontSize + 4).sp,
                fontWeight = FontWeight.Bold,
                color = textColor
            )) {
                append(chapterName)
            }
        }
        pages += headerOnly
    }

    return PaginatedChapter(pages, chapterName)
}

/**
 * Perform pagination using Compose Text measurement.
 *
 * @param bottomReservePx Extra bottom space reserved on each page
 */
@Composable
fun rememberPaginatedChapter(
    chapterName: String,
    paragraphs: List<String>,
    fontSize: Float,
    lineSpacing: Float,
    textColor: Color,
    pageSize: IntSize,
    density: Density,
    bottomReservePx: Int = 0
): PaginatedChapter {
    val textMeasurer = rememberTextMeasurer()

    return remember(chapterName, paragraphs, fontSize, lineSpacing, pageSize, textColor, bottomReservePx) {
        // A zero size, as before layout, or an empty chapter yields a single header-only page
        // without measuring.
        if (pageSize.width <= 0 || pageSize.height <= 0 || paragraphs.isEmpty()) {
            val chapterHeader = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = (fontSize + 4).sp,
                        fontWeight = FontWeight.Bold,
                        color = textColor
                    )
                ) {
                    append(chapterName)
                }
            }
            return@remember PaginatedChapter(listOf(chapterHeader), chapterName)
        }

        paginate(textMeasurer, chapterName, paragraphs, fontSize, lineSpacing, textColor, pageSize, bottomReservePx)
    }
}

/**
 * Split a single paragraph into chunks that each fit within [maxHeight].
 */
private fun splitParagraph(
    measurer: TextMeasurer,
    paragraph: String,
    style: TextStyle,
    constraints: Constraints,
    maxHeight: Int
): List<String> {
    val result = mutableListOf<String>()
    var remaining = paragraph

    while (remaining.isNotEmpty()) {
        // Binary search for max characters that fit
        val bestFit = measurer.findMaxFit(remaining, style, constraints, maxHeight)

        // If not one character fits, the whole remainder becomes one oversized chunk, which also
        // ends the loop.
        if (bestFit <= 0) {
            // Even one character doesn't fit — force at least something
            result += remaining
            break
        }

        result += remaining.substring(0, bestFit)
        // bestFit is at least 1 here, so remaining shrinks on every pass.
        remaining = remaining.substring(bestFit)
    }

    return result
}
