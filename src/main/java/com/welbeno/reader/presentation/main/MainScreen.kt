/*
 * Builds the app's top-level Compose UI: a Scaffold whose bottom slot stacks an audio action row
 * above a four-tab navigation bar, with a NavHost as content that maps every route to its
 * destination. MainScreen creates one NavHostController and hands it to the bottom bar, the audio
 * actions and AppNavHost, so all three read and change one back stack. The current back stack
 * entry is observed as state, so each navigation recomposes MainScreen. That recomposition
 * recomputes whether the tab bar and the audio row appear and which tab is marked selected. Tab
 * clicks navigate by route strings taken from Screen, so AppNavHost must register a composable for
 * each of those strings.
 */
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
import com.welbeno.reader.presentation.audio.AudioFabActions
import com.welbeno.reader.presentation.audio.MyUploadsScreen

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
 * The list order is the left-to-right tab order, so ComicHome sits second even though it is the
 * NavHost start destination. Each label doubles as its icon's contentDescription, so it is also
 * the text accessibility services read out.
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
    // Remembered across recompositions of MainScreen and passed down explicitly, so the tab bar,
    // the audio actions and the NavHost all act on the same controller and back stack.
    val navController = rememberNavController()
    
    // Get current destination
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Holds the NavDestination rather than a route string, so every later check reads .route from
    // it. Before the graph has an entry this is null, and each equality check below then yields
    // false. That hides the tab bar, while showFab is true because null differs from the player
    // route.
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
    
    // contentWindowInsets is zeroed below, so the Scaffold adds no system bar insets to
    // innerPadding. The padding handed to the NavHost then comes only from the measured height of
    // the bottomBar slot, which is the audio row plus the tab bar when each is shown.
    Scaffold(
        bottomBar = {
            Column {
                // FAB row above bottom bar (hidden on audio player page)
                if (showFab) {
                    // The row fills the width, centres its content and sits 8 dp above the tab
                    // bar. When showFab is false the row is not composed at all, so
                    // AudioFabActions leaves the composition and drops anything it keeps with
                    // remember.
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
                
                // The bar is composed only for the four tab routes plus BookHome and AudioHome,
                // which count as the ComicHome tab. On any other route the NavigationBar is
                // removed entirely, and the slot shrinks to the audio row alone.
                if (showBottomBar) {
                    // NavigationBar draws one NavigationBarItem per entry in bottomNavItems, in
                    // list order.
                    NavigationBar {
                        // An item is selected when the current route equals its route. The
                        // ComicHome item is also selected for any route whose string starts with
                        // book_ or audio_. Example: for a current route audio_x, Bookshelf,
                        // Community and UserCenter fail the equality test and skip the prefix
                        // clauses. ComicHome fails equality but passes the audio_ prefix clause,
                        // so only ComicHome lights up.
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
                                            // With saveState, the back stack above the start
                                            // destination is saved under the tab being left
                                            // instead of discarded, and restoreState brings it
                                            // back later. Example: open a post from Community,
                                            // switch to Bookshelf, then tap Community again, and
                                            // the post detail returns. Since the start destination
                                            // is ComicHome, tapping ComicHome pops the stack down
                                            // to that root entry.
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
    // ComicHome is both the start destination and the popUpTo target of tab clicks in MainScreen,
    // so it stays at the root of the back stack. Each composable call binds a route pattern from
    // Screen. Navigating to a string that matches no registered pattern throws at runtime.
    NavHost(
        navController = navController,
        startDestination = Screen.ComicHome.route,
        modifier = modifier
    ) {
        // ==================== Main Tabs ====================
        composable(Screen.ComicHome.route) {
            // A destination object is built with the shared controller each time this entry
            // composes. In the with form its invoke receives the back stack entry it, while the
            // composable scope stays available as an implicit receiver.
            with(ComicHomeRoute(navController)) { invoke(it) }
        }
        composable(Screen.Community.route) {
            with(CommunityRoute(navController)) { invoke(it) }
        }
        composable(Screen.Bookshelf.route) {
            with(BookshelfRoute(navController)) { invoke(it) }
        }
        composable(Screen.UserCenter.route) {
            with(UserCenterDestination(navController)) { invoke(it) }
        }
        
        // ==================== Comic Screens ====================
        composable(Screen.ComicList.route) {
            // This form passes the composable scope explicitly as the first argument and the back
            // stack entry as the second, giving the destination the same two values as the with
            // form.
            ComicListDestination(navController)(this, it)
        }
        composable(
            route = Screen.ComicDetail.route,
            arguments = listOf(
                navArgument("comicId") { 
                    // A string argument declared without a default and not nullable is required,
                    // so any route used to reach ComicDetail must supply comicId.
                    type = NavType.StringType 
                }
            )
        ) {
            ComicDetailDestination(navController)(this, it)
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
                    type = NavType.IntType
                    // page is parsed as an integer and falls back to 0 when the navigation request
                    // leaves it out. comicId and chapterId have no default, so they must always be
                    // present.
                    defaultValue = 0
                }
            )
        ) {
            with(ComicReaderRoute(navController)) { invoke(it) }
        }
        
        // ==================== Novel/Book Screens ====================
        composable(Screen.BookHome.route) {
            // BookHome is not one of the four tabs, yet MainScreen still shows the bar here and
            // counts this route as the ComicHome tab.
            with(BookHomeRoute(navController)) { invoke(it) }
        }
        composable(Screen.BookList.route) {
            with(BookListRoute(navController)) { invoke(it) }
        }
        composable(
            route = Screen.BookDetail.route,
            arguments = listOf(
                navArgument("bookId") { 
                    type = NavType.StringType 
                }
            )
        ) {
            with(BookDetailRoute(navController)) { invoke(it) }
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
            with(BookReaderRoute(navController)) { invoke(it) }
        }
        
        // ==================== Chapter List ====================
        composable(
            route = Screen.BookChapterList.route,
            arguments = listOf(
                navArgument("bookId") { 
                    type = NavType.StringType 
                },
                navArgument("bookName") { 
                    // bookName travels inside the route string, so whoever builds the route has to
                    // URI-encode characters such as a slash or a question mark. Otherwise the
                    // route no longer matches this pattern.
                    type = NavType.StringType 
                }
            )
        ) {
            with(BookChapterListRoute(navController)) { invoke(it) }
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
            with(PostDetailRoute(navController)) { invoke(it) }
        }
        composable(Screen.PublishPost.route) {
            // PublishPost declares no arguments, so its route carries no data, and anything the
            // screen needs has to come from somewhere other than the back stack entry.
            with(PublishPostRoute(navController)) { invoke(it) }
        }
        composable(Screen.TopicSquare.route) {
            with(TopicSquareRoute(navController)) { invoke(it) }
        }
        composable(
            route = Screen.TopicDetail.route,
            arguments = listOf(
                navArgument("topicId") { type = NavType.StringType }
            )
        ) {
            with(TopicDetailRoute(navController)) { invoke(it) }
        }
        
        // ==================== Auth Screens ====================
        composable(Screen.Login.route) {
            with(LoginRoute(navController)) { invoke(it) }
        }
        composable(Screen.Register.route) {
            with(RegisterRoute(navController)) { invoke(it) }
        }
        composable(Screen.ForgotPassword.route) {
            with(ForgotPasswordDestination(navController)) { invoke(it) }
        }

        // ==================== User Screens ====================
        composable(
            route = Screen.UserProfile.route,
            arguments = listOf(
                navArgument("userId") { type = NavType.StringType }
            )
        ) {
            // userId is a required string, so the profile route cannot be opened without it.
            with(UserProfileDestination(navController)) { invoke(it) }
        }
        composable(Screen.Settings.route) {
            with(SettingsDestination(navController)) { invoke(it) }
        }
        composable(Screen.ProfileEdit.route) {
            with(ProfileEditDestination(navController)) { invoke(it) }
        }
        
        // ==================== Downloads ====================
        composable(Screen.Downloads.route) {
            with(DownloadDestination(navController)) { invoke(it) }
        }
        
        // Comic Download screen
        composable(
            route = Screen.ComicDownload.route,
            arguments = listOf(
                navArgument("comicId") { type = NavType.StringType }
            )
        ) {
            // The download routes reuse the same argument names as the detail routes, comicId here
            // and bookId below, both as required strings.
            with(ComicDownloadDestination(navController)) { invoke(it) }
        }
        
        // Book Download screen
        composable(
            route = Screen.BookDownload.route,
            arguments = listOf(
                navArgument("bookId") { type = NavType.StringType }
            )
        ) {
            with(BookDownloadDestination(navController)) { invoke(it) }
        }
        
        // ==================== Book Lists ====================
        composable(Screen.BookListScreen.route) {
            with(BookListsDestination(navController)) { invoke(it) }
        }
        composable(
            route = Screen.BookListDetail.route,
            arguments = listOf(
                navArgument("bookListId") { type = NavType.StringType }
            )
        ) {
            with(BookListDetailDestination(navController)) { invoke(it) }
        }
        
        // ==================== Check-in ====================
        composable(Screen.CheckIn.route) {
            with(CheckInDestination(navController)) { invoke(it) }
        }
        
        // ==================== Task Center ====================
        composable(Screen.TaskCenter.route) {
            with(TaskCenterDestination(navController)) { invoke(it) }
        }
        
        // ==================== Ranking ====================
        composable(Screen.Ranking.route) {
            with(RankingDestination(navController)) { invoke(it) }
        }
        
        // ==================== Notifications ====================
        composable(Screen.Notifications.route) {
            with(NotificationDestination(navController)) { invoke(it) }
        }
        
        // ==================== Unified Search ====================
        composable(
            route = Screen.Search.route,
            arguments = listOf(
                navArgument("tab") {
                    type = NavType.IntType
                    // tab is an integer that defaults to 0, so a search route opened without it
                    // still reaches the destination with 0.
                    defaultValue = 0
                }
            )
        ) {
            with(SearchDestination(navController)) { invoke(it) }
        }
        
        // ==================== Help & Feedback ====================
        composable(Screen.Help.route) {
            with(HelpDestination(navController)) { invoke(it) }
        }
        composable(Screen.Feedback.route) {
            // Like the other explicit-argument calls in this graph, the scope goes first and the
            // entry second.
            FeedbackDestination(navController)(this, it)
        }
        
        // ==================== Reading History ====================
        composable(Screen.ReadingHistory.route) {
            ReadingHistoryDestination(navController)(this, it)
        }
        
        // ==================== Bookmarks ====================
        composable(Screen.Bookmarks.route) {
            BookmarkDestination(navController)(this, it)
        }
        
        // ==================== Publish Comic ====================
        composable(Screen.PublishComic.route) {
            PublishComicDestination(navController)(this, it)
        }
        
        // ==================== Publish Novel ====================
        composable(Screen.PublishNovel.route) {
            PublishNovelDestination(navController)(this, it)
        }
        
        // ==================== Works Management ====================
        composable(Screen.WorksManagement.route) {
            WorksManagementDestination(navController)(this, it)
        }
        
        // ==================== Work Detail ====================
        composable(
            route = Screen.WorkDetail.route,
            arguments = listOf(
                navArgument("workType") { 
                    // workType is a plain string, so Navigation checks only that it is present,
                    // not which value it holds.
                    type = NavType.StringType 
                },
                navArgument("workId") { 
                    type = NavType.StringType 
                }
            )
        ) {
            WorkDetailDestination(navController)(this, it)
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
            // All three arguments, workType, workId and chapterId, are required strings with no
            // default.
            EditChapterDestination(navController)(this, it)
        }
        
        // ==================== Audio/Listen Drama ====================
        composable(Screen.AudioHome.route) {
            // Like BookHome, AudioHome keeps the bottom bar visible and marks the ComicHome tab as
            // selected.
            AudioHomeDestination(navController)(this, it)
        }
        // cid, pay and key are all nullable with a null default, so the list can be opened with
        // any subset of them. An absent one reaches the destination as null.
        composable(
            route = Screen.AudioList.route,
            arguments = listOf(
                navArgument("cid") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("pay") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("key") { type = NavType.StringType; nullable = true; defaultValue = null }
            )
        ) {
            AudioListDestination(navController)(this, it)
        }
        // id is an integer with no default, so the route must carry a value that parses as an
        // integer or it will not match.
        composable(
            route = Screen.AudioDetail.route,
            arguments = listOf(
                navArgument("id") { type = NavType.IntType }
            )
        ) {
            AudioDetailDestination(navController)(this, it)
        }
        // The player is the only route on which MainScreen hides the audio action row. bid and zid
        // are both required integers.
        composable(
            route = Screen.AudioPlayer.route,
            arguments = listOf(
                navArgument("bid") { type = NavType.IntType },
                navArgument("zid") { type = NavType.IntType }
            )
        ) {
            AudioPlayerDestination(navController)(this, it)
        }
        composable(Screen.AudioSpeakerList.route) {
            AudioSpeakerListDestination(navController)(this, it)
        }
        composable(
            route = Screen.AudioSpeakerDetail.route,
            arguments = listOf(
                navArgument("sid") { type = NavType.IntType }
            )
        ) {
            // sid is a required integer, like the ids on the other audio routes.
            AudioSpeakerDetailDestination(navController)(this, it)
        }
        composable(Screen.AudioMyUploads.route) {
            // Unlike the other entries, this one calls the screen composable directly with the
            // controller, so the scope and back stack entry are not passed on.
            MyUploadsScreen(navController)
        }
    }
}
