// Stand-in for the app's PHP API server, for tests and local runs: comics and novels (Comic/*, Book/*),
// their comments, danmu, bookshelf (Cases/*), reading history (Read/*), bookmarks, and the creator
// tools that publish and edit works, chapters and chapter content.
package com.welbeno.reader.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welbeno.reader.stub.Store.Bookmark;
import com.welbeno.reader.stub.Store.Chap;
import com.welbeno.reader.stub.Store.Comment;
import com.welbeno.reader.stub.Store.Danmu;
import com.welbeno.reader.stub.Store.ReadRec;
import com.welbeno.reader.stub.Store.User;
import com.welbeno.reader.stub.Store.Work;
import com.welbeno.reader.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.welbeno.reader.stub.StubServer.fail;
import static com.welbeno.reader.stub.StubServer.obj;
import static com.welbeno.reader.stub.StubServer.ok;
import static com.welbeno.reader.stub.StubServer.s;
import static com.welbeno.reader.stub.StubServer.wrap;

final class ComicBookHandlers {
    private final StubServer srv;

    ComicBookHandlers(StubServer srv) {
        this.srv = srv;
    }

    void register() {
        for (String kind : new String[] {"comic", "book"}) {
            String c = kind.equals("comic") ? "Comic/" : "Book/";
            srv.route(c + "index", r -> home(r, kind));
            srv.route(c + "data", r -> list(r, kind));
            srv.route(c + "info", r -> info(r, kind));
            srv.route(c + "chapter", r -> chapters(r, kind));
            srv.route(c + "type", r -> ok("ok", "list", kind.equals("comic") ? r.store.comicClasses : r.store.bookClasses));
            srv.route(c + "publish", r -> publish(r, kind));
            srv.route(c + "publish_chapter", r -> publishChapter(r, kind));
            srv.route(c + "update_info", r -> updateInfo(r, kind));
            srv.route(c + "update_chapter", r -> renameChapter(r, kind));
            srv.route(c + "update_chapter_content", r -> updateContent(r, kind));
            srv.route(c + "delete_chapter", r -> deleteChapter(r, kind));
            srv.route("Cases/add/" + kind, r -> favAdd(r, kind));
            srv.route("Cases/del/" + kind, r -> favDel(r, kind));
            srv.route("Read/add/" + kind, r -> readAdd(r, kind));
            srv.route("Read/del/" + kind, r -> readClear(r, kind));
        }
        srv.route("Comic/read", this::comicRead);
        srv.route("Comic/filter", this::filter);
        srv.route("Comic/get_tags", r -> ok("ok", "list", r.store.work(r.need("id"), "comic", "漫画不存在").tags));
        srv.route("Comic/update_tags", this::updateTags);
        srv.route("Comic/upload_image", r -> {
            r.store.needUser(r);
            return wrap("上传成功", obj("url", r.store.saveImage(r.file())));
        });
        srv.route("Comic/get_chapter_images", this::chapterImages);
        srv.route("Book/read", this::bookRead);
        srv.route("Book/get_chapter_content", this::chapterText);
        srv.route("Book/bookmark_list", this::bookmarks);
        srv.route("Book/bookmark_check", this::bookmarkCheck);
        srv.route("Book/bookmark_add", this::bookmarkAdd);
        srv.route("Book/bookmark_del", this::bookmarkDel);
        srv.route("Comment/index", this::comments);
        srv.route("Comment/add", this::commentAdd);
        srv.route("Comment/zan", this::commentZan);
        srv.route("Danmu/index", this::danmuList);
        srv.route("Danmu/send", this::danmuSend);
        srv.route("Cases/index", r -> favList(r, "comic"));
        srv.route("Cases/book", r -> favList(r, "book"));
        srv.route("Read/index", r -> history(r, null));
        srv.route("Read/book", r -> history(r, "book"));
    }

    private static String noun(String kind) {
        return kind.equals("comic") ? "漫画" : "小说";
    }

    // ------------------------------------------------------------------ browsing

