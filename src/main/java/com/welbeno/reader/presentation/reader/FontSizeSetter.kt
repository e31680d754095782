/*
 * Hands the view model's font-size setter out as a function value.
 */
package com.welbeno.reader.presentation.reader

internal fun fontSizeSetter(viewModel: BookReaderViewModel): (Float) -> Unit = viewModel::setFontSize
