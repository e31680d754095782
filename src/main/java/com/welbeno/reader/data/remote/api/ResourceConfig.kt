package com.welbeno.reader.data.remote.api

/**
 * 资源基础地址配置数据。
 */
data class ResourceConfig(val base_url: String = "")
