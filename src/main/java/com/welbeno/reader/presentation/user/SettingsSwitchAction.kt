/*
 * Forwards a switch's new on/off value to one of three toggle handlers, chosen by classId.
 */
package com.welbeno.reader.presentation.user

class SettingsSwitchAction(
    private val model: SettingsViewModel,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (classId) {
        // p1 must be a Boolean, or the cast throws.
        0 -> userCenterToggleDarkMode(model, p1 as Boolean)
        1 -> settingsToggleEyeCareMode(model, p1 as Boolean)
        else -> userCenterToggleEyeCareMode(model, p1 as Boolean)
    }
}
