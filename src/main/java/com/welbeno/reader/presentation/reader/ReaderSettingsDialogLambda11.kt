package com.welbeno.reader.presentation.reader

import androidx.compose.runtime.State

/** Deferred call shared by two call sites; [kind] selects which one runs. */
class ReaderSettingsDialogDeferredCall(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * Kind 0 expects a Function0 target and any other kind a State; a mismatched target throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> invokeAction(target as Function0<*>)
        else -> `BookReaderScreenKt$BookReaderScreen$4$1`.readState(target as State<*>)
    }
}