    private static Comparator<Work> order(Store st, String sort) {
        Comparator<Work> c = switch (sort == null ? "" : sort) {
            case "hits" -> Comparator.comparingLong(w -> w.hits);
            case "rhits" -> Comparator.comparingLong(w -> w.rhits);
            case "zhits" -> Comparator.comparingLong(w -> w.zhits);
            case "shits" -> Comparator.comparingLong(w -> w.shits);
            case "cion" -> Comparator.comparingLong(w -> w.cion);
            case "score" -> Comparator.comparingDouble(w -> Store.parseScore(w.score));
            case "nums" -> Comparator.comparingInt(w -> w.chapters.size());
            case "id" -> Comparator.comparingInt(w -> w.id);
            default -> Comparator.comparingLong(st::updated);
        };
        return c.thenComparingInt(w -> w.id).reversed();
    }

    private static List<Work> all(Store st, String kind) {
        List<Work> l = new ArrayList<>();
        for (Work w : st.works.values()) if (w.kind.equals(kind)) l.add(w);
        return l;
    }

    private static boolean classMatches(Store st, String kind, int wanted, int actual) {
        if (wanted == actual) return true;
        if (kind.equals("comic")) return false;
        for (Map<String, Object> c : st.bookClasses) {
            if (((Integer) c.get("id")) == actual) return ((Integer) c.get("fid")) == wanted;
        }
        return false;
    }

    private static Integer opt(Req r, String k) {
        String v = r.str(k);
        return v == null || v.isEmpty() ? null : Integer.valueOf(v);
    }

    private Object list(Req r, String kind) {
        Store st = r.store;
        Integer cid = opt(r, "cid"), state = opt(r, "state"), pay = opt(r, "pay"), uid = opt(r, "uid"), tid = opt(r, "tid");
        Set<Integer> tids = new LinkedHashSet<>();
        if (tid != null && tid > 0) tids.add(tid);
        for (String t : r.str("tids", "").split(",")) if (!t.isBlank()) tids.add(Integer.parseInt(t.trim()));
        Set<String> typeNames = new LinkedHashSet<>();
        String type = r.str("type");
        if (type != null && type.startsWith("[")) {
            for (var e : JsonParser.parseString(type).getAsJsonArray()) typeNames.add(e.getAsString());
        }
        String key = r.any("key", "keyword");
        String needle = key == null ? null : key.toLowerCase(Locale.ROOT);
        List<Work> out = new ArrayList<>();
        for (Work w : all(st, kind)) {
            if (cid != null && cid > 0 && !classMatches(st, kind, cid, w.cid)) continue;
            if (state != null && state > 0 && state != (w.serialize.equals("完结") ? 2 : 1)) continue;
            if (pay != null && (pay == 1) != st.workHasPaid(w)) continue;
            if (uid != null && w.uid != uid) continue;
            if (!w.tags.containsAll(tids)) continue;
            if (!typeNames.isEmpty() && typeNames.stream().noneMatch(n -> st.tagNames(w.tags).contains(n))) continue;
            if (needle != null && !(w.name + "\n" + w.author + "\n" + w.text).toLowerCase(Locale.ROOT).contains(needle)) continue;
            out.add(w);
        }
        out.sort(order(st, r.str("sort")));
        Map<String, Object> m = ok("ok");
        m.putAll(st.pageOf(out, r.page(), r.size(15), st::workItem));
        return m;
    }

    private Object home(Req r, String kind) {
        Store st = r.store;
        List<Work> works = all(st, kind);
        List<Object> banner = new ArrayList<>(), reco = new ArrayList<>(), news = new ArrayList<>(), classes = new ArrayList<>();
        for (Work w : works) if (w.banner) banner.add(st.workItem(w));
        works.sort(order(st, "hits"));
        for (Work w : works.subList(0, Math.min(6, works.size()))) reco.add(st.workItem(w));
        works.sort(order(st, null));
        for (Work w : works.subList(0, Math.min(6, works.size()))) news.add(st.workItem(w));
        for (Map<String, Object> c : kind.equals("comic") ? st.comicClasses : st.bookClasses) {
            if (c.containsKey("fid") && ((Integer) c.get("fid")) != 0) continue;
            List<Object> inClass = new ArrayList<>();
            for (Work w : works) {
                if (inClass.size() < 6 && classMatches(st, kind, (Integer) c.get("id"), w.cid)) inClass.add(st.workItem(w));
            }
            classes.add(obj("id", s(c.get("id")), "name", c.get("name"), "comic", inClass));
        }
        return wrap("ok", obj("banner", banner, "reco", reco, "news", news, "class", classes));
    }

