// Stand-in for the app's PHP API server, for tests and local runs: the community (Community/* —
// posts, comments, likes, follows, topics, notifications, search, ranking, uploads) and book
// lists (BookList/*).
package com.welbeno.reader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welbeno.reader.stub.Store.BLItem;
import com.welbeno.reader.stub.Store.BookList;
import com.welbeno.reader.stub.Store.Notice;
import com.welbeno.reader.stub.Store.PComment;
import com.welbeno.reader.stub.Store.Post;
import com.welbeno.reader.stub.Store.Topic;
import com.welbeno.reader.stub.Store.User;
import com.welbeno.reader.stub.Store.Work;
import com.welbeno.reader.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

import static com.welbeno.reader.stub.StubServer.fail;
import static com.welbeno.reader.stub.StubServer.obj;
import static com.welbeno.reader.stub.StubServer.ok;
import static com.welbeno.reader.stub.StubServer.s;
import static com.welbeno.reader.stub.StubServer.wrap;

final class CommunityHandlers {
    private static final Set<String> NOTICE_TYPES = Set.of("like", "comment", "follow", "system");
    private final StubServer srv;

    CommunityHandlers(StubServer srv) {
        this.srv = srv;
    }

    void register() {
        srv.route("Community/profile", this::profile);
        srv.route("Community/posts", this::posts);
        srv.route("Community/post_detail", r -> {
            Post p = post(r.store, r.need("id"));
            p.views++;
            return wrap("ok", postView(r.store, p, r.store.uidOf(r)));
        });
        srv.route("Community/post_publish", this::publish);
        srv.route("Community/post_like", this::likePost);
        srv.route("Community/post_delete", this::deletePost);
        srv.route("Community/post_comments", this::comments);
        srv.route("Community/comment_replies", this::replies);
        srv.route("Community/post_comment_add", this::addComment);
        srv.route("Community/comment_like", this::likeComment);
        srv.route("Community/follow", r -> follow(r, true));
        srv.route("Community/unfollow", r -> follow(r, false));
        srv.route("Community/followers", r -> people(r, true));
        srv.route("Community/following", r -> people(r, false));
        srv.route("Community/user_posts", r -> {
            User t = r.store.userById(r.need("target_id"));
            return postPage(r, p -> p.uid == t.id, false);
        });
        srv.route("Community/user_comics", this::userComics);
        srv.route("Community/topic_detail", r -> wrap("ok", topicView(r.store, topic(r.store, r.need("id")), r.store.uidOf(r))));
        srv.route("Community/topic_posts", r -> {
            Topic t = topic(r.store, r.need("topic_id"));
            return postPage(r, p -> p.topicId == t.id, false);
        });
        srv.route("Community/topics_hot", this::hotTopics);
        srv.route("Community/topic_follow", r -> followTopic(r, true));
        srv.route("Community/topic_unfollow", r -> followTopic(r, false));
        srv.route("Community/search", this::search);
        srv.route("Community/notifications_unread", this::unread);
        srv.route("Community/notifications", this::notifications);
        srv.route("Community/notifications_read", this::markRead);
        srv.route("Community/notifications_delete", this::deleteNotices);
        srv.route("Community/ranking", this::ranking);
        srv.route("Community/report", this::report);
        srv.route("Community/upload_image", r -> {
            r.store.needUser(r);
            return wrap("上传成功", obj("url", r.store.saveImage(r.file())));
        });
        srv.route("BookList/index", this::bookLists);
        srv.route("BookList/detail", r -> wrap("ok", listDetail(r.store, visibleList(r), r.store.uidOf(r))));
        srv.route("BookList/create", this::createList);
        srv.route("BookList/add_item", this::addItem);
        srv.route("BookList/remove_item", this::removeItem);
        srv.route("BookList/follow", this::followList);
        srv.route("BookList/delete", r -> {
            BookList b = ownedList(r);
            r.store.bookLists.remove(b.id);
            return wrap("已删除", null);
        });
    }

    // ------------------------------------------------------------------ views

