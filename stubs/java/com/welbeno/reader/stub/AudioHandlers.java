// Stand-in for the app's PHP API server, for tests and local runs: audio books (Audio/*) — home,
// list, detail, chapters, favourites, listening history and progress, voice actors, comments,
// and the user upload / edit calls.
package com.welbeno.reader.stub;

import com.welbeno.reader.stub.Store.AChap;
import com.welbeno.reader.stub.Store.Audio;
import com.welbeno.reader.stub.Store.AudioProg;
import com.welbeno.reader.stub.Store.Comment;
import com.welbeno.reader.stub.Store.ReadRec;
import com.welbeno.reader.stub.Store.Speaker;
import com.welbeno.reader.stub.Store.User;
import com.welbeno.reader.stub.StubServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.welbeno.reader.stub.StubServer.fail;
import static com.welbeno.reader.stub.StubServer.obj;
import static com.welbeno.reader.stub.StubServer.ok;

final class AudioHandlers {
    private final StubServer srv;

    AudioHandlers(StubServer srv) {
        this.srv = srv;
    }

    void register() {
        srv.route("Audio/index", this::home);
        srv.route("Audio/data", this::list);
        srv.route("Audio/detail", this::detail);
        srv.route("Audio/chapter", r -> {
            AChap c = r.store.achaps.get(r.pathId("id"));
            if (c == null) throw fail("章节不存在");
            return ok(paid(c) ? payMsg(r.store, c) : "ok", "data", chapterView(c));
        });
        srv.route("Audio/next_chapter", this::nextChapter);
        srv.route("Audio/fav", this::fav);
        srv.route("Audio/history", this::history);
        srv.route("Audio/progress_get", this::progressGet);
        srv.route("Audio/progress_save", this::progressSave);
        srv.route("Audio/speaker_list", this::speakers);
        srv.route("Audio/speaker_detail", this::speakerDetail);
        srv.route("Audio/comment_add", this::commentAdd);
        srv.route("Audio/comment_list", r -> comments(r, r.need("bid"), 0));
        srv.route("Audio/comment_reply", r -> comments(r, 0, r.need("id")));
        srv.route("Audio/comment_zan", this::commentZan);
        srv.route("Audio/my_uploads", this::myUploads);
        srv.route("Audio/user_upload", this::userUpload);
        srv.route("Audio/edit", this::edit);
        srv.route("Audio/chapter_edit", this::chapterEdit);
    }

    private static boolean paid(AChap c) {
        return c.vip > 0 || c.cion > 0;
    }

    private static String payMsg(Store st, AChap c) {
        return c.vip > 0 ? "本集为VIP内容，开通VIP后收听" : "本集需" + c.cion + st.coinName() + "购买后收听";
    }

    /** AudioChapterDto; a paid chapter carries no url (nobody is VIP, nothing is bought). */
    private Map<String, Object> chapterView(AChap c) {
        return obj("id", c.id, "bid", c.bid, "xid", c.xid, "name", c.name, "url", paid(c) ? null : srv.abs(c.url),
                "duration", c.duration, "vip", c.vip, "cion", c.cion, "addtime", c.addtime * 1000, "yid", 0,
                "speaker_id", c.speakerId, "uploader_uid", c.uploaderUid, "uploader_type", c.uploaderUid > 0 ? 1 : 0);
    }

    private Map<String, Object> speakerView(Store st, Speaker sp) {
        int works = 0;
        for (Audio a : st.audios.values()) if (a.speakerIds.contains(sp.id)) works++;
        return obj("id", sp.id, "name", sp.name, "avatar", srv.abs(sp.avatar), "gender", sp.gender, "fans", sp.fans,
                "works", works, "intro", sp.intro);
    }

    private static long updated(Audio a) {
        long t = a.addtime;
        for (AChap c : a.chapters) t = Math.max(t, c.addtime);
        return t;
    }

    private static List<AChap> ordered(Audio a) {
        List<AChap> l = new ArrayList<>(a.chapters);
        l.sort(Comparator.comparingInt((AChap c) -> c.xid).thenComparingInt(c -> c.id));
        return l;
    }

    private static Map<String, Object> page(Store st, List<Audio> all, Req r, int defSize, java.util.function.Function<Audio, Object> view) {
        int page = r.page(), size = r.size(defSize);
        Map<String, Object> p = st.pageOf(all, page, size, view);
        return ok("ok", "list", p.get("list"), "total", all.size(), "page", page, "size", size);
    }

