package com.welbeno.reader.presentation.user

class ClearCacheAction(
    private val model: SettingsViewModel,
    private val classId: Int,
) : () -> Any? {
    /**
     * Only classId 0 runs userCenterClearCache; every other value runs settingsClearCache.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> userCenterClearCache(model)
        else -> settingsClearCache(model)
    }
}