    private static Post post(Store st, int id) {
        Post p = st.posts.get(id);
        if (p == null) throw fail("帖子不存在");
        return p;
    }

    private static Topic topic(Store st, int id) {
        Topic t = st.topics.get(id);
        if (t == null) throw fail("话题不存在");
        return t;
    }

    private static int commentCount(Store st, Post p) {
        int n = 0;
        for (PComment c : st.postComments.values()) if (c.postId == p.id) n++;
        return n;
    }

    private static int heat(Store st, Post p) {
        return p.likes.size() * 2 + commentCount(st, p) * 3 + p.views / 20;
    }

    Map<String, Object> postView(Store st, Post p, int viewer) {
        User a = st.users.get(p.uid);
        List<String> imgs = new ArrayList<>();
        for (String i : p.images) imgs.add(srv.abs(i));
        Map<String, Object> m = obj("id", s(p.id), "user_id", s(p.uid), "user_nickname", a == null ? "" : a.nichen,
                "user_avatar", a == null ? "" : srv.abs(a.pic), "user_level", a == null ? 0 : a.level,
                "content", p.content, "images", imgs, "image_thumbs", imgs,
                "like_count", p.likes.size(), "comment_count", commentCount(st, p), "share_count", 0, "view_count", p.views,
                "is_hot", heat(st, p) >= 8 ? 1 : 0, "is_top", 0, "is_liked", p.likes.contains(viewer) ? 1 : 0,
                "is_followed", st.follows(viewer, p.uid) ? 1 : 0, "create_time", p.time);
        Work w = st.works.get(p.comicId);
        if (w != null && w.kind.equals("comic")) {
            m.putAll(obj("comic_id", s(w.id), "comic_name", w.name, "comic_cover", srv.abs(w.pic),
                    "comic", obj("id", s(w.id), "title", w.name, "cover", srv.abs(w.pic), "desc", w.text, "status", w.serialize)));
        }
        Topic t = st.topics.get(p.topicId);
        if (t != null) m.putAll(obj("topic_id", s(t.id), "topic_name", t.name));
        return m;
    }

    private Map<String, Object> commentView(Store st, PComment c, int viewer, boolean withReplies) {
        User a = st.users.get(c.uid);
        PComment target = st.postComments.get(c.replyId);
        User tu = target == null ? null : st.users.get(target.uid);
        List<PComment> replies = repliesOf(st, c.id);
        Map<String, Object> m = obj("id", s(c.id), "post_id", s(c.postId), "user_id", s(c.uid), "content", c.content,
                "reply_id", c.replyId == 0 ? "" : s(c.replyId), "reply_user_id", target == null ? "" : s(target.uid),
                "like_count", c.likes.size(), "reply_count", replies.size(), "status", 1, "create_time", c.time,
                "nickname", a == null ? "" : a.nichen, "user_avatar", a == null ? "" : srv.abs(a.pic),
                "is_liked", c.likes.contains(viewer) ? 1 : 0, "reply_nickname", tu == null ? "" : tu.nichen);
        if (withReplies) {
            List<Object> rs = new ArrayList<>();
            for (PComment x : replies.subList(0, Math.min(3, replies.size()))) rs.add(commentView(st, x, viewer, false));
            m.put("replies", rs);
        }
        return m;
    }

    private static List<PComment> repliesOf(Store st, int rootId) {
        List<PComment> l = new ArrayList<>();
        for (PComment c : st.postComments.values()) if (c.rootId == rootId) l.add(c);
        l.sort(Comparator.comparingLong((PComment c) -> c.time).thenComparingInt(c -> c.id));
        return l;
    }

    private Map<String, Object> personView(Store st, User u, int viewer) {
        return obj("id", s(u.id), "nickname", u.nichen, "avatar", srv.abs(u.pic), "level", u.level,
                "signature", u.text, "is_followed", st.follows(viewer, u.id) ? 1 : 0);
    }