    private Object home(Req r) {
        Store st = r.store;
        List<Audio> all = new ArrayList<>(st.audios.values());
        List<Object> banner = new ArrayList<>(), reco = new ArrayList<>(), news = new ArrayList<>();
        for (Audio a : all) if (a.banner) banner.add(st.audioItem(a));
        all.sort(Comparator.comparingLong((Audio a) -> a.hits).thenComparingInt(a -> a.id).reversed());
        for (Audio a : all.subList(0, Math.min(6, all.size()))) reco.add(st.audioItem(a));
        all.sort(Comparator.comparingLong(AudioHandlers::updated).thenComparingInt(a -> a.id).reversed());
        for (Audio a : all.subList(0, Math.min(6, all.size()))) news.add(st.audioItem(a));
        return ok("ok", "banner", banner, "reco", reco, "news", news, "class", st.audioClasses);
    }

    private Object list(Req r) {
        Store st = r.store;
        String cid = r.str("cid"), tid = r.str("tid"), pay = r.str("pay"), state = r.str("state"), uid = r.str("uid");
        String key = r.any("key", "keyword");
        String needle = key == null ? null : key.toLowerCase(Locale.ROOT);
        List<String> tagNames = new ArrayList<>();
        for (String t : r.str("tags", "").split(",")) if (!t.isBlank()) tagNames.add(t.trim());
        List<Audio> out = new ArrayList<>();
        for (Audio a : st.audios.values()) {
            if (cid != null && !cid.isEmpty() && !cid.equals("0") && a.cid != Integer.parseInt(cid)) continue;
            if (tid != null && !tid.isEmpty() && !tid.equals("0") && !a.tags.contains(Integer.parseInt(tid))) continue;
            if (pay != null && !pay.isEmpty() && a.pay != Integer.parseInt(pay)) continue;
            if (state != null && !state.isEmpty() && !state.equals("0")
                    && Integer.parseInt(state) != (a.serialize.equals("完结") ? 2 : 1)) continue;
            if (uid != null && !uid.isEmpty() && a.uid != Integer.parseInt(uid)) continue;
            if (!tagNames.isEmpty() && tagNames.stream().noneMatch(n -> Arrays.asList(st.tagNames(a.tags).split(",")).contains(n))) continue;
            String hay = (a.name + "\n" + a.author + "\n" + st.audioItem(a).get("speaker") + "\n" + a.text).toLowerCase(Locale.ROOT);
            if (needle != null && !hay.contains(needle)) continue;
            out.add(a);
        }
        String sort = r.str("sort", "");
        Comparator<Audio> cmp = switch (sort) {
            case "hits" -> Comparator.comparingLong(a -> a.hits);
            case "score" -> Comparator.comparingDouble(a -> a.score);
            default -> Comparator.comparingLong(AudioHandlers::updated);
        };
        out.sort(cmp.thenComparingInt(a -> a.id).reversed());
        return page(st, out, r, 15, st::audioItem);
    }

    private Object detail(Req r) {
        Store st = r.store;
        Audio a = st.audio(r.pathId("id"));
        a.hits++;
        List<Object> chapters = new ArrayList<>();
        for (AChap c : ordered(a)) chapters.add(chapterView(c));
        List<Object> sps = new ArrayList<>();
        int order = 1;
        for (int sid : a.speakerIds) {
            Speaker sp = st.speakers.get(sid);
            if (sp == null) continue;
            Map<String, Object> v = speakerView(st, sp);
            v.put("role", a.roles.getOrDefault(sid, ""));
            v.put("xid", order++);
            sps.add(v);
        }
        return ok("ok", "data", st.audioItem(a), "chapters", chapters, "speakers", sps);
    }

    private Object nextChapter(Req r) {
        Audio a = r.store.audio(r.need("bid"));
        int xid = r.integer("xid", 0);
        for (AChap c : ordered(a)) if (c.xid > xid) return ok(paid(c) ? payMsg(r.store, c) : "ok", "data", chapterView(c));
        return ok("已是最后一集");
    }

    private static AChap chapterOf(Audio a, int zid) {
        for (AChap c : a.chapters) if (c.id == zid) return c;
        throw fail("章节不存在");
    }

    // ------------------------------------------------------------------ favourites, history, progress

