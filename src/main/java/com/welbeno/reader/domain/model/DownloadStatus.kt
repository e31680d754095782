/*
 * Gives each of five download states a fixed integer code from zero to four.
 */
package com.welbeno.reader.domain.model

enum class DownloadStatus(val value: Int) {
    PENDING(0),
    DOWNLOADING(1),
    COMPLETED(2),
    FAILED(3),
    PAUSED(4)
}
