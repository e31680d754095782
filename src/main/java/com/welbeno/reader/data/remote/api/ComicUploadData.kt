/*
 * Carries the url returned by ComicApiService.uploadImage, defaulting to empty.
 */
package com.welbeno.reader.data.remote.api

data class ComicUploadData(val url: String = "")