    private Map<String, Object> commentView(Store st, Comment c, int viewer) {
        int replies = 0;
        for (Comment x : st.comments.values()) if (x.parent == c.id) replies++;
        Map<String, Object> m = obj("id", s(c.id));
        m.putAll(st.author(c.uid));
        m.put("uid", s(c.uid));
        m.putAll(obj("text", c.text, "zan", c.likes.size(), "is_zan", c.likes.contains(viewer) ? 1 : 0,
                "reply_num", replies, "addtime", st.fmt(c.addtime * 1000), "createTime", c.addtime * 1000));
        return m;
    }

    private Object info(Req r, String kind) {
        Store st = r.store;
        Work w = st.work(r.need("id"), kind, noun(kind) + "不存在");
        User u = st.user(r);
        ReadRec rec = u == null ? null : u.reads.get(kind + ":" + w.id);
        Map<String, Object> m = st.workItem(w);
        List<Object> chapters = new ArrayList<>();
        for (Chap c : w.chapters) chapters.add(st.chapterItem(w, c));
        List<Work> love = new ArrayList<>(all(st, kind));
        love.remove(w);
        love.sort(Comparator.comparing((Work x) -> x.cid == w.cid ? 0 : 1).thenComparing(order(st, "hits")));
        List<Object> loveList = new ArrayList<>();
        for (Work x : love.subList(0, Math.min(6, love.size()))) loveList.add(st.workItem(x));
        List<Comment> cs = new ArrayList<>();
        for (Comment c : st.comments.values()) if (c.kind.equals(kind) && c.target == w.id && c.parent == 0) cs.add(c);
        cs.sort(Comparator.comparingLong((Comment c) -> c.addtime).thenComparingInt(c -> c.id).reversed());
        List<Object> commentList = new ArrayList<>();
        for (Comment c : cs.subList(0, Math.min(3, cs.size()))) commentList.add(commentView(st, c, u == null ? 0 : u.id));
        int rank = 1;
        for (Work x : all(st, kind)) if (x.cion > w.cion) rank++;
        m.putAll(obj("fav", u != null && u.favs.containsKey(kind + ":" + w.id) ? 1 : 0,
                "zid", rec == null ? 0 : rec.zid, "pid", rec == null ? 0 : rec.pid,
                "cion_name", st.coinName(), "cion_rank", rank, "ticket_rank", 0,
                "chapter_list", chapters, "love_list", loveList, "comment_list", commentList,
                "share_txt", shareText(w), "share_url", shareUrl(w), "user", st.userStatus(u)));
        return ok("ok", kind, m);
    }

    private String shareText(Work w) {
        return "推荐" + noun(w.kind) + "《" + w.name + "》（" + w.author + "）：" + shareUrl(w);
    }

    private String shareUrl(Work w) {
        return srv.baseUrl() + "?" + (w.kind.equals("comic") ? "mid=" : "bid=") + w.id;
    }

    private Object chapters(Req r, String kind) {
        Store st = r.store;
        Work w = st.work(r.need("id"), kind, noun(kind) + "不存在");
        List<Object> list = new ArrayList<>();
        for (Chap c : w.chapters) list.add(st.chapterItem(w, c));
        if (r.str("order", "asc").equalsIgnoreCase("desc")) java.util.Collections.reverse(list);
        return ok("ok", "list", list, "total", list.size(), "user", st.userStatus(st.user(r)), "pic", srv.abs(w.pic));
    }

    private Object filter(Req r) {
        Store st = r.store;
        List<Object> classes = new ArrayList<>(), tags = new ArrayList<>();
        for (Map<String, Object> c : st.comicClasses) classes.add(obj("id", s(c.get("id")), "name", c.get("name")));
        for (var e : st.tags.entrySet()) tags.add(obj("id", s(e.getKey()), "name", e.getValue()));
        Map<String, Object> groups = new LinkedHashMap<>();
        groups.put("class", obj("name", "分类", "zd", "cid", "list", classes));
        groups.put("tags", obj("name", "标签", "zd", "tid", "list", tags));
        groups.put("state", obj("name", "状态", "zd", "state", "list",
                List.of(obj("id", "1", "name", "连载"), obj("id", "2", "name", "完结"))));
        groups.put("pay", obj("name", "收费", "zd", "pay", "list",
                List.of(obj("id", "0", "name", "免费"), obj("id", "1", "name", "付费"))));
        return ok("ok", "list", groups);
    }

