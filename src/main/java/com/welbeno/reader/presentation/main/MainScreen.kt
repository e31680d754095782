package com.welbeno.reader.presentation.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

/**
 * Main screen with bottom navigation
 */

/**
 * Bottom navigation item
 */
data class BottomNavItem(
    val label: String,
    val icon: ImageVector,
    val route: String
)

/**
 * List order is the left-to-right order of the tabs. The label is both the visible text and the
 * icon's contentDescription.
 */
private val bottomNavItems = listOf(
    BottomNavItem("书架", Icons.Default.Book, Screen.Bookshelf.route),
    BottomNavItem("首页", Icons.Default.Home, Screen.ComicHome.route),
    BottomNavItem("社区", Icons.Default.People, Screen.Community.route),
    BottomNavItem("我的", Icons.Default.Person, Screen.UserCenter.route)
)

/**
 * Get bottom navigation items for use in other composables
 */
fun getBottomNavItems(): List<BottomNavItem> = bottomNavItems

/**
 * Main app composable with navigation
 */
@Composable
fun MainScreen() {
    // One controller drives both the bottom bar and AppNavHost. rememberNavController keeps it
    // across recompositions, so the back stack isn't reset.
    val navController = rememberNavController()
    
    // Get current destination
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // destination.route holds the route pattern as registered in AppNavHost, with argument
    // placeholders not filled in, so the checks below compare against the Screen.*.route patterns
    // rather than built paths.
    val currentRoute = navBackStackEntry?.destination
    
    // Check if current screen should show bottom bar
    // BookHome and AudioHome also show it
    val showBottomBar = bottomNavItems.any { item -> 
        currentRoute?.route == item.route ||
        (item.route == Screen.ComicHome.route && currentRoute?.route == Screen.BookHome.route) ||
        (item.route == Screen.ComicHome.route && currentRoute?.route == Screen.AudioHome.route)
    }
    
    // Check if FAB should be shown (hide on audio player page)
    val showFab = currentRoute?.route != Screen.AudioPlayer.route
    
    // Zero content insets mean Scaffold adds no system-bar padding, so innerPadding comes only
    // from the bottomBar slot (FAB row plus NavigationBar). When both are hidden, the padding is
    // zero.
    Scaffold(
        bottomBar = {
            Column {
                // FAB row above bottom bar (hidden on audio player page)
                if (showFab) {
                    // The FAB row sits in the bottomBar slot so its height counts toward
                    // innerPadding and the row never covers screen content. It follows showFab
                    // alone, so it also appears on screens where the NavigationBar is hidden.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Expanded action items
                        AudioFabActions(navController)
                    }
                }
                
                // Outside the tab routes the bar is removed, not just hidden, so innerPadding
                // shrinks and content extends to the bottom.
                if (showBottomBar) {
                    NavigationBar {
                        // One NavigationBarItem per bottomNavItems entry, in list order.
                        bottomNavItems.forEach { item ->
                            NavigationBarItem(
                                icon = { Icon(item.icon, contentDescription = item.label) },
                                label = { Text(item.label) },
                                selected = currentRoute?.route == item.route ||
                                        (item.route == Screen.ComicHome.route && currentRoute?.route?.startsWith("book_") == true) ||
                                        (item.route == Screen.ComicHome.route && currentRoute?.route?.startsWith("audio_") == true),
                                onClick = {
                                    navController.navigate(item.route) {
                                        // Pop up to the start destination to avoid building up a large backstack
                                        popUpTo(navController.graph.findStartDestination().id) {
                                            // saveState here together with restoreState below lets
                                            // each tab keep its own back stack and UI state when
                                            // switching away and back, instead of starting fresh.
                                            saveState = true
                                        }
                                        // Avoid multiple copies of the same destination
                                        launchSingleTop = true
                                        // Restore state when reselecting a previously selected item
                                        restoreState = true
                                    }
                                }
                            )
                        }
                    }
                }
            }
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        AppNavHost(navController = navController, modifier = Modifier.padding(innerPadding))
    }
}

