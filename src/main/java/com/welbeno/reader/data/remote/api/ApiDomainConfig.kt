/*
 * Domain list and path for API calls, defaulting to no domains and the appv1 path.
 */
package com.welbeno.reader.data.remote.api

data class ApiDomainConfig(
    val domains: List<String> = emptyList(),
    val path: String = "/index.php/appv1",
)