    // ------------------------------------------------------------------ reading

    static int unlockHours(Store st) {
        JsonObject c = st.ads.getAsJsonObject("adUnlockConfig");
        return c != null && c.has("comicUnlockHours") ? c.get("comicUnlockHours").getAsInt() : 24;
    }

    /** Ad unlocks belong to the logged-in user, else to the device id the app sends. */
    static String unlockWho(Store st, Req r) {
        User u = st.user(r);
        if (u != null) return "u" + u.id;
        String d = r.device();
        return d.isEmpty() ? null : "d" + d;
    }

    private static boolean unlocked(Store st, Req r, int mid, int zid) {
        String who = unlockWho(st, r);
        Long exp = who == null ? null : st.adUnlocks.get(who + ":" + mid + ":" + zid);
        return exp != null && exp > st.now();
    }

    private static int[] neighbours(Work w, Chap c) {
        int i = w.chapters.indexOf(c);
        return new int[] {i > 0 ? w.chapters.get(i - 1).id : 0, i + 1 < w.chapters.size() ? w.chapters.get(i + 1).id : 0};
    }

    private static void countHit(Work w) {
        w.hits++;
        w.rhits++;
        w.zhits++;
        w.shits++;
    }

    private String payMsg(Store st, Chap c) {
        return c.vip > 0 ? "本章为VIP章节，开通VIP后阅读" : "本章需" + c.cion + st.coinName() + "购买后阅读";
    }

    private Object comicRead(Req r) {
        Store st = r.store;
        Work w = st.work(r.need("mid"), "comic", "漫画不存在");
        Chap c = st.chapterOf(w, r.need("zid"));
        User u = st.user(r);
        int[] nb = neighbours(w, c);
        countHit(w);
        boolean pay = st.paid(c);
        boolean needAd = c.adUnlock && !unlocked(st, r, w.id, c.id);
        List<Object> pics = new ArrayList<>();
        if (!pay && !needAd) {
            for (int i = 0; i < c.pages.size(); i++) {
                // Page paths stay as stored: seed pages are server-relative ("/files/…"), resolved
                // by the app against resource.base_url; uploaded pages are absolute URLs.
                pics.add(obj("id", c.id + "-" + (i + 1), "mid", s(w.id), "zid", s(c.id), "pic", c.pages.get(i),
                        "hid", 0, "xid", i + 1));
            }
            st.countToday(u, "read", s(c.id));
        }
        Map<String, Object> ad = needAd
                ? obj("require", 1, "mid", w.id, "zid", c.id, "expire_hours", unlockHours(st), "msg", "观看广告后解锁本章")
                : obj("require", 0, "unlocked", c.adUnlock ? 1 : 0);
        String msg = needAd ? "本章需观看广告解锁" : pay ? payMsg(st, c) : "ok";
        return wrap(msg, obj("id", s(c.id), "name", c.name, "pay", pay ? 1 : 0, "ispay", 0, "szid", nb[0], "xzid", nb[1],
                "hid", 0, "piclist", pics,
                "comic", obj("id", s(w.id), "name", w.name, "fav", u != null && u.favs.containsKey("comic:" + w.id) ? 1 : 0,
                        "share_txt", shareText(w), "share_url", shareUrl(w)),
                "user", st.userStatus(u), "ad_unlock", ad));
    }

    private static String html(String p) {
        return "<p>" + p.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>";
    }

    private Object bookRead(Req r) {
        Store st = r.store;
        Work w = st.work(r.need("bid"), "book", "小说不存在");
        Chap c = st.chapterOf(w, r.need("zid"));
        User u = st.user(r);
        int[] nb = neighbours(w, c);
        countHit(w);
        boolean pay = st.paid(c);
        List<String> text = new ArrayList<>();
        if (!pay) {
            for (String p : c.paragraphs) text.add(html(p));
            st.countToday(u, "read", s(c.id));
        }
        return wrap(pay ? payMsg(st, c) : "ok", obj("id", s(c.id), "name", c.name, "pay", pay ? 1 : 0, "ispay", 0,
                "szid", nb[0], "xzid", nb[1], "book", obj("id", s(w.id), "name", w.name, "text", text),
                "user", st.userStatus(u)));
    }

