package com.welbeno.reader.presentation.works

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class CreateWorkActionDispatcher internal constructor(
    private val navController: NavController,
    private val state: MutableState<Boolean>,
    private val classId: Int
) : Function0<Any?> {
    /**
     * classId 0 runs onCreateComic; every other value, negatives included, falls through
     * to onCreateNovel.
     */
    override operator fun invoke(): Any? = when (classId) {
        0 -> onCreateComic(navController, state)
        else -> onCreateNovel(navController, state)
    }
}