    /** TopicResponse (its class is not in the tree): snake_case and camelCase keys both sent. */
    private static Map<String, Object> topicView(Store st, Topic t, int viewer) {
        int posts = 0;
        for (Post p : st.posts.values()) if (p.topicId == t.id) posts++;
        int following = t.followers.contains(viewer) ? 1 : 0;
        return obj("id", s(t.id), "name", t.name, "description", t.description,
                "follow_count", t.followers.size(), "post_count", posts, "is_following", following, "is_followed", following,
                "followCount", t.followers.size(), "postCount", posts, "isFollowing", following);
    }

    // ------------------------------------------------------------------ posts

    private Object postPage(Req r, java.util.function.Predicate<Post> keep, boolean hot) {
        Store st = r.store;
        int viewer = st.uidOf(r);
        List<Post> l = new ArrayList<>();
        for (Post p : st.posts.values()) if (keep.test(p)) l.add(p);
        Comparator<Post> newest = Comparator.comparingLong((Post p) -> p.time).thenComparingInt(p -> p.id);
        l.sort(hot ? Comparator.comparingInt((Post p) -> heat(st, p)).thenComparing(newest).reversed() : newest.reversed());
        return wrap("ok", st.cursorOf(l, r, 20, p -> postView(st, p, viewer)));
    }

    private Object posts(Req r) {
        Store st = r.store;
        String type = r.str("type", "recommend");
        switch (type) {
            case "recommend":
                return postPage(r, p -> true, false);
            case "hot":
                return postPage(r, p -> true, true);
            case "following": {
                User u = st.needUser(r);
                Set<Integer> f = st.follows.getOrDefault(u.id, Set.of());
                return postPage(r, p -> f.contains(p.uid), false);
            }
            default:
                throw fail("未知的列表类型 " + type);
        }
    }

    private static int optId(Req r, String k) {
        String v = r.str(k);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private Object publish(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String content = r.str("content", "");
        List<String> images = new ArrayList<>();
        List<String> raw = new ArrayList<>(r.all("images"));
        raw.addAll(r.all("images[]"));
        for (String v : raw) {
            String t = v.trim();
            if (t.isEmpty()) continue;
            if (t.startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(t).getAsJsonArray()) images.add(e.getAsString().trim());
            } else {
                for (String x : t.split(",")) if (!x.isBlank()) images.add(x.trim());
            }
        }
        for (StubServer.Req.Upload f : r.files) images.add(st.saveImage(f));
        for (String i : images) {
            if (!i.startsWith("http://") && !i.startsWith("https://") && !i.startsWith("/")) throw fail("图片地址无效: " + i);
        }
        if (images.size() > 9) throw fail("最多只能上传9张图片");
        if (content.isEmpty() && images.isEmpty()) throw fail("请输入内容");
        if (content.length() > 2000) throw fail("内容不能超过2000个字");
        int comicId = optId(r, "comic_id"), topicId = optId(r, "topic_id");
        if (comicId != 0) st.work(comicId, "comic", "关联的漫画不存在");
        if (topicId != 0) topic(st, topicId);
        Post p = new Post();
        p.id = st.newId();
        p.uid = u.id;
        p.content = content;
        p.images.addAll(images);
        p.comicId = comicId;
        p.topicId = topicId;
        p.time = st.now();
        st.posts.put(p.id, p);
        st.countToday(u, "post");
        return wrap("发布成功", obj("id", s(p.id)));
    }

    private Object likePost(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Post p = post(st, r.need("id"));
        boolean liked = !p.likes.remove(u.id) && p.likes.add(u.id);
        if (liked) st.notify(p.uid, u.id, "like", "收到点赞", u.nichen + " 赞了你的帖子", s(p.id), "post");
        return ok(liked ? "点赞成功" : "已取消点赞", "is_liked", liked ? 1 : 0, "like_count", p.likes.size());
    }

    private Object deletePost(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Post p = post(st, r.need("id"));
        if (p.uid != u.id) throw fail("只能删除自己的帖子");
        st.posts.remove(p.id);
        st.postComments.values().removeIf(c -> c.postId == p.id);
        return ok("已删除");
    }