    // ------------------------------------------------------------------ bookshelf and history

    private Object favList(Req r, String kind) {
        Store st = r.store;
        User u = st.needUser(r);
        List<Map.Entry<String, Long>> favs = new ArrayList<>();
        for (var e : u.favs.entrySet()) {
            if (!e.getKey().startsWith(kind + ":")) continue;
            Work w = st.works.get(Integer.parseInt(e.getKey().substring(kind.length() + 1)));
            if (w != null && w.kind.equals(kind)) favs.add(e);
        }
        favs.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        Map<String, Object> m = ok("ok");
        m.putAll(st.pageOf(favs, r.page(), r.size(100), e -> {
            Work w = st.works.get(Integer.parseInt(e.getKey().substring(kind.length() + 1)));
            ReadRec rec = u.reads.get(kind + ":" + w.id);
            String readName = "";
            if (rec != null && st.chaps.containsKey(rec.zid)) readName = st.chaps.get(rec.zid).name;
            return obj("id", s(w.id), kind.equals("comic") ? "mid" : "bid", s(w.id), "zid", rec == null ? 0 : rec.zid,
                    "pid", rec == null ? 0 : rec.pid, "name", w.name, "pic", srv.abs(w.pic), "author", w.author,
                    "state", w.serialize, "nums", w.chapters.size(), "read_name", readName,
                    "news_name", st.latestChapterName(w), "addtime", st.fmt(e.getValue()));
        }));
        return m;
    }

    private Object favAdd(Req r, String kind) {
        Store st = r.store;
        User u = st.needUser(r);
        Work w = st.work(r.need("id"), kind, noun(kind) + "不存在");
        boolean had = u.favs.containsKey(kind + ":" + w.id);
        if (!had) u.favs.put(kind + ":" + w.id, st.now());
        return ok(had ? "已在书架中" : "收藏成功");
    }

    private Object favDel(Req r, String kind) {
        Store st = r.store;
        User u = st.needUser(r);
        int removed = 0;
        for (String id : r.any("ids", "id") == null ? new String[0] : r.any("ids", "id").split(",")) {
            if (!id.isBlank() && u.favs.remove(kind + ":" + Integer.parseInt(id.trim())) != null) removed++;
        }
        if (removed == 0) throw fail("书架中没有该" + noun(kind));
        return ok("已取消收藏", "count", removed);
    }

    private Object history(Req r, String onlyKind) {
        Store st = r.store;
        User u = st.needUser(r);
        List<ReadRec> recs = new ArrayList<>();
        for (ReadRec rec : u.reads.values()) {
            if ((onlyKind == null || rec.kind.equals(onlyKind)) && st.works.containsKey(rec.id)) recs.add(rec);
        }
        recs.sort(Comparator.comparingLong((ReadRec x) -> x.time).reversed());
        Map<String, Object> m = ok("ok");
        m.putAll(st.pageOf(recs, r.page(), r.size(15), rec -> {
            Work w = st.works.get(rec.id);
            Chap c = st.chaps.get(rec.zid);
            return obj("id", s(w.id), "contentType", w.kind.equals("comic") ? 1 : 2, "name", w.name, "pic", srv.abs(w.pic),
                    "zid", s(rec.zid), "read_name", c == null ? "" : c.name, "news_name", st.latestChapterName(w),
                    "pid", rec.pid, "addtime", st.fmt(rec.time), "readTime", rec.time);
        }));
        return m;
    }

    private Object readAdd(Req r, String kind) {
        Store st = r.store;
        User u = st.needUser(r);
        Work w = st.work(r.need("id"), kind, noun(kind) + "不存在");
        Chap c = st.chapterOf(w, r.need("zid"));
        int pid = r.integer("pid", 0);
        if (pid < 0) throw fail("参数错误");
        ReadRec rec = u.reads.remove(kind + ":" + w.id);
        if (rec == null) rec = new ReadRec();
        rec.kind = kind;
        rec.id = w.id;
        rec.zid = c.id;
        rec.pid = pid;
        rec.time = st.now();
        u.reads.put(kind + ":" + w.id, rec);
        return ok("ok");
    }

    private Object readClear(Req r, String kind) {
        User u = r.store.needUser(r);
        int before = u.reads.size();
        u.reads.values().removeIf(rec -> rec.kind.equals(kind));
        return ok("已清空" + (before - u.reads.size()) + "条记录");
    }

