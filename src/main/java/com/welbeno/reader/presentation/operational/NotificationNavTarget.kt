/*
 * Where a tapped notification leads: nowhere, to a post by id, or to a user by id.
 */
package com.welbeno.reader.presentation.operational

sealed interface NotificationNavTarget {
    data object None : NotificationNavTarget
    data class Post(val postId: String) : NotificationNavTarget
    data class User(val userId: String) : NotificationNavTarget
}