    // ------------------------------------------------------------------ comments

    private Object comments(Req r) {
        Store st = r.store;
        Post p = post(st, r.need("post_id"));
        int viewer = st.uidOf(r);
        List<PComment> l = new ArrayList<>();
        for (PComment c : st.postComments.values()) if (c.postId == p.id && c.rootId == 0) l.add(c);
        l.sort(Comparator.comparingLong((PComment c) -> c.time).thenComparingInt(c -> c.id).reversed());
        return wrap("ok", st.cursorOf(l, r, 20, c -> commentView(st, c, viewer, true)));
    }

    private Object replies(Req r) {
        Store st = r.store;
        PComment root = st.postComments.get(r.need("comment_id"));
        if (root == null) throw fail("评论不存在");
        int viewer = st.uidOf(r);
        return wrap("ok", st.cursorOf(repliesOf(st, root.id), r, 20, c -> commentView(st, c, viewer, false)));
    }

    private Object addComment(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Post p = post(st, r.need("post_id"));
        String content = r.str("content", "");
        if (content.isEmpty()) throw fail("评论内容不能为空");
        if (content.length() > 500) throw fail("评论不能超过500个字");
        PComment c = new PComment();
        c.replyId = optId(r, "reply_id");
        PComment target = null;
        if (c.replyId != 0) {
            target = st.postComments.get(c.replyId);
            if (target == null || target.postId != p.id) throw fail("回复的评论不存在");
            c.rootId = st.rootOf(target.id);
        }
        c.id = st.newId();
        c.postId = p.id;
        c.uid = u.id;
        c.content = content;
        c.time = st.now();
        st.postComments.put(c.id, c);
        st.countToday(u, "comment");
        String quote = content.length() > 30 ? content.substring(0, 30) + "…" : content;
        st.notify(p.uid, u.id, "comment", "收到评论", u.nichen + " 评论了你的帖子：" + quote, s(p.id), "post");
        if (target != null && target.uid != p.uid) {
            st.notify(target.uid, u.id, "comment", "收到回复", u.nichen + " 回复了你的评论：" + quote, s(p.id), "post");
        }
        return wrap("评论成功", obj("id", s(c.id)));
    }

    private Object likeComment(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        PComment c = st.postComments.get(r.need("id"));
        if (c == null) throw fail("评论不存在");
        boolean liked = !c.likes.remove(u.id) && c.likes.add(u.id);
        if (liked) st.notify(c.uid, u.id, "like", "收到点赞", u.nichen + " 赞了你的评论", s(c.postId), "post");
        return wrap(liked ? "点赞成功" : "已取消点赞", obj("type", liked ? "like" : "unlike", "like_count", c.likes.size()));
    }

    // ------------------------------------------------------------------ people

    private Object profile(Req r) {
        Store st = r.store;
        User t = st.userById(r.need("target_id"));
        int posts = 0, likes = 0;
        for (Post p : st.posts.values()) {
            if (p.uid == t.id) {
                posts++;
                likes += p.likes.size();
            }
        }
        Map<String, Object> m = personView(st, t, st.uidOf(r));
        m.putAll(obj("fans_count", st.fansOf(t.id), "following_count", st.follows.getOrDefault(t.id, Set.of()).size(),
                "post_count", posts, "like_count", likes));
        return wrap("ok", m);
    }

    private Object follow(Req r, boolean on) {
        Store st = r.store;
        User u = st.needUser(r);
        User t = st.userById(r.need("target_id"));
        if (t.id == u.id) throw fail("不能关注自己");
        Set<Integer> mine = st.follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if (on) {
            if (mine.add(t.id)) st.notify(t.id, u.id, "follow", "新粉丝", u.nichen + " 关注了你", s(u.id), "user");
            return wrap("关注成功", obj("is_followed", 1));
        }
        mine.remove(t.id);
        return wrap("已取消关注", obj("is_followed", 0));
    }