    // ------------------------------------------------------------------ bookmarks

    private Object bookmarks(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        List<Bookmark> mine = new ArrayList<>();
        for (Bookmark b : st.bookmarks.values()) if (b.uid == u.id && st.works.containsKey(b.bid)) mine.add(b);
        mine.sort(Comparator.comparingLong((Bookmark b) -> b.time).thenComparingInt(b -> b.id).reversed());
        Map<String, Object> m = ok("ok");
        m.putAll(st.pageOf(mine, r.page(), r.size(30), b -> {
            Work w = st.works.get(b.bid);
            Chap c = st.chaps.get(b.cid);
            return obj("id", s(b.id), "bid", s(b.bid), "cid", s(b.cid), "book_name", w.name,
                    "chapter_name", c == null ? "" : c.name, "book_pic", srv.abs(w.pic), "note", b.note,
                    "addtime_str", st.fmt(b.time));
        }));
        return m;
    }

    private static Bookmark findMark(Store st, User u, int bid, int cid) {
        for (Bookmark b : st.bookmarks.values()) if (b.uid == u.id && b.bid == bid && b.cid == cid) return b;
        return null;
    }

    private Object bookmarkCheck(Req r) {
        Store st = r.store;
        Bookmark b = findMark(st, st.needUser(r), r.need("bid"), r.need("cid"));
        return ok("ok", "is_marked", b == null ? 0 : 1, "id", b == null ? "0" : s(b.id));
    }

    private Object bookmarkAdd(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Work w = st.work(r.need("bid"), "book", "小说不存在");
        Chap c = st.chapterOf(w, r.need("cid"));
        String note = r.str("note", "");
        if (note.length() > 200) throw fail("备注不能超过200个字");
        Bookmark b = findMark(st, u, w.id, c.id);
        if (b != null) return ok("书签已存在", "id", s(b.id));
        b = new Bookmark();
        b.id = st.newId();
        b.uid = u.id;
        b.bid = w.id;
        b.cid = c.id;
        b.note = note;
        b.time = st.now();
        st.bookmarks.put(b.id, b);
        return ok("已添加书签", "id", s(b.id));
    }

    private Object bookmarkDel(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Bookmark b;
        String id = r.str("id");
        if (id != null && !id.isEmpty()) {
            b = st.bookmarks.get(Integer.parseInt(id));
            if (b != null && b.uid != u.id) b = null;
        } else {
            b = findMark(st, u, r.need("bid"), r.need("cid"));
        }
        if (b == null) throw fail("书签不存在");
        st.bookmarks.remove(b.id);
        return ok("已删除书签");
    }

    // ------------------------------------------------------------------ comments and danmu

    /** Target of a comment request: ("comic", mid) or ("book", bid). */
    private static Work commentTarget(Req r) {
        String mid = r.str("mid");
        if (mid != null && !mid.isEmpty()) return r.store.work(Integer.parseInt(mid), "comic", "漫画不存在");
        String bid = r.str("bid");
        if (bid != null && !bid.isEmpty()) return r.store.work(Integer.parseInt(bid), "book", "小说不存在");
        throw fail("缺少参数 mid 或 bid");
    }

    private Object comments(Req r) {
        Store st = r.store;
        Work w = commentTarget(r);
        int viewer = st.uidOf(r);
        List<Comment> cs = new ArrayList<>();
        for (Comment c : st.comments.values()) if (c.kind.equals(w.kind) && c.target == w.id && c.parent == 0) cs.add(c);
        cs.sort(Comparator.comparingLong((Comment c) -> c.addtime).thenComparingInt(c -> c.id).reversed());
        Map<String, Object> m = ok("ok");
        m.putAll(st.pageOf(cs, r.page(), r.size(20), c -> {
            Map<String, Object> v = commentView(st, c, viewer);
            v.put("zan", s(c.likes.size()));
            v.put("reply_num", s(v.get("reply_num")));
            return v;
        }));
        return m;
    }

