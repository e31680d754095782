package com.welbeno.reader.presentation.download

import androidx.compose.runtime.Composer

// Restarts the title content of the book screen (classId 0) or of the comic screen (any other classId).
internal class BookDownloadScreenLambda5(private val title: String, private val isEnabled: Boolean, private val isSelected: Boolean, private val isVisible: Boolean, private val onClick: () -> Unit, private val changed: Int, private val classId: Int) : Function2<Composer, Int, Unit> {
    /**
     * Both targets take the same arguments in the same order, with changed ahead of the composer,
     * so the fields must stay in that order.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        when (classId) {
            0 -> {
                BookDownloadTitleContent(title, isEnabled, isSelected, isVisible, onClick, changed, composer, intValue)
            }

            else -> {
                ComicDownloadTitleContent(title, isEnabled, isSelected, isVisible, onClick, changed, composer, intValue)
            }
        }
    }

}
