package com.welbeno.reader.presentation.works

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class WorksManagementLambda1 internal constructor(
    private val navController: NavController,
    private val state: MutableState<Boolean>,
    private val classId: Int
) : Function0<Any?> {
    /**
     * classId 0 runs worksManagementAction0; every other value, negatives included, falls through
     * to worksManagementAction1.
     */
    override operator fun invoke(): Any? = when (classId) {
        0 -> worksManagementAction0(navController, state)
        else -> worksManagementAction1(navController, state)
    }
}
