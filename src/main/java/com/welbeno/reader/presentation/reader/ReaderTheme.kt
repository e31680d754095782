/*
 * Four choices of reading theme: day, night, eye care and parchment.
 */
package com.welbeno.reader.presentation.reader

enum class ReaderTheme {
    DAY, NIGHT, EYE_CARE, PARCHMENT
}