    private Object people(Req r, boolean fans) {
        Store st = r.store;
        User t = st.userById(r.need("target_id"));
        int viewer = st.uidOf(r);
        List<User> l = new ArrayList<>();
        for (User u : st.users.values()) {
            if (fans ? st.follows(u.id, t.id) : st.follows(t.id, u.id)) l.add(u);
        }
        l.sort(Comparator.comparingInt((User u) -> u.id).reversed());
        return wrap("ok", st.cursorOf(l, r, 20, u -> personView(st, u, viewer)));
    }

    private Object userComics(Req r) {
        Store st = r.store;
        User t = st.userById(r.need("target_id"));
        List<Work> l = new ArrayList<>();
        for (Work w : st.works.values()) if (w.kind.equals("comic") && w.uid == t.id) l.add(w);
        l.sort(Comparator.comparingInt((Work w) -> w.id).reversed());
        return wrap("ok", st.cursorOf(l, r, 20, w -> obj("id", s(w.id), "title", w.name, "cover", srv.abs(w.pic),
                "desc", w.text, "status", w.serialize)));
    }

    // ------------------------------------------------------------------ topics and search

    private Object hotTopics(Req r) {
        Store st = r.store;
        int viewer = st.uidOf(r);
        List<Map<String, Object>> views = new ArrayList<>();
        for (Topic t : st.topics.values()) views.add(topicView(st, t, viewer));
        views.sort(Comparator.comparingInt((Map<String, Object> v) -> (Integer) v.get("post_count") + (Integer) v.get("follow_count"))
                .thenComparing(v -> -Integer.parseInt((String) v.get("id"))).reversed());
        return wrap("ok", views.subList(0, Math.min(r.size(10), views.size())));
    }

    private Object followTopic(Req r, boolean on) {
        Store st = r.store;
        User u = st.needUser(r);
        Topic t = topic(st, r.need("topic_id"));
        boolean changed = on ? t.followers.add(u.id) : t.followers.remove(u.id);
        return ok(on ? (changed ? "关注成功" : "已关注") : (changed ? "已取消关注" : "未关注该话题"));
    }

    private Object search(Req r) {
        Store st = r.store;
        String type = r.str("type", "posts");
        if (!type.equals("posts")) throw fail("暂不支持该搜索类型: " + type);
        String kw = r.any("keyword", "key");
        if (kw == null) throw fail("请输入关键词");
        String needle = kw.toLowerCase(Locale.ROOT);
        return postPage(r, p -> {
            Topic t = st.topics.get(p.topicId);
            Work w = st.works.get(p.comicId);
            String hay = p.content + "\n" + (t == null ? "" : t.name) + "\n" + (w == null ? "" : w.name);
            return hay.toLowerCase(Locale.ROOT).contains(needle);
        }, false);
    }

    // ------------------------------------------------------------------ notifications

    private Object unread(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        int like = 0, comment = 0, follow = 0, system = 0;
        for (Notice n : st.notices.values()) {
            if (n.uid != u.id || n.read) continue;
            switch (n.type) {
                case "like" -> like++;
                case "comment" -> comment++;
                case "follow" -> follow++;
                default -> system++;
            }
        }
        int total = like + comment + follow + system;
        return wrap("ok", obj("count", total, "total", total, "like", like, "comment", comment, "follow", follow, "system", system));
    }

    private Object notifications(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String type = r.str("type", "all");
        if (!type.equals("all") && !NOTICE_TYPES.contains(type)) throw fail("未知的通知类型 " + type);
        List<Notice> l = new ArrayList<>();
        for (Notice n : st.notices.values()) if (n.uid == u.id && (type.equals("all") || n.type.equals(type))) l.add(n);
        l.sort(Comparator.comparingLong((Notice n) -> n.time).thenComparingInt(n -> n.id).reversed());
        return wrap("ok", st.cursorOf(l, r, 20, n -> {
            User f = st.users.get(n.fromUid);
            return obj("id", s(n.id), "type", n.type, "title", n.title, "content", n.content, "is_read", n.read ? 1 : 0,
                    "target_id", n.targetId, "target_type", n.targetType, "from_user_id", s(n.fromUid),
                    "from_nickname", f == null ? "" : f.nichen, "from_avatar", f == null ? "" : srv.abs(f.pic),
                    "create_time", n.time);
        }));
    }

