/*
 * Declares an internal enum, visible only inside this module, with three constants: NEXT, PREV and
 * NONE.
 */
package com.welbeno.reader.presentation.reader

internal enum class DragDirection {
    NEXT, PREV, NONE
}
