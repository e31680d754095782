/*
 * Declares a public two-constant enum; its VERTICAL is a different constant from
 * PageMode.VERTICAL.
 */
package com.welbeno.reader.presentation.reader

enum class PagerOrientation { HORIZONTAL, VERTICAL }
