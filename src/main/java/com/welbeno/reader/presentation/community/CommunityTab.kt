/*
 * Feed tabs, each pairing a display label with its API type string.
 */
package com.welbeno.reader.presentation.community

enum class CommunityTab(val label: String, val apiType: String) {
    RECOMMEND("推荐", "recommend"),
    FOLLOW("关注", "following"),
    HOT("热门", "hot")
}
