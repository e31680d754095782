package com.welbeno.reader.presentation.audio

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** My uploads screen. */
@Composable
private fun MyUploadsScreen(navController: NavHostController) {
    // Only the top bar is drawn; its back action pops this screen.
    Scaffold(topBar = { SimpleTopBar("我的听书上传") { navController.popBackStack() } }) { }
}
