// Stand-in for the app's PHP API server, for tests and local runs: Init/*, Ad/*, Login/*, User/*
// (profile, avatar, feedback tickets) and Task/* (tasks, daily check-in, share info).
package com.welbeno.reader.stub;

import com.google.gson.JsonObject;
import com.welbeno.reader.stub.Store.Msg;
import com.welbeno.reader.stub.Store.Task;
import com.welbeno.reader.stub.Store.Ticket;
import com.welbeno.reader.stub.Store.User;
import com.welbeno.reader.stub.StubServer.Req;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.welbeno.reader.stub.StubServer.fail;
import static com.welbeno.reader.stub.StubServer.obj;
import static com.welbeno.reader.stub.StubServer.ok;
import static com.welbeno.reader.stub.StubServer.s;
import static com.welbeno.reader.stub.StubServer.wrap;

final class UserHandlers {
    private static final long CODE_TTL_MS = 10 * 60 * 1000;
    private final StubServer srv;

    UserHandlers(StubServer srv) {
        this.srv = srv;
    }

    void register() {
        srv.route("Init/config", this::config);
        srv.route("Init/kefu", r -> {
            JsonObject k = r.store.kefu.deepCopy();
            if (!k.has("weburl") || k.get("weburl").getAsString().isEmpty()) k.addProperty("weburl", srv.baseUrl());
            return wrap("ok", k);
        });
        srv.route("Init/announcement", r -> {
            JsonObject a = r.store.announcement.deepCopy();
            if (a.has("image")) a.addProperty("image", srv.abs(a.get("image").getAsString()));
            return wrap("ok", a);
        });
        srv.route("Init/update", this::update);
        srv.route("Ad/config", r -> wrap("ok", r.store.ads.deepCopy()));
        srv.route("Ad/click", r -> adEvent(r, "click"));
        srv.route("Ad/impression", r -> adEvent(r, "impression"));
        srv.route("Ad/unlock", this::adUnlock);
        srv.route("Login/telcode/reg", r -> sendCode(r, "reg"));
        srv.route("Login/telcode/pass", r -> sendCode(r, "pass"));
        srv.route("Login/reg", this::registerUser);
        srv.route("Login/index", this::login);
        srv.route("Login/pass_edit", this::resetPassword);
        srv.route("User/index", r -> ok("ok", "user", userView(r.store, r.store.needUser(r))));
        srv.route("User/edit", this::editProfile);
        srv.route("User/uppic", r -> {
            User u = r.store.needUser(r);
            String url = r.store.saveImage(r.file());
            u.pic = url;
            return ok("上传成功", "pic", url, "url", url);
        });
        srv.route("User/feedback", this::feedback);
        srv.route("User/feedback_list", this::feedbackList);
        srv.route("User/feedback_detail", this::feedbackDetail);
        srv.route("User/feedback_send", this::feedbackSend);
        srv.route("Task/index", this::tasks);
        srv.route("Task/add", this::claimTask);
        srv.route("Task/share", this::share);
    }

    // ------------------------------------------------------------------ Init / Ad

    private Object config(Req r) {
        JsonObject launch = r.store.launch.deepCopy();
        if (launch.has("image")) launch.addProperty("image", srv.abs(launch.get("image").getAsString()));
        return ok("ok", "cfg_version", r.store.setting("cfg_version", 1),
                "api", obj("domains", List.of(srv.baseUrl()), "path", "/index.php/appv1"),
                "resource", obj("base_url", srv.baseUrl()),
                "launch", launch);
    }

