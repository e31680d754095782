/*
 * Holds fixed build facts: a debug flag set to false and a constant version label.
 */
package com.welbeno.reader.core.util

object BuildInfo {
    val IS_DEBUG = false
    val versionInfo: String get() = "1.0.3 (2)"
}