    private Object fav(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String op = r.str("op", "list");
        switch (op) {
            case "add" -> {
                Audio a = st.audio(r.need("bid"));
                boolean had = u.favs.containsKey("audio:" + a.id);
                if (!had) u.favs.put("audio:" + a.id, st.now());
                return ok(had ? "已收藏" : "收藏成功", "list", List.of(), "total", countFavs(u));
            }
            case "del" -> {
                if (u.favs.remove("audio:" + r.need("bid")) == null) throw fail("未收藏该作品");
                return ok("已取消收藏", "list", List.of(), "total", countFavs(u));
            }
            case "list" -> {
                List<Map.Entry<String, Long>> favs = new ArrayList<>();
                for (var e : u.favs.entrySet()) {
                    if (e.getKey().startsWith("audio:") && st.audios.containsKey(Integer.parseInt(e.getKey().substring(6)))) favs.add(e);
                }
                favs.sort(Map.Entry.<String, Long>comparingByValue().reversed());
                List<Audio> books = new ArrayList<>();
                for (var e : favs) books.add(st.audios.get(Integer.parseInt(e.getKey().substring(6))));
                return page(st, books, r, 20, a -> {
                    Map<String, Object> v = st.audioItem(a);
                    List<AChap> cs = ordered(a);
                    v.put("news_name", cs.isEmpty() ? "" : cs.get(cs.size() - 1).name);
                    v.put("addtime", u.favs.get("audio:" + a.id));
                    return v;
                });
            }
            default -> throw fail("未知操作 " + op);
        }
    }

    private static int countFavs(User u) {
        int n = 0;
        for (String k : u.favs.keySet()) if (k.startsWith("audio:")) n++;
        return n;
    }

    private Object history(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String op = r.str("op", "list");
        switch (op) {
            case "save" -> {
                Audio a = st.audio(r.need("bid"));
                AChap c = chapterOf(a, r.need("zid"));
                ReadRec rec = u.audioHistory.remove(a.id);
                if (rec == null) rec = new ReadRec();
                rec.kind = "audio";
                rec.id = a.id;
                rec.zid = c.id;
                rec.time = st.now();
                u.audioHistory.put(a.id, rec);
                return ok("ok", "list", List.of(), "total", u.audioHistory.size());
            }
            case "del" -> {
                if (u.audioHistory.remove(r.need("bid")) == null) throw fail("没有该收听记录");
                return ok("已删除", "list", List.of(), "total", u.audioHistory.size());
            }
            case "clear" -> {
                u.audioHistory.clear();
                return ok("已清空", "list", List.of(), "total", 0);
            }
            case "list" -> {
                List<ReadRec> recs = new ArrayList<>();
                for (ReadRec rec : u.audioHistory.values()) if (st.audios.containsKey(rec.id)) recs.add(rec);
                recs.sort(Comparator.comparingLong((ReadRec x) -> x.time).reversed());
                List<Audio> books = new ArrayList<>();
                for (ReadRec rec : recs) books.add(st.audios.get(rec.id));
                return page(st, books, r, 15, a -> {
                    Map<String, Object> v = st.audioItem(a);
                    ReadRec rec = u.audioHistory.get(a.id);
                    AChap c = st.achaps.get(rec.zid);
                    v.put("zid", rec.zid);
                    v.put("zname", c == null ? "" : c.name);
                    v.put("readtime", rec.time);
                    return v;
                });
            }
            default -> throw fail("未知操作 " + op);
        }
    }

    private static Map<String, Object> progView(AudioProg p) {
        return obj("bid", p.bid, "zid", p.zid, "position", p.position, "duration", p.duration, "updatetime", p.updatetime);
    }

    private Object progressGet(Req r) {
        User u = r.store.needUser(r);
        String bid = r.str("bid");
        List<AudioProg> ps = new ArrayList<>();
        for (AudioProg p : u.progress.values()) if (bid == null || bid.isEmpty() || p.bid == Integer.parseInt(bid)) ps.add(p);
        ps.sort(Comparator.comparingLong((AudioProg p) -> p.updatetime).reversed());
        List<Object> list = new ArrayList<>();
        long latest = 0;
        for (AudioProg p : ps) {
            list.add(progView(p));
            latest = Math.max(latest, p.updatetime);
        }
        return ok("ok", "list", list, "updatetime", latest);
    }

    private Object progressSave(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Audio a = st.audio(r.need("bid"));
        AChap c = chapterOf(a, r.need("zid"));
        long position = r.lng("position", 0), duration = r.lng("duration", 0);
        if (position < 0 || duration < 0) throw fail("进度参数错误");
        if (duration > 0) position = Math.min(position, duration);
        AudioProg p = u.progress.computeIfAbsent(a.id, k -> new AudioProg());
        p.bid = a.id;
        p.zid = c.id;
        p.position = position;
        p.duration = duration;
        p.updatetime = st.now();
        return ok("ok", "list", List.of(progView(p)), "updatetime", p.updatetime);
    }

