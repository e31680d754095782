package com.welbeno.reader.presentation.user

class UserCenterScreenKtExternalSyntheticLambda17(
    private val model: SettingsViewModel,
    private val classId: Int,
) : () -> Any? {
    /**
     * Only classId 0 runs userCenterAction0; every other value runs settingsClearCache.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> userCenterAction0(model)
        else -> settingsClearCache(model)
    }
}
