/*
 * Navigates to the profile route of a tapped author uid, but does nothing when that uid equals the
 * held userId.
 */
package com.welbeno.reader.presentation.user

import androidx.navigation.NavController

import com.welbeno.reader.presentation.main.Screen

internal class UserProfileAuthorClick(
    private val userId: String,
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(uid: String) {
        if (uid != userId) {
            navController.navigate(Screen.UserProfile.createRoute(uid))
        }
    }
}