    /** code 1 + version info only when the configured latest version is newer than the client's. */
    private Object update(Req r) {
        String current = r.str("version", "0");
        String latest = srv.latestVersion;
        if (latest == null || compareVersions(latest, current) <= 0) {
            return obj("code", 0, "msg", "已是最新版本", "version", current, "downurl", "", "force", "0", "text", "");
        }
        String url = srv.updateUrl == null ? srv.baseUrl() : srv.updateUrl;
        String text = srv.updateText.isEmpty() ? "新版本 " + latest + "（当前 " + current + "）" : srv.updateText;
        return ok("发现新版本", "version", latest, "downurl", url, "force", srv.forceUpdate ? "1" : "0", "text", text);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().replaceAll("[^0-9.].*$", "").split("\\.");
        String[] y = b.trim().replaceAll("[^0-9.].*$", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private Object adEvent(Req r, String what) {
        String ad = r.needStr("ad_id");
        r.store.adEvents.merge(what + ":" + ad, 1, Integer::sum);
        return wrap("ok", null);
    }

    private Object adUnlock(Req r) {
        Store st = r.store;
        Store.Work w = st.work(r.need("mid"), "comic", "漫画不存在");
        Store.Chap c = st.chapterOf(w, r.need("zid"));
        int hours = ComicBookHandlers.unlockHours(st);
        if (!c.adUnlock) return wrap("本章无需解锁", obj("unlocked", true, "expire_hours", hours));
        String who = ComicBookHandlers.unlockWho(st, r);
        if (who == null) throw fail("缺少设备标识");
        st.adUnlocks.put(who + ":" + w.id + ":" + c.id, st.now() + hours * 3600_000L);
        return wrap("解锁成功", obj("unlocked", true, "expire_hours", hours));
    }

    // ------------------------------------------------------------------ Login

    private static String validTel(Req r) {
        String tel = r.needStr("tel");
        if (!tel.matches("1\\d{10}") && !tel.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("手机号格式不正确");
        return tel;
    }

    private static User byTel(Store st, String tel) {
        for (User u : st.users.values()) if (tel.equals(u.tel)) return u;
        return null;
    }

    private Object sendCode(Req r, String purpose) {
        Store st = r.store;
        String tel = validTel(r);
        User u = byTel(st, tel);
        if (purpose.equals("reg") && u != null) throw fail("该手机号已注册");
        if (purpose.equals("pass") && u == null) throw fail("该手机号未注册");
        String code = st.randomDigits(6);
        st.codes.put(purpose + ":" + tel, new String[] {code, s(st.now() + CODE_TTL_MS)});
        st.lastCodes.put(tel, code);
        srv.log("verification code (" + purpose + ") for " + tel + ": " + code);
        return ok("验证码已发送");
    }

    private static void checkCode(Store st, String purpose, String tel, String code) {
        String[] c = st.codes.get(purpose + ":" + tel);
        boolean good = c != null && Long.parseLong(c[1]) >= st.now() && code != null && code.matches("\\d{1,6}")
                && Integer.parseInt(code) == Integer.parseInt(c[0]);
        if (!good) throw fail("验证码错误或已过期");
        st.codes.remove(purpose + ":" + tel);
    }

    private static String validPass(Req r) {
        String pass = r.str("pass", "");
        if (pass.length() < 6 || pass.length() > 32) throw fail("密码长度需为6-32位");
        return pass;
    }

    private static String issueToken(Store st, User u) {
        String t = st.randomToken();
        u.tokens.add(t);
        return t;
    }

    private Object registerUser(Req r) {
        Store st = r.store;
        String tel = validTel(r);
        if (byTel(st, tel) != null) throw fail("该手机号已注册");
        String pass = validPass(r);
        String nick = r.str("nichen", "");
        if (nick.length() > 20) throw fail("昵称不能超过20个字");
        checkCode(st, "reg", tel, r.str("code"));
        User u = new User();
        u.id = st.newId();
        u.tel = tel;
        u.passHash = Store.hash(pass);
        u.nichen = nick.isEmpty() ? "用户" + tel.substring(Math.max(0, tel.length() - 4)) : nick;
        u.pic = "/files/avatar_pink.png";
        u.regtime = st.nowSec();
        st.users.put(u.id, u);
        return ok("注册成功", "uid", u.id, "token", issueToken(st, u));
    }

    private Object login(Req r) {
        Store st = r.store;
        User u = byTel(st, r.needStr("tel"));
        if (u == null || !u.passHash.equals(Store.hash(r.str("pass", "")))) throw fail("手机号或密码错误");
        return ok("登录成功", "uid", u.id, "token", issueToken(st, u));
    }

    private Object resetPassword(Req r) {
        Store st = r.store;
        String tel = validTel(r);
        User u = byTel(st, tel);
        if (u == null) throw fail("该手机号未注册");
        String pass = validPass(r);
        checkCode(st, "pass", tel, r.str("code"));
        u.passHash = Store.hash(pass);
        u.tokens.clear();
        return ok("密码修改成功", "uid", u.id, "token", issueToken(st, u));
    }

    // ------------------------------------------------------------------ User

    Map<String, Object> userView(Store st, User u) {
        return obj("id", s(u.id), "name", u.nichen, "nichen", u.nichen, "tel", u.tel, "pic", srv.abs(u.pic),
                "vip", "0", "viptime", "", "vipday", 0, "cion", s(u.cion), "ticket", "0", "rmb", "0",
                "sex", u.sex, "birthday", u.birthday, "text", u.text, "regtime", st.fmt(u.regtime * 1000),
                "cion_name", st.coinName(), "tel_code", 0, "inviteid", s(u.id));
    }

    private Object editProfile(Req r) {
        User u = r.store.needUser(r);
        String type = r.str("type", "profile");
        boolean profile = type.equals("profile");
        if (!profile && !List.of("nichen", "sex", "birthday", "text").contains(type)) throw fail("参数错误");
        int changed = 0;
        String nick = r.str("nichen");
        if ((profile && nick != null) || type.equals("nichen")) {
            if (nick == null || nick.isEmpty()) throw fail("昵称不能为空");
            if (nick.length() > 20) throw fail("昵称不能超过20个字");
            u.nichen = nick;
            changed++;
        }
        String sex = r.str("sex");
        if ((profile && sex != null) || type.equals("sex")) {
            if (!List.of("0", "1", "2").contains(sex)) throw fail("性别参数错误");
            u.sex = sex;
            changed++;
        }
        String birthday = r.str("birthday");
        if ((profile && birthday != null) || type.equals("birthday")) {
            if (birthday == null) throw fail("生日不能为空");
            if (!birthday.isEmpty()) {
                try {
                    if (LocalDate.parse(birthday).isAfter(r.store.today())) throw fail("生日不能晚于今天");
                } catch (DateTimeParseException e) {
                    throw fail("生日格式应为 yyyy-MM-dd");
                }
            }
            u.birthday = birthday;
            changed++;
        }
        String text = r.str("text");
        if ((profile && text != null) || type.equals("text")) {
            if (text == null) throw fail("签名不能为空");
            if (text.length() > 100) throw fail("签名不能超过100个字");
            u.text = text;
            changed++;
        }
        if (changed == 0) throw fail("没有要修改的内容");
        return ok("修改成功");
    }

    // ------------------------------------------------------------------ feedback tickets

    private static void addMsg(Store st, Ticket t, String sender, String content) {
        Msg m = new Msg();
        m.id = st.newId();
        m.sender = sender;
        m.content = content;
        m.time = st.now();
        t.messages.add(m);
    }

    /** The support side answers every user message, so each thread is answered. */
    private static void autoReply(Store st, Ticket t) {
        int userMsgs = 0;
        for (Msg m : t.messages) if (m.sender.equals("user")) userMsgs++;
        String last = t.messages.get(t.messages.size() - 1).content;
        String quote = last.length() > 20 ? last.substring(0, 20) + "…" : last;
        String reply = userMsgs == 1
                ? "您好，已收到您关于「" + t.type + "」的反馈：“" + quote + "”，工单号 #" + t.id + "，我们会尽快处理。"
                : "收到您的第" + userMsgs + "条补充说明：“" + quote + "”，已转交处理（工单 #" + t.id + "）。";
        addMsg(st, t, "admin", reply);
    }

    private static String validContent(Req r) {
        String c = r.str("content", "");
        if (c.isEmpty()) throw fail("内容不能为空");
        if (c.length() > 1000) throw fail("内容不能超过1000个字");
        return c;
    }

    private Object feedback(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String content = validContent(r);
        Ticket t = new Ticket();
        t.id = st.newId();
        t.uid = u.id;
        t.type = r.str("type", "").isEmpty() ? "其他" : r.str("type");
        t.time = st.now();
        addMsg(st, t, "user", content);
        autoReply(st, t);
        st.tickets.put(t.id, t);
        return ok("提交成功", "id", t.id);
    }

    private static int status(Ticket t) {
        return t.messages.get(t.messages.size() - 1).sender.equals("user") ? 0 : 1;
    }

    private static Ticket ticket(Req r, User u) {
        Ticket t = r.store.tickets.get(r.need("feedback_id"));
        if (t == null || t.uid != u.id) throw fail("反馈不存在");
        return t;
    }

    private Object feedbackList(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        List<Ticket> mine = new ArrayList<>();
        for (Ticket t : st.tickets.values()) if (t.uid == u.id) mine.add(t);
        mine.sort(Comparator.comparingLong((Ticket t) -> t.messages.get(t.messages.size() - 1).time)
                .thenComparingInt(t -> t.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Ticket t : mine) {
            Msg last = t.messages.get(t.messages.size() - 1);
            out.add(obj("id", t.id, "type", t.type, "status", status(t), "addtime", st.fmt(t.time),
                    "last_content", last.content, "last_sender", last.sender, "last_time", st.fmt(last.time)));
        }
        return wrap("ok", out);
    }

    private Object feedbackDetail(Req r) {
        Store st = r.store;
        Ticket t = ticket(r, st.needUser(r));
        List<Object> msgs = new ArrayList<>();
        for (Msg m : t.messages) msgs.add(obj("id", m.id, "sender", m.sender, "content", m.content, "addtime", st.fmt(m.time)));
        return wrap("ok", obj("id", t.id, "type", t.type, "status", status(t), "addtime", st.fmt(t.time), "messages", msgs));
    }

    private Object feedbackSend(Req r) {
        Store st = r.store;
        Ticket t = ticket(r, st.needUser(r));
        addMsg(st, t, "user", validContent(r));
        autoReply(st, t);
        return ok("发送成功");
    }

    // ------------------------------------------------------------------ tasks

    private static boolean signedToday(Store st, User u) {
        return st.today().equals(u.lastSign);
    }

    private Object tasks(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        List<Object> list = new ArrayList<>();
        for (Task t : st.tasks.values()) {
            int nums;
            int init;
            if (t.counter.equals("checkin")) {
                boolean streakAlive = u.lastSign != null && !u.lastSign.isBefore(st.today().minusDays(1));
                nums = streakAlive ? u.streak : 0;
                init = signedToday(st, u) ? 1 : 0;
            } else {
                nums = Math.min(st.todayCount(u, t.counter), Math.max(1, t.daynum));
                init = st.today().equals(u.claimed.get(t.id)) ? 1 : 0;
            }
            list.add(obj("id", t.id, "name", t.name, "daynum", t.daynum, "cion", t.cion, "nums", nums, "init", init));
        }
        return ok("ok", "list", list);
    }

    private Object claimTask(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        Task t = st.tasks.get(r.need("tid"));
        if (t == null) throw fail("任务不存在");
        if (t.counter.equals("checkin")) {
            if (signedToday(st, u)) throw fail("今天已经签到过了");
            u.streak = st.today().minusDays(1).equals(u.lastSign) ? u.streak + 1 : 1;
            u.lastSign = st.today();
            u.cion += t.cion;
            return ok("签到成功，获得" + t.cion + st.coinName() + "，已连续签到" + u.streak + "天");
        }
        if (st.today().equals(u.claimed.get(t.id))) throw fail("今日奖励已领取");
        int done = st.todayCount(u, t.counter);
        if (done < Math.max(1, t.daynum)) throw fail("任务未完成（" + done + "/" + Math.max(1, t.daynum) + "）");
        u.claimed.put(t.id, st.today());
        u.cion += t.cion;
        return ok("领取成功，获得" + t.cion + st.coinName());
    }

    private Object share(Req r) {
        Store st = r.store;
        User u = st.needUser(r);
        String app = st.settings.has("app_name") ? st.settings.get("app_name").getAsString() : "Reader";
        String url = srv.baseUrl() + "?invite=" + u.id;
        return ok("ok", "data", obj("inviteid", u.id, "share_txt", u.nichen + " 邀请你一起来 " + app + " 看漫画：" + url,
                "share_url", url, "znums", 0, "daynums", 0, "qrcode", ""));
    }
}