    // ------------------------------------------------------------------ voice actors

    private Object speakers(Req r) {
        Store st = r.store;
        String key = r.any("key", "keyword");
        List<Speaker> out = new ArrayList<>();
        for (Speaker sp : st.speakers.values()) {
            if (key == null || sp.name.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) out.add(sp);
        }
        out.sort(Comparator.comparingInt((Speaker sp) -> sp.fans).thenComparingInt(sp -> sp.id).reversed());
        int page = r.page(), size = r.size(15);
        return ok("ok", "list", st.pageOf(out, page, size, sp -> speakerView(st, sp)).get("list"), "page", page, "size", size);
    }

    private Object speakerDetail(Req r) {
        Store st = r.store;
        Speaker sp = st.speakers.get(r.pathId("sid"));
        if (sp == null) throw fail("播音员不存在");
        List<Audio> works = new ArrayList<>();
        for (Audio a : st.audios.values()) if (a.speakerIds.contains(sp.id)) works.add(a);
        works.sort(Comparator.comparingLong((Audio a) -> a.hits).reversed());
        int page = r.page(), size = r.size(15);
        return ok("ok", "profile", speakerView(st, sp), "works", st.pageOf(works, page, size, st::audioItem).get("list"),
                "page", page, "size", size);
    }

    // ------------------------------------------------------------------ comments

    private Map<String, Object> commentView(Store st, Comment c, int viewer) {
        int replies = 0;
        for (Comment x : st.audioComments.values()) if (x.parent == c.id) replies++;
        Map<String, Object> m = obj("id", c.id, "bid", c.target, "cid", c.parent);
        m.putAll(st.author(c.uid));
        m.putAll(obj("text", c.text, "reply_num", replies, "zan", c.likes.size(), "is_zan", c.likes.contains(viewer) ? 1 : 0,
                "addtime", st.fmt(c.addtime * 1000)));
        return m;
    }

    private Object comments(Req r, int bid, int parentId) {
        Store st = r.store;
        int viewer = st.uidOf(r);
        Comment parent = null;
        if (parentId > 0) {
            parent = st.audioComments.get(parentId);
            if (parent == null) throw fail("评论不存在");
        } else {
            st.audio(bid);
        }
        List<Comment> cs = new ArrayList<>();
        for (Comment c : st.audioComments.values()) {
            if (parentId > 0 ? c.parent == parentId : (c.target == bid && c.parent == 0)) cs.add(c);
        }
        Comparator<Comment> cmp = Comparator.comparingLong((Comment c) -> c.addtime).thenComparingInt(c -> c.id);
        cs.sort(parentId > 0 ? cmp : cmp.reversed());
        int page = r.page(), size = r.size(15);
        Map<String, Object> p = st.pageOf(cs, page, size, c -> commentView(st, c, viewer));
        return ok("ok", "list", p.get("list"), "total", cs.size(), "page", page, "size", size, "pagejs", p.get("pagejs"),
                "row", parent == null ? null : commentView(st, parent, viewer));
    }

    private Object commentAdd(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Audio a = st.audio(r.need("bid"));
        String text = r.str("text", "");
        if (text.isEmpty()) throw fail("评论内容不能为空");
        if (text.length() > 500) throw fail("评论不能超过500个字");
        int parent = r.integer("cid", 0);
        if (parent > 0) {
            Comment p = st.audioComments.get(parent);
            if (p == null || p.target != a.id) throw fail("回复的评论不存在");
        }
        Comment c = new Comment();
        c.id = st.newId();
        c.kind = "audio";
        c.target = a.id;
        c.parent = parent;
        c.uid = u.id;
        c.text = text;
        c.addtime = st.nowSec();
        st.audioComments.put(c.id, c);
        st.countToday(u, "comment");
        return ok("评论成功", "comment", commentView(st, c, u.id));
    }

    private Object commentZan(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Comment c = st.audioComments.get(r.need("id"));
        if (c == null) throw fail("评论不存在");
        boolean liked = !c.likes.remove(u.id) && c.likes.add(u.id);
        return ok(liked ? "点赞成功" : "已取消点赞", "type", liked ? 1 : 0, "zan", c.likes.size());
    }

    // ------------------------------------------------------------------ uploads

