/*
 * Holds a user profile view's whole state as one immutable value: the profile, selected tab and
 * works sub-tab, posts, comics and novels, plus loading and error flags.
 */
package com.welbeno.reader.presentation.user

import com.welbeno.reader.data.remote.model.BookResponse
import com.welbeno.reader.data.remote.model.ComicResponse
import com.welbeno.reader.domain.model.CommunityProfile
import com.welbeno.reader.domain.model.Post
import com.welbeno.reader.domain.model.SimpleUser
import com.welbeno.reader.domain.model.UserComic

/**
 * Every property has a default, so UserProfileUiState() starts with no profile, both tab indices
 * at 0, all lists empty, nothing loading and no error; because all fields are val, changes are
 * made through copy().
 */
data class UserProfileUiState(
    val profile: CommunityProfile? = null,
    val selectedTab: Int = 0,
    val posts: List<Post> = emptyList(),
    val comics: List<UserComic> = emptyList(),
    val publishedComics: List<ComicResponse> = emptyList(),
    val publishedNovels: List<BookResponse> = emptyList(),
    val worksSubTab: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null,
    val showUserListType: String? = null,
    val userList: List<SimpleUser> = emptyList(),
    val userListLoading: Boolean = false
)
