/*
 * Holds one task's progress against its total, reward and completion state.
 */
package com.welbeno.reader.domain.model

data class AppTask(
    val id: String,
    val title: String,
    val description: String,
    val progress: Int,
    val total: Int,
    val reward: Int,
    val isCompleted: Boolean,
    val type: String
)
