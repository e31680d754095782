// Stand-in for the app's PHP API server, for tests and local runs: the in-memory state (loaded from
// stubs/data/seed.json), login/token checks, paging helpers and the JSON views shared by all areas.
package com.welbeno.reader.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import static com.welbeno.reader.stub.StubServer.fail;
import static com.welbeno.reader.stub.StubServer.obj;
import static com.welbeno.reader.stub.StubServer.s;

final class Store {

    // ------------------------------------------------------------------ entities

    static final class User {
        int id, cion, level = 1, streak;
        String tel, nichen, pic = "", sex = "0", birthday = "", text = "";
        @SerializedName("pass")
        String passHash;
        long regtime;
        // runtime state (transient: not read from the seed)
        final transient Set<String> tokens = new LinkedHashSet<>();
        transient LocalDate lastSign, countDay;
        final transient Map<Integer, LocalDate> claimed = new HashMap<>();
        final transient Map<String, Integer> dayCounts = new HashMap<>();
        final transient LinkedHashMap<String, Long> favs = new LinkedHashMap<>();      // "comic:1" → time ms
        final transient LinkedHashMap<String, ReadRec> reads = new LinkedHashMap<>();  // "comic:1" → record
        final transient Map<Integer, AudioProg> progress = new LinkedHashMap<>();      // bid → progress
        final transient LinkedHashMap<Integer, ReadRec> audioHistory = new LinkedHashMap<>();
    }

    static final class ReadRec {
        String kind;
        int id, zid, pid;
        long time;
    }

    static final class AudioProg {
        int bid, zid;
        long position, duration, updatetime;
    }

    /** A comic or a novel ("comic" / "book"). */
    static final class Work {
        String kind, name, pic, picx, author, serialize, score, text;
        int id, cid, uid;
        long hits, rhits, zhits, shits, cion, addtime;
        boolean banner;
        final List<Integer> tags = new ArrayList<>();
        final List<Chap> chapters = new ArrayList<>();
    }

    static final class Chap {
        int id, workId, cion, vip;
        @SerializedName("ad_unlock")
        boolean adUnlock;
        String name;
        long addtime;
        final List<String> pages = new ArrayList<>();       // comic page paths
        @SerializedName("content")
        final List<String> paragraphs = new ArrayList<>();  // novel text
    }

    static final class Audio {
        int id, cid, pay, cion, uid, uploaderType;
        String name, pic, author, serialize, text, speakerText = "";
        double score;
        long hits, addtime;
        boolean banner;
        final List<Integer> tags = new ArrayList<>();
        final List<Role> speakers = new ArrayList<>();             // seed only
        final transient List<Integer> speakerIds = new ArrayList<>();
        final transient Map<Integer, String> roles = new HashMap<>();
        final List<AChap> chapters = new ArrayList<>();
    }

    static final class Role {
        int id;
        String role;
    }

    static final class AChap {
        int id, bid, xid, duration, vip, cion, uploaderUid;
        @SerializedName("speaker_id")
        int speakerId;
        String name, url;
        long addtime;
    }

    static final class Speaker {
        int id, gender, fans;
        String name, avatar, intro;
    }

    static final class Comment {
        int id, uid;
        @SerializedName(value = "target", alternate = "bid")
        int target;
        @SerializedName(value = "parent", alternate = "cid")
        int parent;
        String kind, text;
        long addtime;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Danmu {
        int id, mid, zid, uid;
        String text, color;
        long time;
    }

    static final class Topic {
        int id;
        String name, description;
        final Set<Integer> followers = new LinkedHashSet<>();
    }

