/*
 * Declares a public enum of five constants; their ordinals follow declaration order, from COVER at
 * 0 to NONE at 4.
 */
package com.welbeno.reader.presentation.reader

enum class PageMode {
    COVER,
    VERTICAL,
    SIMULATION,
    SMOOTH,
    NONE
}
