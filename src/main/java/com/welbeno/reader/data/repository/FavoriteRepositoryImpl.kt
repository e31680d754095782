package com.welbeno.reader.data.repository

/**
 * Log tag; being private, it is visible only in this file.
 */
private const val TAG = "FavoriteRepo"