    static final class Post {
        int id, uid, views;
        @SerializedName("comic_id")
        int comicId;
        @SerializedName("topic_id")
        int topicId;
        String content;
        long time;
        final List<String> images = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class PComment {
        int id, uid, rootId;
        @SerializedName("post_id")
        int postId;
        @SerializedName("reply_id")
        int replyId;
        String content;
        long time;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Notice {
        int id, uid, fromUid;
        String type, title, content, targetId, targetType;
        boolean read;
        long time;
    }

    static final class BookList {
        int id, uid;
        String name, description;
        @SerializedName("is_public")
        boolean isPublic;
        @SerializedName("time")
        long createTime;
        long updateTime;
        final Set<Integer> followers = new LinkedHashSet<>();
        final List<BLItem> items = new ArrayList<>();
    }

    static final class BLItem {
        int id;
        @SerializedName("content_id")
        int contentId;
        @SerializedName("content_type")
        int contentType;
        long addTime;
    }

    static final class Ticket {
        int id, uid;
        String type;
        long time;
        final List<Msg> messages = new ArrayList<>();
    }

    static final class Msg {
        int id;
        String sender, content;
        long time;
    }

    static final class Bookmark {
        int id, uid, bid, cid;
        String note;
        long time;
    }

    static final class Image {
        String name, contentType;
        byte[] bytes;
    }

    static final class Task {
        int id, daynum, cion;
        String name, counter;
    }

    // ------------------------------------------------------------------ state

    final StubServer srv;
    JsonObject settings, launch, announcement, kefu, ads;
    final List<Map<String, Object>> comicClasses = new ArrayList<>(), bookClasses = new ArrayList<>(),
            audioClasses = new ArrayList<>();
    final Map<Integer, String> tags = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> follows = new HashMap<>();           // uid → followed uids
    final Map<Integer, Work> works = new LinkedHashMap<>();               // comics and novels
    final Map<Integer, Chap> chaps = new HashMap<>();
    final Map<Integer, Audio> audios = new LinkedHashMap<>();
    final Map<Integer, AChap> achaps = new HashMap<>();
    final Map<Integer, Speaker> speakers = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();        // comic/book comments
    final Map<Integer, Comment> audioComments = new LinkedHashMap<>();
    final List<Danmu> danmu = new ArrayList<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, PComment> postComments = new LinkedHashMap<>();
    final Map<Integer, Notice> notices = new LinkedHashMap<>();
    final Map<Integer, BookList> bookLists = new LinkedHashMap<>();
    final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    final Map<Integer, Bookmark> bookmarks = new LinkedHashMap<>();
    final Map<String, Image> images = new HashMap<>();
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    final Map<String, String[]> codes = new HashMap<>();     // "reg:tel" → {code, expiry ms}
    final Map<String, String> lastCodes = new HashMap<>();   // tel → last code
    final Map<String, Long> adUnlocks = new HashMap<>();     // "who:mid:zid" → expiry ms
    final Map<String, Integer> adEvents = new TreeMap<>();   // "click:ad" → count
    final List<Map<String, Object>> reports = new ArrayList<>();
    final Map<String, Integer> hitCount = new HashMap<>();
    private int nextId = 10001;
    private final SecureRandom random = new SecureRandom();

    private Store(StubServer srv) {
        this.srv = srv;
    }

    int newId() {
        return nextId++;
    }

    long now() {
        return srv.clock.millis();
    }

    long nowSec() {
        return now() / 1000;
    }

    LocalDate today() {
        return LocalDate.now(srv.clock);
    }

    String fmt(long ms) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                .format(java.time.Instant.ofEpochMilli(ms).atZone(srv.clock.getZone()));
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        sb.append(1 + random.nextInt(9));
        while (sb.length() < n) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String hash(String pass) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stub:" + pass).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ seed loading

    static Store load(StubServer srv) throws IOException {
        Path seed = srv.dir.resolve("data").resolve("seed.json");
        JsonObject j = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        Store st = new Store(srv);
        st.settings = j.getAsJsonObject("settings");
        st.launch = j.getAsJsonObject("launch");
        st.announcement = j.getAsJsonObject("announcement");
        st.kefu = j.getAsJsonObject("kefu");
        st.ads = j.getAsJsonObject("ads");
        for (JsonElement e : j.getAsJsonArray("comic_classes")) st.comicClasses.add(obj("id", i(e, "id"), "name", str(e, "name")));
        for (JsonElement e : j.getAsJsonArray("book_classes")) {
            st.bookClasses.add(obj("id", i(e, "id"), "name", str(e, "name"), "fid", i(e, "fid")));
        }
        for (JsonElement e : j.getAsJsonArray("audio_classes")) {
            st.audioClasses.add(obj("id", i(e, "id"), "name", str(e, "name"), "yname", str(e, "yname"), "xid", i(e, "xid")));
        }
        for (JsonElement e : j.getAsJsonArray("tags")) st.tags.put(i(e, "id"), str(e, "name"));
        for (JsonElement e : j.getAsJsonArray("follows")) {
            JsonArray a = e.getAsJsonArray();
            st.follows.computeIfAbsent(a.get(0).getAsInt(), k -> new LinkedHashSet<>()).add(a.get(1).getAsInt());
        }
        Gson g = srv.gson;
        for (User u : list(g, j, "users", User.class)) {
            u.passHash = hash(u.passHash); // the seed holds the plain password under "pass"
            u.level = Math.max(1, u.level);
            st.users.put(u.id, u);
        }
        for (String kind : new String[] {"comic", "book"}) {
            for (Work w : list(g, j, kind + "s", Work.class)) {
                w.kind = kind;
                st.works.put(w.id, w);
                for (Chap c : w.chapters) {
                    c.workId = w.id;
                    st.chaps.put(c.id, c);
                }
            }
        }
        for (Speaker sp : list(g, j, "speakers", Speaker.class)) st.speakers.put(sp.id, sp);
        for (Audio a : list(g, j, "audios", Audio.class)) {
            for (Role r : a.speakers) {
                a.speakerIds.add(r.id);
                a.roles.put(r.id, r.role);
            }
            for (AChap c : a.chapters) {
                c.bid = a.id;
                st.achaps.put(c.id, c);
            }
            st.audios.put(a.id, a);
        }
        for (Comment c : list(g, j, "comments", Comment.class)) st.comments.put(c.id, c);
        for (Comment c : list(g, j, "audio_comments", Comment.class)) {
            c.kind = "audio";
            st.audioComments.put(c.id, c);
        }
        for (Danmu d : list(g, j, "danmu", Danmu.class)) {
            d.time = st.now();
            st.danmu.add(d);
        }
        for (Topic t : list(g, j, "topics", Topic.class)) st.topics.put(t.id, t);
        for (Post p : list(g, j, "posts", Post.class)) st.posts.put(p.id, p);
        for (PComment c : list(g, j, "post_comments", PComment.class)) {
            c.rootId = c.replyId == 0 ? 0 : st.rootOf(c.replyId);
            st.postComments.put(c.id, c);
        }
        for (BookList b : list(g, j, "booklists", BookList.class)) {
            b.updateTime = b.createTime;
            for (BLItem item : b.items) {
                item.id = st.newId();
                item.addTime = b.createTime;
            }
            st.bookLists.put(b.id, b);
        }
        for (Task t : list(g, j, "tasks", Task.class)) st.tasks.put(t.id, t);
        return st;
    }

    private static <T> List<T> list(Gson g, JsonObject j, String key, Class<T> type) {
        return g.fromJson(j.get(key), TypeToken.getParameterized(List.class, type).getType());
    }

    private static int i(JsonElement e, String k) {
        JsonElement v = e.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static String str(JsonElement e, String k) {
        JsonElement v = e.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    int setting(String k, int def) {
        return settings.has(k) ? settings.get(k).getAsInt() : def;
    }

    String coinName() {
        return settings.has("coin_name") ? settings.get("coin_name").getAsString() : "金币";
    }

    // ------------------------------------------------------------------ auth

    /** The logged-in user named by user_id + user_token, or null. */
    User user(StubServer.Req r) {
        String uid = r.str("user_id");
        String token = r.str("user_token");
        if (uid == null || token == null || token.isEmpty()) return null;
        try {
            User u = users.get(Integer.parseInt(uid));
            return u != null && u.tokens.contains(token) ? u : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User needUser(StubServer.Req r) {
        User u = user(r);
        if (u == null) throw fail("请先登录");
        return u;
    }

    int uidOf(StubServer.Req r) {
        User u = user(r);
        return u == null ? 0 : u.id;
    }

    /** Counts a daily action ("read", "comment", "post") for the task list. */
    void countToday(User u, String counter) {
        countToday(u, counter, null);
    }

    /** Same, but an action with the same unique key (e.g. the same chapter) counts once a day. */
    void countToday(User u, String counter, String uniqueKey) {
        if (u == null) return;
        if (!today().equals(u.countDay)) {
            u.countDay = today();
            u.dayCounts.clear();
        }
        if (uniqueKey != null && u.dayCounts.put(counter + "#" + uniqueKey, 1) != null) return;
        u.dayCounts.merge(counter, 1, Integer::sum);
    }

    int todayCount(User u, String counter) {
        return today().equals(u.countDay) ? u.dayCounts.getOrDefault(counter, 0) : 0;
    }

    // ------------------------------------------------------------------ lookups

    Work work(int id, String kind, String missing) {
        Work w = works.get(id);
        if (w == null || !w.kind.equals(kind)) throw fail(missing);
        return w;
    }

    Chap chapterOf(Work w, int zid) {
        for (Chap c : w.chapters) if (c.id == zid) return c;
        throw fail("章节不存在");
    }

    Audio audio(int id) {
        Audio a = audios.get(id);
        if (a == null) throw fail("作品不存在");
        return a;
    }

    User userById(int id) {
        User u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    int rootOf(int commentId) {
        PComment c = postComments.get(commentId);
        if (c == null) return commentId;
        return c.rootId == 0 ? c.id : c.rootId;
    }

    boolean follows(int who, int whom) {
        return who != 0 && follows.getOrDefault(who, Set.of()).contains(whom);
    }

    int fansOf(int uid) {
        int n = 0;
        for (Set<Integer> s : follows.values()) if (s.contains(uid)) n++;
        return n;
    }

    void notify(int toUid, int fromUid, String type, String title, String content, String targetId, String targetType) {
        if (toUid == fromUid || !users.containsKey(toUid)) return;
        Notice n = new Notice();
        n.id = newId();
        n.uid = toUid;
        n.fromUid = fromUid;
        n.type = type;
        n.title = title;
        n.content = content;
        n.targetId = targetId;
        n.targetType = targetType;
        n.time = now();
        notices.put(n.id, n);
    }

    /** Stores an uploaded image (PNG/JPEG/GIF/WEBP) and returns its absolute URL on this server. */
    String saveImage(StubServer.Req.Upload f) {
        if (f == null || f.bytes().length == 0) throw fail("请选择图片");
        byte[] b = f.bytes();
        String ext;
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') ext = "png";
        else if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) ext = "jpg";
        else if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') ext = "gif";
        else if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B') ext = "webp";
        else throw fail("不支持的图片格式");
        Image img = new Image();
        img.name = newId() + "." + ext;
        img.bytes = b;
        img.contentType = StubServer.contentTypeOf(img.name);
        images.put(img.name, img);
        return srv.abs("/upload/" + img.name);
    }

    // ------------------------------------------------------------------ paging

    /** {list, nums, page, pagejs, size} over an already filtered/sorted list. */
    <T> Map<String, Object> pageOf(List<T> all, int page, int size, Function<T, Object> view) {
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        List<Object> list = new ArrayList<>();
        for (T t : all.subList(from, to)) list.add(view.apply(t));
        return obj("list", list, "nums", all.size(), "page", page,
                "pagejs", Math.max(1, (all.size() + size - 1) / size), "size", size);
    }

    /** Cursor page {list, cursor, has_more}; the cursor is the offset of the next item. */
    <T> Map<String, Object> cursorOf(List<T> all, StubServer.Req r, int defSize, Function<T, Object> view) {
        int size = r.size(defSize);
        String c = r.str("cursor");
        int from = c == null || c.isEmpty() ? 0 : Math.max(0, Integer.parseInt(c));
        from = Math.min(from, all.size());
        int to = Math.min(all.size(), from + size);
        List<Object> list = new ArrayList<>();
        for (T t : all.subList(from, to)) list.add(view.apply(t));
        boolean more = to < all.size();
        return obj("list", list, "cursor", more ? s(to) : "", "has_more", more);
    }

    // ------------------------------------------------------------------ shared views

    /** user:{log,cion,vip,ticket} — nobody is ever VIP. */
    Map<String, Object> userStatus(User u) {
        return obj("log", u == null ? 0 : 1, "cion", u == null ? 0 : u.cion, "vip", 0, "ticket", 0);
    }

    boolean paid(Chap c) {
        return c.cion > 0 || c.vip > 0;
    }

    boolean workHasPaid(Work w) {
        for (Chap c : w.chapters) if (paid(c)) return true;
        return false;
    }

    String latestChapterName(Work w) {
        return w.chapters.isEmpty() ? "" : w.chapters.get(w.chapters.size() - 1).name;
    }

    long updated(Work w) {
        long t = w.addtime;
        for (Chap c : w.chapters) t = Math.max(t, c.addtime);
        return t;
    }

    /** ComicResponse / BookResponse: numbers as strings. */
    Map<String, Object> workItem(Work w) {
        return obj("id", s(w.id), "name", w.name, "pic", srv.abs(w.pic), "picx", srv.abs(w.picx),
                "author", w.author, "serialize", w.serialize, "score", w.score, "hits", s(w.hits),
                "zhits", s(w.zhits), "rhits", s(w.rhits), "shits", s(w.shits), "text", w.text,
                "content", latestChapterName(w), "nums", s(w.chapters.size()), "addtime", s(updated(w)),
                "cid", s(w.cid), "cion", s(w.cion), "ticket", "0", "yid", 0, "uid", s(w.uid),
                "tags", tagNames(w.tags));
    }

    String tagNames(List<Integer> ids) {
        List<String> names = new ArrayList<>();
        for (int t : ids) if (tags.containsKey(t)) names.add(tags.get(t));
        return String.join(",", names);
    }

    /** ChapterResponse: cion/vip/pnum as strings, addtime in epoch seconds. */
    Map<String, Object> chapterItem(Work w, Chap c) {
        String pic = c.pages.isEmpty() ? srv.abs(w.pic) : srv.abs(c.pages.get(0));
        int pnum = w.kind.equals("comic") ? c.pages.size() : String.join("", c.paragraphs).length();
        return obj("id", s(c.id), "name", c.name, "cion", s(c.cion), "vip", s(c.vip), "pnum", s(pnum),
                "addtime", s(c.addtime), "pic", pic);
    }

    /** AudioBookDto. */
    Map<String, Object> audioItem(Audio a) {
        List<String> names = new ArrayList<>();
        for (int sp : a.speakerIds) if (speakers.containsKey(sp)) names.add(speakers.get(sp).name);
        return obj("id", a.id, "name", a.name, "pic", srv.abs(a.pic), "author", a.author,
                "speaker", names.isEmpty() ? a.speakerText : String.join(",", names), "serialize", a.serialize, "nums", a.chapters.size(),
                "score", a.score, "hits", a.hits, "cid", a.cid, "pay", a.pay, "cion", a.cion,
                "uploader_type", a.uploaderType, "uid", a.uid, "addtime", a.addtime * 1000, "text", a.text,
                "tags", tagNames(a.tags));
    }

    /** Comment author fields shared by comic/book/audio comments. */
    Map<String, Object> author(int uid) {
        User u = users.get(uid);
        return obj("uid", uid, "unichen", u == null ? "" : u.nichen, "upic", u == null ? "" : srv.abs(u.pic));
    }

    /** Short description of a comic, novel or audio book for lists that mix them. */
    Map<String, Object> contentBrief(int contentType, int id) {
        if (contentType == 3) {
            Audio a = audios.get(id);
            return a == null ? null : obj("name", a.name, "cover", srv.abs(a.pic), "author", a.author, "score", a.score);
        }
        Work w = works.get(id);
        if (w == null || !w.kind.equals(contentType == 1 ? "comic" : "book")) return null;
        return obj("name", w.name, "cover", srv.abs(w.pic), "author", w.author, "score", parseScore(w.score));
    }

    static double parseScore(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
