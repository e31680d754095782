/*
 * Captures a view model and a BookReaderUiState and passes both to one of two BookReaderScreenKt
 * targets when invoked with no arguments. Id 0 selects the first target and any other id selects
 * the second.
 */
package com.welbeno.reader.presentation.reader

// Dispatches to the lambda body selected by classId.
class BookReaderScreenLambda12 : Function0<Any?> {
    @JvmField val classId: Int
    /**
     * Both references may be null and are forwarded without any check.
     */
    @JvmField val viewModel: BookReaderViewModel?
    @JvmField val uiState: BookReaderUiState?

    constructor(viewModel: BookReaderViewModel?, uiState: BookReaderUiState?, classId: Int) {
        this.classId = classId
        this.viewModel = viewModel
        this.uiState = uiState
    }

    override fun invoke(): Any? {
        when (classId) {
            0 -> return BookReaderScreenKt.`$r8$lambda$EXbUXNAiDaR8VvTNXbHfwZ3UR70`(viewModel, uiState)
            else -> return BookReaderScreenKt.`$r8$lambda$aohkCyM1as7BHFgxz3EzzPzlDLo`(viewModel, uiState)
        }
    }
}