/**
 * App navigation host with all routes
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    // ComicHome is the start destination and is therefore what findStartDestination pops back to
    // when a tab is tapped.
    NavHost(
        navController = navController,
        startDestination = Screen.ComicHome.route,
        modifier = modifier
    ) {
        // ==================== Main Tabs ====================
        composable(Screen.ComicHome.route) { 
            ComicHomeScreen(navController = navController)
        }
        composable(Screen.Community.route) { 
            CommunityScreen(navController = navController)
        }
        composable(Screen.Bookshelf.route) { 
            BookshelfScreen(navController = navController)
        }
        composable(Screen.UserCenter.route) { 
            UserCenterScreen(navController = navController)
        }
        
        // ==================== Comic Screens ====================
        composable(Screen.ComicList.route) { 
            ComicListScreen(navController = navController)
        }
        composable(
            route = Screen.ComicDetail.route,
            arguments = listOf(
                navArgument("comicId") { 
                    // Required String argument with no default, so the route must supply comicId.
                    type = NavType.StringType 
                }
            )
        ) { 
            ComicDetailScreen(navController = navController)
        }
        composable(
            route = Screen.ComicReader.route,
            arguments = listOf(
                navArgument("comicId") { 
                    type = NavType.StringType 
                },
                navArgument("chapterId") { 
                    type = NavType.StringType 
                },
                navArgument("page") { 
                    // Used when no page value is supplied, so the reader opens at page 0.
                    type = NavType.IntType
                    defaultValue = 0
                }
            )
        ) { 
            ComicReaderScreen(navController = navController)
        }
        
        // ==================== Novel/Book Screens ====================
        composable(Screen.BookHome.route) { 
            BookHomeScreen(navController = navController)
        }
        composable(Screen.BookList.route) { 
            // Same composable as the BookListScreen route below.
            BookListScreen(navController = navController)
        }
        composable(
            route = Screen.BookDetail.route,
            arguments = listOf(
                navArgument("bookId") { 
                    type = NavType.StringType 
                }
            )
        ) { 
            // bookId is declared as a String argument above. How the screen reads it is not shown
            // here.
            BookDetailScreen(navController = navController)
        }
        composable(
            route = Screen.BookReader.route,
            arguments = listOf(
                navArgument("bookId") { 
                    type = NavType.StringType 
                },
                navArgument("chapterId") { 
                    type = NavType.StringType 
                }
            )
        ) { 
            BookReaderScreen(navController = navController)
        }
        
        // ==================== Chapter List ====================
        composable(
            route = Screen.BookChapterList.route,
            arguments = listOf(
                navArgument("bookId") { 
                    type = NavType.StringType 
                },
                navArgument("bookName") { 
                    type = NavType.StringType 
                }
            )
        ) { 
            BookChapterListScreen(navController = navController)
        }
        
        // ==================== Community Screens ====================
        composable(
            route = Screen.PostDetail.route,
            arguments = listOf(
                navArgument("postId") { 
                    type = NavType.StringType 
                }
            )
        ) { 
            PostDetailScreen(navController = navController)
        }
        // Routes without argument lists take no parameters, so navigating to them uses the plain
        // route string.
        composable(Screen.PublishPost.route) { 
            PublishPostScreen(navController = navController)
        }
        composable(Screen.TopicSquare.route) { 
            TopicListScreen(navController = navController)
        }
        composable(
            route = Screen.TopicDetail.route,
            arguments = listOf(
                navArgument("topicId") { type = NavType.StringType }
            )
        ) { 
            TopicDetailScreen(navController = navController)
        }
        
        // ==================== Auth Screens ====================
        composable(Screen.Login.route) { 
            LoginScreen(navController = navController)
        }
        composable(Screen.Register.route) { 
            RegisterScreen(navController = navController)
        }
        composable(Screen.ForgotPassword.route) { 
            ForgotPasswordScreen(navController = navController)
        }

        // ==================== User Screens ====================
        composable(
            route = Screen.UserProfile.route,
            arguments = listOf(
                navArgument("userId") { type = NavType.StringType }
            )
        ) {
            UserProfileScreen(navController = navController)
        }
        composable(Screen.Settings.route) {
            SettingsScreen(navController = navController)
        }
        composable(Screen.ProfileEdit.route) {
            ProfileEditScreen(navController = navController)
        }
        
        // ==================== Downloads ====================
        composable(Screen.Downloads.route) {
            DownloadsScreen(navController = navController)
        }
        
        // Comic Download screen
        composable(
            route = Screen.ComicDownload.route,
            arguments = listOf(
                navArgument("comicId") { type = NavType.StringType }
            )
        ) {
            ComicDownloadScreen(navController = navController)
        }
        
        // Book Download screen
        composable(
            route = Screen.BookDownload.route,
            arguments = listOf(
                navArgument("bookId") { type = NavType.StringType }
            )
        ) {
            BookDownloadScreen(navController = navController)
        }
        
        // ==================== Book Lists ====================
        composable(Screen.BookListScreen.route) {
            // Renders the same BookListScreen composable as the BookList route above, under a
            // different route.
            BookListScreen(navController = navController)
        }
        composable(
            route = Screen.BookListDetail.route,
            arguments = listOf(
                navArgument("bookListId") { type = NavType.StringType }
            )
        ) {
            BookListDetailScreen(navController = navController)
        }
        
        // ==================== Check-in ====================
        composable(Screen.CheckIn.route) {
            CheckInScreen(navController = navController)
        }
        
        // ==================== Task Center ====================
        composable(Screen.TaskCenter.route) {
            TaskCenterScreen(navController = navController)
        }
        
        // ==================== Ranking ====================
        composable(Screen.Ranking.route) {
            RankingScreen(navController = navController)
        }
        
        // ==================== Notifications ====================
        composable(Screen.Notifications.route) {
            // This screen takes a back callback instead of the controller. Back pops one entry off
            // the stack.
            NotificationScreen(onBackClick = { navController.popBackStack() })
        }
        
        // ==================== Unified Search ====================
        composable(
            route = Screen.Search.route,
            arguments = listOf(
                navArgument("tab") {
                    // Int tab index, defaulting to 0 when no tab value is supplied.
                    type = NavType.IntType
                    defaultValue = 0
                }
            )
        ) {
            SearchScreen(navController = navController)
        }
        
        // ==================== Help & Feedback ====================
        composable(Screen.Help.route) {
            HelpScreen(navController = navController)
        }
        composable(Screen.Feedback.route) {
            FeedbackScreen(navController = navController)
        }
        
        // ==================== Reading History ====================
        composable(Screen.ReadingHistory.route) {
            ReadingHistoryScreen(navController = navController)
        }
        
        // ==================== Bookmarks ====================
        composable(Screen.Bookmarks.route) {
            BookmarksScreen(navController = navController)
        }
        
        // ==================== Publish Comic ====================
        composable(Screen.PublishComic.route) {
            PublishComicScreen(onNavigateBack = { navController.popBackStack() })
        }
        
        // ==================== Publish Novel ====================
        composable(Screen.PublishNovel.route) {
            PublishNovelScreen(onNavigateBack = { navController.popBackStack() })
        }
        
        // ==================== Works Management ====================
        composable(Screen.WorksManagement.route) {
            WorksManagementScreen(navController = navController)
        }
        
        // ==================== Work Detail ====================
        composable(
            route = Screen.WorkDetail.route,
            arguments = listOf(
                navArgument("workType") { 
                    type = NavType.StringType 
                },
                navArgument("workId") { 
                    type = NavType.StringType 
                }
            )
        ) {
            WorkDetailScreen(navController = navController)
        }
        
        // ==================== Edit Chapter ====================
        composable(
            route = Screen.EditChapter.route,
            arguments = listOf(
                navArgument("workType") { 
                    type = NavType.StringType 
                },
                navArgument("workId") { 
                    type = NavType.StringType 
                },
                navArgument("chapterId") { 
                    type = NavType.StringType 
                }
            )
        ) {
            EditChapterScreen(navController = navController)
        }
        
        // ==================== Audio/Listen Drama ====================
        composable(Screen.AudioHome.route) {
            // The audio screens live in another package and are referenced by full name. They get
            // navigation callbacks rather than the controller, so every route they can reach is
            // decided here.
            com.welbeno.reader.presentation.audio.AudioHomeScreen(
                onNavigateToList = { cid, pay, channelName ->
                    navController.navigate(Screen.AudioList.createRoute(cid, pay, channelName))
                },
                onNavigateToDetail = { id ->
                    navController.navigate(Screen.AudioDetail.createRoute(id))
                },
                onNavigateToUpload = {
                    navController.navigate(Screen.AudioMyUploads.route)
                },
                onNavigateToSpeakers = {
                    navController.navigate(Screen.AudioSpeakerList.route)
                }
            )
        }
        // All three arguments are nullable with a null default, so the list can be opened without
        // any of them.
        composable(
            route = Screen.AudioList.route,
            arguments = listOf(
                navArgument("cid") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("pay") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("key") { type = NavType.StringType; nullable = true; defaultValue = null }
            )
        ) {
            com.welbeno.reader.presentation.audio.AudioListScreen(
                onNavigateToDetail = { id ->
                    navController.navigate(Screen.AudioDetail.createRoute(id))
                },
                onNavigateToSearch = {
                    navController.navigate(Screen.Search.createRoute("audio"))
                },
                onNavigateToUpload = {
                    navController.navigate(Screen.AudioMyUploads.route)
                }
            )
        }
        // id is an Int argument, so a route whose id segment isn't a valid integer does not match
        // this destination.
        composable(
            route = Screen.AudioDetail.route,
            arguments = listOf(
                navArgument("id") { type = NavType.IntType }
            )
        ) {
            com.welbeno.reader.presentation.audio.AudioDetailScreen(
                onNavigateToPlayer = { bid, zid ->
                    navController.navigate(Screen.AudioPlayer.createRoute(bid, zid))
                }
            )
        }
        composable(
            route = Screen.AudioPlayer.route,
            arguments = listOf(
                navArgument("bid") { type = NavType.IntType },
                navArgument("zid") { type = NavType.IntType }
            )
        ) {
            // Both callbacks pop one entry. Within this graph the player is only opened from
            // AudioDetail, so "chapters" returns to that detail screen.
            com.welbeno.reader.presentation.audio.AudioPlayerScreen(
                onNavigateBack = {
                    navController.popBackStack()
                },
                onNavigateToChapters = {
                    navController.popBackStack()
                }
            )
        }
        composable(Screen.AudioSpeakerList.route) {
            com.welbeno.reader.presentation.audio.AudioSpeakerListScreen(
                onNavigateToDetail = { sid ->
                    navController.navigate(Screen.AudioSpeakerDetail.createRoute(sid))
                },
                onNavigateToUpload = {
                    navController.navigate(Screen.AudioMyUploads.route)
                }
            )
        }
        // sid is an Int argument, like the audio detail id.
        composable(
            route = Screen.AudioSpeakerDetail.route,
            arguments = listOf(
                navArgument("sid") { type = NavType.IntType }
            )
        ) {
            com.welbeno.reader.presentation.audio.AudioSpeakerDetailScreen(
                onNavigateToDrama = { bookId ->
                    navController.navigate(Screen.AudioDetail.createRoute(bookId))
                }
            )
        }
        // The AudioMyUploads route shows AudioSubmitShortScreen, which receives both a back
        // callback and the controller.
        composable(Screen.AudioMyUploads.route) {
            com.welbeno.reader.presentation.audio.AudioSubmitShortScreen(
                onBack = {
                    navController.popBackStack()
                },
                navController = navController
            )
        }
    }
}