    private Object commentAdd(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Work w = commentTarget(r);
        String text = r.str("text", "");
        if (text.isEmpty()) throw fail("评论内容不能为空");
        if (text.length() > 500) throw fail("评论不能超过500个字");
        Comment c = new Comment();
        c.id = st.newId();
        c.kind = w.kind;
        c.target = w.id;
        c.uid = u.id;
        c.parent = r.integer("fid", 0);
        if (c.parent != 0 && !st.comments.containsKey(c.parent)) throw fail("回复的评论不存在");
        c.text = text;
        c.addtime = st.nowSec();
        st.comments.put(c.id, c);
        st.countToday(u, "comment");
        return ok("评论成功", "id", s(c.id));
    }

    private Object commentZan(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Comment c = st.comments.get(r.need("id"));
        if (c == null) throw fail("评论不存在");
        boolean liked = c.likes.remove(u.id) ? false : c.likes.add(u.id);
        return ok(liked ? "点赞成功" : "已取消点赞", "zan", c.likes.size(), "is_zan", liked ? 1 : 0);
    }

    private Object danmuList(Req r) {
        Store st = r.store;
        Work w = st.work(r.need("mid"), "comic", "漫画不存在");
        Chap c = st.chapterOf(w, r.need("zid"));
        List<Object> out = new ArrayList<>();
        for (Danmu d : st.danmu) {
            if (d.mid == w.id && d.zid == c.id) out.add(obj("id", s(d.id), "text", d.text, "color", d.color, "uid", s(d.uid)));
        }
        return ok("ok", "data", out);
    }

    private Object danmuSend(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Work w = st.work(r.need("mid"), "comic", "漫画不存在");
        Chap c = st.chapterOf(w, r.need("zid"));
        String text = r.str("text", "");
        if (text.isEmpty()) throw fail("弹幕内容不能为空");
        if (text.codePointCount(0, text.length()) > 50) throw fail("弹幕不能超过50个字");
        String color = r.str("color", "#ffffff");
        if (color.isEmpty()) color = "#ffffff";
        if (!color.matches("#[0-9a-fA-F]{6}")) throw fail("颜色格式错误");
        Danmu d = new Danmu();
        d.id = st.newId();
        d.mid = w.id;
        d.zid = c.id;
        d.uid = u.id;
        d.text = text;
        d.color = color.toLowerCase(Locale.ROOT);
        d.time = st.now();
        st.danmu.add(d);
        return ok("发送成功", "id", s(d.id));
    }

    // ------------------------------------------------------------------ creator tools

    private static Work owned(Req r, int id, String kind) {
        User u = r.store.needUser(r);
        Work w = r.store.work(id, kind, noun(kind) + "不存在");
        if (w.uid != u.id) throw fail("无权操作该作品");
        return w;
    }

    private static Chap ownedChapter(Req r, String kind) {
        Store st = r.store;
        int bookId = kind.equals("book") ? r.need("book_id") : 0;
        Chap c = st.chaps.get(r.need("chapter_id"));
        Work w = c == null ? null : st.works.get(c.workId);
        if (c == null || w == null || !w.kind.equals(kind) || (bookId != 0 && w.id != bookId)) throw fail("章节不存在");
        owned(r, w.id, kind);
        return c;
    }

    private static String title(Req r, String key, int max) {
        String v = r.str(key, "");
        if (v.isEmpty()) throw fail(switch (key) {
            case "title" -> "请输入标题";
            case "author" -> "请输入作者名称";
            default -> "请输入章节名称";
        });
        if (v.length() > max) throw fail("名称不能超过" + max + "个字");
        return v;
    }

    private static String serialize(Req r) {
        String s = r.str("serialize", "连载");
        if (!s.equals("连载") && !s.equals("完结")) throw fail("连载状态只能是 连载 或 完结");
        return s;
    }

