/*
 * Three progress states, held in the progressMode field of ComicDownloadUiState.
 */
package com.welbeno.reader.presentation.download

enum class DownloadProgressMode { NONE, DOWNLOADING, PAUSED }
