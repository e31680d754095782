/*
 * App configuration payload that exposes code and msg through HasCode. Gson also reads msg from a
 * message key, api and resource default to empty configs, and launch stays null when absent.
 */
package com.welbeno.reader.data.remote.api

import com.welbeno.reader.core.network.HasCode
import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    override val code: Int = 0,
    @SerializedName("msg", alternate = ["message"])
    override val msg: String = "",
    val cfg_version: Int = 0,
    val api: ApiDomainConfig = ApiDomainConfig(),
    val resource: ResourceConfig = ResourceConfig(),
    val launch: LaunchConfig? = null,
) : HasCode
