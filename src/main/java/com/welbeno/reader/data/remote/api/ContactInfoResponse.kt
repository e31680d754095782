/*
 * Holds three contact strings, each non-null and without a default.
 */
package com.welbeno.reader.data.remote.api

data class ContactInfoResponse(
    val qq: String,
    val email: String,
    val weburl: String
)
