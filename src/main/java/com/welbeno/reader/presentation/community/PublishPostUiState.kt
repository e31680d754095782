/*
 * Holds one immutable snapshot of the post-publishing screen: draft text, attached image URIs, the
 * chosen comic and topic, comic search progress, and submission status flags.
 */
package com.welbeno.reader.presentation.community

import android.net.Uri
import com.welbeno.reader.domain.model.Comic
import com.welbeno.reader.domain.model.Topic

/**
 * Every field has a default, so PublishPostUiState() is an empty starting state and data-class
 * copy can change single fields; the comic and topic selections are each a nullable id and name
 * pair.
 */
data class PublishPostUiState(
    val content: String = "",
    val images: List<Uri> = emptyList(),
    val selectedComicId: String? = null,
    val selectedComicName: String? = null,
    val selectedTopicId: String? = null,
    val selectedTopicName: String? = null,
    val hotTopics: List<Topic> = emptyList(),
    val comicSearchQuery: String = "",
    val comicSearchResults: List<Comic> = emptyList(),
    val isSearchingComic: Boolean = false,
    val showComicPicker: Boolean = false,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: String? = null,
    val needsLogin: Boolean = false
)
