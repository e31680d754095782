/*
 * One page of notifications with a nullable next-page cursor; hasMore defaults to false.
 */
package com.welbeno.reader.domain.model

data class NotificationList(
    val notifications: List<Notification>,
    val nextCursor: String?,
    val hasMore: Boolean = false
)