    private Object myUploads(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String kind = r.needStr("kind");
        int page = r.page(), size = r.size(15);
        if (kind.equals("book")) {
            List<Audio> mine = new ArrayList<>();
            for (Audio a : st.audios.values()) if (a.uid == u.id) mine.add(a);
            mine.sort(Comparator.comparingInt((Audio a) -> a.id).reversed());
            return ok("ok", "list", st.pageOf(mine, page, size, st::audioItem).get("list"), "chapterList", List.of(),
                    "kind", kind, "page", page, "size", size);
        }
        if (kind.equals("chapter")) {
            List<AChap> mine = new ArrayList<>();
            for (AChap c : st.achaps.values()) if (c.uploaderUid == u.id) mine.add(c);
            mine.sort(Comparator.comparingInt((AChap c) -> c.id).reversed());
            // the app reads "list" for both kinds: here the books that hold my chapters
            List<Audio> books = new ArrayList<>();
            for (AChap c : mine) { Audio a = st.audios.get(c.bid); if (a != null && !books.contains(a)) books.add(a); }
            return ok("ok", "list", st.pageOf(books, page, size, st::audioItem).get("list"),
                    "chapterList", st.pageOf(mine, page, size, this::chapterView).get("list"),
                    "kind", kind, "page", page, "size", size);
        }
        throw fail("kind 只能是 book 或 chapter");
    }

    private static void checkUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("/")) throw fail("地址无效: " + url);
    }

    private Object userUpload(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String name = r.needStr("name");
        int cid = r.need("cid");
        if (st.audioClasses.stream().noneMatch(c -> ((Integer) c.get("id")) == cid)) throw fail("分类不存在");
        Audio a = new Audio();
        a.id = st.newId();
        a.name = name;
        a.cid = cid;
        a.author = r.str("author", u.nichen);
        a.speakerText = r.str("speaker", "");
        a.text = r.str("text", "");
        a.serialize = r.str("serialize", "连载");
        a.pic = r.str("pic", "").isEmpty() ? "/files/cover_gray.png" : r.str("pic");
        checkUrl(a.pic);
        a.uid = u.id;
        a.uploaderType = 1;
        a.addtime = st.nowSec();
        String chapterName = r.str("chapter_name", "");
        if (!chapterName.isEmpty()) {
            AChap c = new AChap();
            c.id = st.newId();
            c.bid = a.id;
            c.name = chapterName;
            c.url = r.needStr("chapter_url");
            checkUrl(c.url);
            c.xid = r.integer("chapter_sort", 1);
            c.duration = r.integer("chapter_duration", 0);
            c.uploaderUid = u.id;
            c.addtime = st.nowSec();
            a.chapters.add(c);
            st.achaps.put(c.id, c);
        }
        st.audios.put(a.id, a);
        return ok("上传成功", "id", a.id);
    }

    private static Audio ownedAudio(Store st, User u, int id) {
        Audio a = st.audio(id);
        if (a.uid != u.id) throw fail("无权操作该作品");
        return a;
    }

    private Object edit(Req r) {
        Store st = r.store;
        Audio a = ownedAudio(st, st.needUser(r), r.pathId("id"));
        String pic = r.str("pic");
        if (pic != null && !pic.isEmpty()) checkUrl(pic);
        String serialize = r.str("serialize");
        if (serialize != null && !serialize.equals("连载") && !serialize.equals("完结")) throw fail("连载状态只能是 连载 或 完结");
        if (r.str("name") != null && r.str("name").isEmpty()) throw fail("名称不能为空");
        a.name = r.str("name", a.name);
        a.author = r.str("author", a.author);
        a.speakerText = r.str("speaker", a.speakerText);
        a.text = r.str("text", a.text);
        a.serialize = serialize == null ? a.serialize : serialize;
        if (pic != null && !pic.isEmpty()) a.pic = pic;
        return ok("已保存");
    }

    private Object chapterEdit(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        AChap c = st.achaps.get(r.pathId("cid"));
        if (c == null) throw fail("章节不存在");
        ownedAudio(st, u, c.bid);
        String url = r.str("url");
        if (url != null && !url.isEmpty()) checkUrl(url);
        int duration = r.integer("duration", c.duration), vip = r.integer("vip", c.vip), cion = r.integer("cion", c.cion);
        if (duration < 0 || cion < 0 || (vip != 0 && vip != 1)) throw fail("参数错误");
        c.name = r.str("name", "").isEmpty() ? c.name : r.str("name");
        if (url != null && !url.isEmpty()) c.url = url;
        c.duration = duration;
        c.vip = vip;
        c.cion = cion;
        return ok("已保存");
    }
}