    /** ids = "all", "read" (delete only) or a comma list of notification ids. */
    private static List<Notice> selectNotices(Store st, User u, String ids, boolean allowRead) {
        List<Notice> out = new ArrayList<>();
        Set<Integer> wanted = new HashSet<>();
        boolean all = ids.equals("all"), read = allowRead && ids.equals("read");
        if (!all && !read) for (String x : ids.split(",")) if (!x.isBlank()) wanted.add(Integer.parseInt(x.trim()));
        for (Notice n : st.notices.values()) {
            if (n.uid == u.id && (all || (read && n.read) || wanted.contains(n.id))) out.add(n);
        }
        if (!all && !read && out.size() != wanted.size()) throw fail("通知不存在");
        return out;
    }

    private Object markRead(Req r) {
        Store st = r.store;
        List<Notice> l = selectNotices(st, st.needUser(r), r.needStr("ids"), false);
        for (Notice n : l) n.read = true;
        return ok("已标记为已读", "count", l.size());
    }

    private Object deleteNotices(Req r) {
        Store st = r.store;
        List<Notice> l = selectNotices(st, st.needUser(r), r.needStr("ids"), true);
        for (Notice n : l) st.notices.remove(n.id);
        return ok("已删除", "count", l.size());
    }

    // ------------------------------------------------------------------ ranking and reports

