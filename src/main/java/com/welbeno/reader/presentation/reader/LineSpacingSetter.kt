/*
 * Exposes the view model's line-spacing setter as a float callback.
 */
package com.welbeno.reader.presentation.reader

internal fun lineSpacingSetter(viewModel: BookReaderViewModel): (Float) -> Unit = viewModel::setLineSpacing