    private static List<Integer> tagIds(Store st, String csv) {
        List<Integer> ids = new ArrayList<>();
        for (String t : csv == null ? new String[0] : csv.split(",")) {
            if (t.isBlank()) continue;
            int id = Integer.parseInt(t.trim());
            if (!st.tags.containsKey(id)) throw fail("标签不存在: " + id);
            if (!ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    private static List<String> imageList(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : csv == null ? new String[0] : csv.split(",")) {
            String x = p.trim();
            if (x.isEmpty()) continue;
            if (!x.startsWith("http://") && !x.startsWith("https://") && !x.startsWith("/")) throw fail("图片地址无效: " + x);
            out.add(x);
        }
        if (out.isEmpty()) throw fail("章节图片不能为空");
        return out;
    }

    private static List<String> paragraphs(String content) {
        List<String> out = new ArrayList<>();
        for (String line : content.replace("\r", "").split("\n")) if (!line.isBlank()) out.add(line.trim());
        if (out.isEmpty()) throw fail("章节内容不能为空");
        return out;
    }

    private Object publish(Req r, String kind) {
        Store st = r.store;
        User u = st.needUser(r);
        Work w = new Work();
        w.kind = kind;
        w.name = title(r, "title", 50);
        w.author = title(r, "author", 30);
        w.text = r.str("desc", "");
        w.cid = r.integer("cid", 0);
        if (w.cid != 0) {
            boolean known = false;
            for (Map<String, Object> c : kind.equals("comic") ? st.comicClasses : st.bookClasses) known |= (Integer) c.get("id") == w.cid;
            if (!known) throw fail("分类不存在");
        }
        w.serialize = serialize(r);
        if (kind.equals("comic")) w.tags.addAll(tagIds(st, r.str("tags")));
        String cover = r.str("cover", "");
        w.pic = w.picx = cover.isEmpty() ? "/files/cover_gray.png" : cover;
        w.score = "0";
        w.uid = u.id;
        w.id = st.newId();
        w.addtime = st.nowSec();
        st.works.put(w.id, w);
        return wrap("发布成功", obj("id", s(w.id), "status", "published"));
    }

    private Object publishChapter(Req r, String kind) {
        Store st = r.store;
        Work w = owned(r, r.need(kind.equals("comic") ? "comic_id" : "book_id"), kind);
        Chap c = new Chap();
        c.name = title(r, "name", 50);
        if (kind.equals("comic")) {
            c.pages.addAll(imageList(r.str("images")));
        } else {
            c.paragraphs.addAll(paragraphs(r.str("content", "")));
            c.cion = r.integer("is_free", 1) == 1 ? 0 : st.setting("novel_chapter_price", 5);
        }
        c.id = st.newId();
        c.workId = w.id;
        c.addtime = st.nowSec();
        w.chapters.add(c);
        st.chaps.put(c.id, c);
        return wrap("章节已发布", obj("id", s(c.id), "status", "published"));
    }

    private Object updateInfo(Req r, String kind) {
        Work w = owned(r, r.need("id"), kind);
        String name = title(r, "title", 50), author = title(r, "author", 30), ser = serialize(r);
        w.name = name;
        w.author = author;
        w.text = r.str("desc", w.text);
        w.serialize = ser;
        return wrap("已保存", null);
    }

    private Object updateTags(Req r) {
        Work w = owned(r, r.need("id"), "comic");
        List<Integer> ids = tagIds(r.store, r.str("tags", ""));
        w.tags.clear();
        w.tags.addAll(ids);
        return wrap("标签已更新", null);
    }

    private Object renameChapter(Req r, String kind) {
        Chap c = ownedChapter(r, kind);
        c.name = title(r, "name", 50);
        return wrap("已重命名", null);
    }

    private Object updateContent(Req r, String kind) {
        Chap c = ownedChapter(r, kind);
        String name = title(r, "name", 50);
        if (kind.equals("comic")) {
            List<String> pages = imageList(r.str("images"));
            c.pages.clear();
            c.pages.addAll(pages);
        } else {
            List<String> ps = paragraphs(r.str("content", ""));
            c.paragraphs.clear();
            c.paragraphs.addAll(ps);
        }
        c.name = name;
        c.addtime = r.store.nowSec();
        return wrap("已保存", null);
    }

    private Object deleteChapter(Req r, String kind) {
        Store st = r.store;
        Chap c = ownedChapter(r, kind);
        st.works.get(c.workId).chapters.remove(c);
        st.chaps.remove(c.id);
        return wrap("已删除", null);
    }

    private Object chapterImages(Req r) {
        Chap c = ownedChapter(r, "comic");
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < c.pages.size(); i++) list.add(obj("id", c.id + "-" + (i + 1), "img", c.pages.get(i), "xid", s(i + 1)));
        return ok("ok", "chapter_name", c.name, "list", list);
    }

    private Object chapterText(Req r) {
        Chap c = ownedChapter(r, "book");
        String content = String.join("\n", c.paragraphs);
        return wrap("ok", obj("chapter_name", c.name, "content", content, "text_num", content.replace("\n", "").length()));
    }
}