    private Object ranking(Req r) {
        Store st = r.store;
        String type = r.str("type", "fans");
        ToIntFunction<User> value = switch (type) {
            case "fans" -> u -> st.fansOf(u.id);
            case "posts" -> u -> (int) st.posts.values().stream().filter(p -> p.uid == u.id).count();
            case "likes" -> u -> st.posts.values().stream().filter(p -> p.uid == u.id).mapToInt(p -> p.likes.size()).sum();
            default -> throw fail("未知的排行类型 " + type);
        };
        List<User> l = new ArrayList<>(st.users.values());
        l.sort(Comparator.comparingInt(value).thenComparingInt(u -> -u.id).reversed());
        int viewer = st.uidOf(r), myRank = 0;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            User u = l.get(i);
            if (u.id == viewer) myRank = i + 1;
            if (i < 50) list.add(obj("id", s(u.id), "nickname", u.nichen, "avatar", srv.abs(u.pic), "level", u.level,
                    "value", value.applyAsInt(u)));
        }
        return wrap("ok", obj("list", list, "my_rank", myRank));
    }

    private Object report(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String type = r.needStr("type");
        int target = r.need("target_id");
        switch (type) {
            case "post" -> post(st, target);
            case "comment" -> {
                if (!st.postComments.containsKey(target)) throw fail("评论不存在");
            }
            case "user" -> st.userById(target);
            default -> throw fail("未知的举报类型 " + type);
        }
        String reason = r.needStr("reason");
        st.reports.add(obj("uid", u.id, "type", type, "target_id", target, "reason", reason, "time", st.now()));
        return ok("举报已提交");
    }

    // ------------------------------------------------------------------ book lists

    private Map<String, Object> creator(Store st, int uid) {
        User u = st.users.get(uid);
        return obj("userId", s(uid), "nickname", u == null ? "" : u.nichen, "avatar", u == null ? "" : srv.abs(u.pic),
                "level", u == null ? 0 : u.level);
    }

    private static String cover(Store st, BookList b) {
        for (BLItem i : b.items) {
            Map<String, Object> c = st.contentBrief(i.contentType, i.contentId);
            if (c != null) return (String) c.get("cover");
        }
        return "";
    }

    private Map<String, Object> listDetail(Store st, BookList b, int viewer) {
        List<Object> items = new ArrayList<>();
        for (BLItem i : b.items) {
            Map<String, Object> c = st.contentBrief(i.contentType, i.contentId);
            if (c == null) continue;
            items.add(obj("id", s(i.id), "contentId", s(i.contentId), "contentType", i.contentType, "name", c.get("name"),
                    "cover", c.get("cover"), "author", c.get("author"), "rating", c.get("score"), "addTime", i.addTime));
        }
        return obj("id", s(b.id), "name", b.name, "description", b.description, "cover", cover(st, b),
                "itemCount", items.size(), "followCount", b.followers.size(), "isPublic", b.isPublic,
                "isFollowing", b.followers.contains(viewer), "creator", creator(st, b.uid), "items", items,
                "createTime", b.createTime, "updateTime", b.updateTime);
    }

    private Object bookLists(Req r) {
        Store st = r.store;
        int viewer = st.uidOf(r);
        List<BookList> l = new ArrayList<>();
        for (BookList b : st.bookLists.values()) if (b.isPublic || b.uid == viewer) l.add(b);
        Comparator<BookList> newest = Comparator.comparingLong((BookList b) -> b.updateTime).thenComparingInt(b -> b.id);
        String sort = r.str("sort", "hot");
        l.sort(sort.equals("new") ? newest.reversed()
                : Comparator.comparingInt((BookList b) -> b.followers.size()).thenComparing(b -> b.items.size()).thenComparing(newest).reversed());
        return wrap("ok", st.pageOf(l, r.page(), r.size(20), b -> listDetail(st, b, viewer)).get("list"));
    }

    private static BookList visibleList(Req r) {
        Store st = r.store;
        String id = r.any("id", "booklist_id");
        BookList b = id == null ? null : st.bookLists.get(Integer.parseInt(id));
        if (b == null || (!b.isPublic && b.uid != st.uidOf(r))) throw fail("书单不存在");
        return b;
    }

    private static BookList ownedList(Req r) {
        User u = r.store.needUser(r);
        BookList b = visibleList(r);
        if (b.uid != u.id) throw fail("只能修改自己的书单");
        return b;
    }

    private Object createList(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String name = r.str("name", "");
        if (name.isEmpty()) throw fail("请输入书单名称");
        if (name.length() > 30) throw fail("书单名称不能超过30个字");
        String desc = r.str("description", "");
        if (desc.length() > 200) throw fail("简介不能超过200个字");
        BookList b = new BookList();
        b.id = st.newId();
        b.uid = u.id;
        b.name = name;
        b.description = desc;
        String pub = r.str("is_public", "true");
        b.isPublic = pub.equalsIgnoreCase("true") || pub.equals("1");
        b.createTime = b.updateTime = st.now();
        st.bookLists.put(b.id, b);
        return wrap("创建成功", listDetail(st, b, u.id));
    }

    private Object addItem(Req r) {
        Store st = r.store;
        BookList b = ownedList(r);
        int type = r.need("content_type"), id = r.need("content_id");
        if (type < 1 || type > 3 || st.contentBrief(type, id) == null) throw fail("内容不存在");
        for (BLItem i : b.items) if (i.contentType == type && i.contentId == id) throw fail("已在书单中");
        if (b.items.size() >= 100) throw fail("书单最多100项");
        BLItem i = new BLItem();
        i.id = st.newId();
        i.contentId = id;
        i.contentType = type;
        i.addTime = b.updateTime = st.now();
        b.items.add(i);
        return wrap("已添加", null);
    }

    private Object removeItem(Req r) {
        BookList b = ownedList(r);
        int itemId = r.need("item_id");
        if (!b.items.removeIf(i -> i.id == itemId)) throw fail("书单中没有该项");
        b.updateTime = r.store.now();
        return wrap("已移除", null);
    }

    private Object followList(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        BookList b = visibleList(r);
        if (b.uid == u.id) throw fail("不能关注自己的书单");
        boolean following = !b.followers.remove(u.id) && b.followers.add(u.id);
        return wrap(following ? "已关注" : "已取消关注", null);
    }
}
