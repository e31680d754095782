/*
 * Defines the app's navigation destinations as a sealed set of singleton objects. Each object
 * carries a route pattern, in which braced segments are placeholders for arguments. Objects that
 * take path or query arguments add a createRoute helper. It builds the concrete address to
 * navigate to, putting values in the same segment positions as the pattern so the two stay
 * matched. Free-text values such as a book name or a search key are URL-encoded first, while
 * identifiers are inserted as given.
 */
package com.welbeno.reader.presentation.main

/**
 * route is the pattern registered for the destination; when it contains placeholders, callers
 * build the real address through the object's createRoute.
 */
sealed class Screen(val route: String) {
    object Bookshelf : Screen("bookshelf")
    object BookHome : Screen("book_home")
    object ComicHome : Screen("comic_home")
    object Community : Screen("community")
    object UserCenter : Screen("user_center")

    // 搜索
    object Search : Screen("search?tab={tab}") {
        /**
         * Fills the tab query argument, so with the default createRoute() yields "search?tab=0".
         */
        fun createRoute(tab: Int = 0) = "search?tab=$tab"
    }

    // 排行榜
    object Ranking : Screen("ranking")

    // 书籍相关
    object BookList : Screen("book_list")
    object BookDetail : Screen("book_detail/{bookId}") {
        fun createRoute(bookId: String) = "book_detail/$bookId"
    }
    object BookReader : Screen("book_reader/{bookId}/{chapterId}") {
        fun createRoute(bookId: String, chapterId: String) = "book_reader/$bookId/$chapterId"
    }
    object BookChapterList : Screen("book_chapter_list/{bookId}/{bookName}") {
        fun createRoute(bookId: String, bookName: String): String {
            // Encoding keeps a slash or space in the name from splitting or breaking the path
            // segment; URLEncoder turns a space into "+", so "My Book" is sent as "My+Book".
            val encodedName = java.net.URLEncoder.encode(bookName, "UTF-8")
            return "book_chapter_list/$bookId/$encodedName"
        }
    }
    object BookListScreen : Screen("book_list_screen")
    object BookListDetail : Screen("book_list_detail/{bookListId}") {
        fun createRoute(bookListId: String) = "book_list_detail/$bookListId"
    }

    // 漫画相关
    object ComicList : Screen("comic_list")
    object ComicDetail : Screen("comic_detail/{comicId}") {
        fun createRoute(comicId: String) = "comic_detail/$comicId"
    }
    object ComicReader : Screen("comic_reader/{comicId}/{chapterId}?page={page}") {
        /**
         * page defaults to 0, so createRoute("c1", "ch2") gives "comic_reader/c1/ch2?page=0".
         */
        fun createRoute(comicId: String, chapterId: String, page: Int = 0) =
            "comic_reader/$comicId/$chapterId?page=$page"
    }

    // 用户相关
    object Login : Screen("login")
    object Register : Screen("register")
    object ProfileEdit : Screen("profile_edit")
    object UserProfile : Screen("user_profile/{userId}") {
        fun createRoute(userId: String) = "user_profile/$userId"
    }
    object Settings : Screen("settings")
    object ForgotPassword : Screen("forgot_password")
    object ReadingHistory : Screen("reading_history")
    object Bookmarks : Screen("bookmarks")

    object CheckIn : Screen("check_in")
    object Notifications : Screen("notifications")
    object TaskCenter : Screen("task_center")

    object Help : Screen("help")
    object Feedback : Screen("feedback")

    // 下载
    object BookDownload : Screen("book_download/{bookId}") {
        fun createRoute(bookId: String) = "book_download/$bookId"
    }
    object ComicDownload : Screen("comic_download/{comicId}") {
        fun createRoute(comicId: String) = "comic_download/$comicId"
    }
    object Downloads : Screen("downloads")

    // 作品管理
    object WorksManagement : Screen("works_management")

    // 听书相关
    object AudioHome : Screen("audio_home")
    object AudioList : Screen("audio_list?cid={cid}&pay={pay}&key={key}") {
        fun createRoute(
            cid: Int? = null,
            pay: Int? = null,
            key: String? = null
        ): String {
            // Only supplied arguments are appended, so a null argument is left out entirely
            // instead of being written as the text "null".
            val params = mutableListOf<String>()
            cid?.let { params.add("cid=$it") }
            pay?.let { params.add("pay=$it") }
            // Example: createRoute(cid = 3, key = "a b") builds "audio_list?cid=3&key=a+b", while
            // calling it with no arguments gives the bare "audio_list".
            key?.let { params.add("key=${java.net.URLEncoder.encode(it, "UTF-8")}") }
            return if (params.isEmpty()) "audio_list"
            else "audio_list?${params.joinToString("&")}"
        }
    }
    object AudioDetail : Screen("audio_detail/{id}") {
        fun createRoute(id: Int) = "audio_detail/$id"
    }
    object AudioPlayer : Screen("audio_player/{bid}/{zid}") {
        /**
         * Both ids are Int here, unlike the String ids used by the book and comic routes.
         */
        fun createRoute(bid: Int, zid: Int) = "audio_player/$bid/$zid"
    }
    object AudioMyUploads : Screen("audio_my_uploads")
    object AudioSpeakerList : Screen("audio_speaker_list")
    object AudioSpeakerDetail : Screen("audio_speaker_detail/{sid}") {
        fun createRoute(sid: Int) = "audio_speaker_detail/$sid"
    }

    // 作品详情（通用）
    object WorkDetail : Screen("work_detail/{workType}/{workId}") {
        /**
         * workType comes before workId, matching the segment order of the pattern.
         */
        fun createRoute(workType: String, workId: String) = "work_detail/$workType/$workId"
    }

    // 章节编辑
    object EditChapter : Screen("edit_chapter/{workType}/{workId}/{chapterId}") {
        /**
         * Same first two segments as WorkDetail, with chapterId added as a third path segment.
         */
        fun createRoute(workType: String, workId: String, chapterId: String) =
            "edit_chapter/$workType/$workId/$chapterId"
    }

    // 社区系统
    object PostDetail : Screen("post_detail/{postId}") {
        fun createRoute(postId: String) = "post_detail/$postId"
    }
    object TopicDetail : Screen("topic_detail/{topicId}") {
        fun createRoute(topicId: String) = "topic_detail/$topicId"
    }
    object TopicSquare : Screen("topic_square")
    object PublishPost : Screen("publish_post")

    // 发布作品
    object PublishNovel : Screen("publish_novel")
    object PublishComic : Screen("publish_comic")
}
