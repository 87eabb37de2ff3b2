// Stands for the app's API server (http://api.example/api/... and the H5 pages off the server URL): a small working replacement over its own data set.
package server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's API server on 127.0.0.1, port from the system property server.port (default 80). Every answer under
 * /api/ is the envelope {code, msg, data} that the app's ResultData reads: 200 on success, 2001 when the token is
 * missing or unknown, another code with a message otherwise. The catalogue comes from stubs/server/data (or the
 * folder in the system property server.data); accounts, shelves, comments and the rest live in memory. SMS codes
 * go to the "server" logger, which stands for the SMS gateway. VIP orders stay unpaid: there is no billing here.
 * Kinds of book, as the app numbers them: 0 novel, 1 comic, 2 audiobook. A newer release of the app, as a test
 * announces it: the update check answers the system properties server.version_code and server.force_update when set.
 */
public class AppServer {
    static final String BASE = "http://api.example";
    static final int TOKEN_INVALID = 2001;
    static final int PAGE = 2;   // book lists (search, categories, rankings, records) come two to a page: the catalogue is small
    static final Logger LOG = Logger.getLogger("server");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String[] ID_KEYS = {"book_id", "manhua_id", "tingshu_id"};
    static final String[] PAGES = {"/user_yonghuxieyi.html", "/user_yinsiquanzhengce.html", "/share.html", "/sign_h5_cc.html",
            "/task_h5.html", "/invite_h5.html", "/order/list", "/pay/cashier.html", "/message.html", "/act/"};
    static final Map<String, int[]> IMAGE_SIZES = Map.of("cover", new int[]{90, 120}, "banner", new int[]{320, 140},
            "page", new int[]{180, 240});
    private static HttpServer running;

    /**
     * Starts the server once, with the SDK's paths on it (SdkServer), and returns it; null when the port is
     * already taken, as by this class's copy in another Robolectric sandbox of the same run, which then serves.
     */
    public static synchronized HttpServer start() {
        if (running != null) return running;
        try {
            AppServer app = new AppServer(Paths.get(System.getProperty("server.data", "stubs/server/data")));
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                        Integer.getInteger("server.port", 80)), 0);
            } catch (BindException e) {
                LOG.info("port taken, served already: " + e.getMessage());
                return null;
            }
            SdkServer.mount(http);
            http.createContext("/api/", ex -> app.serve(ex, app::api));
            for (String path : new String[]{"/img/", "/audio/", "/upload/"}) http.createContext(path, ex -> app.serve(ex, app::media));
            for (String path : PAGES) http.createContext(path, ex -> app.serve(ex, app::page));
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "app-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            LOG.info("app server on " + http.getAddress());
            return running = http;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    // ---- data set and state ----

    static class Data {
        List<Category> categories;
        List<Book> books;
        List<Comment> comments;
        List<JsonObject> adverts, recommend, versions;
        List<Goods> vipGoods;
        List<Prize> prizes;
        List<User> users;
        List<Msg> messages;
        List<String> hotWords;
        Map<String, List<String>> pages;
    }

    static class Category { int id, kind; String name; }

    static class Book {
        String id, name, author, intro, updated;
        int kind, category, score, heat, heatWeek;
        boolean end, free, pick;
        List<Chapter> chapters;

        String key() { return kind + ":" + id; }
    }

    static class Chapter { String id, name, content; int pages, seconds; }

    static class Comment {
        int id, kind, user, score, likes;
        String bookId, name, portrait, content, createdAt;
        Set<Integer> likedBy = new HashSet<>();
    }

    static class Msg { int id, user; String title, descript, url, createdAt; }

    static class Goods { int id; String type, name, price, explain; }

    static class Prize { int id, kind; String title, bookId; }

    static class Group { String name; List<String> keys = new ArrayList<>(); }

    static class User {
        int id, signDays, invites;
        String phone = "", pass, name, portrait, gender = "1", introduce = "", invite, signDay = "", cardDay = "";
        List<Object> shelf = new ArrayList<>();                      // book keys ("kind:id") and Groups, first shown first
        LinkedHashMap<String, Long> records = new LinkedHashMap<>();  // book key -> time seen, oldest first
        LinkedHashMap<String, long[]> collects = new LinkedHashMap<>(); // book key -> {collection id, time}
        List<String[]> wishes = new ArrayList<>();                   // {book name, author}
        Set<Integer> claims = new HashSet<>();
    }

    record Code(String code, String type, long until) {}

    record Order(String id, int user, Goods goods, String createdAt) {}

    record Upload(byte[] bytes, String type) {}

    interface Api { Object call(Req r); }

    interface Handler { void handle(HttpExchange ex, Req r) throws IOException; }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Data data;
    final Map<String, Book> books = new LinkedHashMap<>();
    final Map<String, Chapter> audio = new HashMap<>();
    final Map<Integer, User> users = new HashMap<>();
    final Map<String, User> byPhone = new HashMap<>(), byOpenId = new HashMap<>(), tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Integer> reads = new HashMap<>(), searches = new HashMap<>();
    final Set<String> devices = new HashSet<>();
    final Map<String, Api> routes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int seq = 10000;

    AppServer(Path dir) throws IOException {
        JsonObject all = new JsonObject();
        for (String file : new String[]{"books.json", "site.json"}) {
            new JsonParser().parse(Files.readString(dir.resolve(file))).getAsJsonObject().entrySet().forEach(e -> all.add(e.getKey(), e.getValue()));
        }
        data = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(all, Data.class);
        for (Book b : data.books) {
            for (int i = 0; i < b.chapters.size(); i++) {
                Chapter c = b.chapters.get(i);
                c.id = b.id + String.format("%02d", i + 1);
                if (b.kind == 2) audio.put(c.id, c);
            }
            books.put(b.key(), b);
        }
        for (Comment c : data.comments) {
            c.id = ++seq;
            c.portrait = BASE + "/img/avatar/c" + c.id + ".png";
        }
        for (Msg m : data.messages) m.id = ++seq;
        for (User u : data.users) add(u);
        routes();
    }

    User add(User u) {
        u.id = ++seq;
        u.invite = "YQ" + u.id;
        if (u.name == null || u.name.isEmpty()) u.name = "书友" + u.id;
        if (u.portrait == null || u.portrait.isEmpty()) u.portrait = BASE + "/img/avatar/" + u.id + ".png";
        users.put(u.id, u);
        if (!u.phone.isEmpty()) byPhone.put(u.phone, u);
        message(u, "欢迎加入", "你好，" + u.name + "！你的邀请码是 " + u.invite + "。");
        return u;
    }

    // ---- the API: paths under /api/, as the app's Retrofit contracts name them ----

    void on(String path, Api api) { routes.put(path, api); }

    void routes() {
        on("data/get_homo_data_all", r -> o("advertising_banner", ads("home_top", -1), "advertising_banner2", ads("home_bottom", -1),
                "recommended_today", books(first(list(0), 3)), "recommend", recommend(),
                "free_book", books(free(0)), "free_tingshu", books(free(2)), "free_manhua", books(free(1))));
        on("data/bookshelf_home", r -> {
            int kind = kind(r.need("type"));
            List<Book> hot = list(kind), recent = new ArrayList<>(hot);
            recent.sort(Comparator.comparing((Book b) -> b.updated).reversed());
            return o("advertising_banner", ads("mall_top", kind), "advertising_banner2", ads("mall_center", kind),
                    "hottest_today", books(hot), "top_categories", categories(kind),
                    "top_end", books(hot.stream().filter(b -> b.end).collect(Collectors.toList())), "limit_today", books(free(kind)),
                    "recent_updates", recent.stream().map(b -> o("book_id", b.id, "book_name", b.name, "book_author", b.author,
                            "book_type", category(b).name, "script_state", b.end ? "已完结" : "更新至 " + last(b).name)).collect(Collectors.toList()));
        });
        on("book/get_book_simple_info", r -> {
            Book b = book(0, r.need("book_id"));
            User u = seen(r, b);
            List<Book> others = list(0);
            others.remove(b);
            return put(book(b), "is_collection", collected(u, b) ? 1 : 0, "book_end", b.end ? "已完结" : "连载中",
                    "book_degree_heat", String.valueOf(heat(b)), "book_degree_heat_week", String.valueOf(b.heatWeek + heat(b) - b.heat),
                    "last_chapter", chapter(b, last(b)), "list", b.chapters.stream().map(c -> chapter(b, c)).collect(Collectors.toList()),
                    "good_looking", books(first(others, 3)), "comments", comments(b, u, 3));
        });
        on("manhua/get_book_simple_info", r -> {
            Book b = book(1, r.need("manhua_id"));
            User u = seen(r, b);
            return put(book(b), "updata_time", b.updated, "chapter_count", b.chapters.size(), "chapter_name", last(b).name,
                    "chapter_items", images(b.chapters.get(0)), "comments", comments(b, u, 3), "is_collection", collected(u, b) ? 1 : 0);
        });
        on("manhua/get_book_all_word_info", r -> {
            Book b = book(1, r.need("manhua_id"));
            List<JsonObject> words = new ArrayList<>();
            for (Chapter c : b.chapters) {
                words.add(o("book_id", b.id, "chapter_id", c.id, "chapter_title", c.name, "chapter_weight", words.size() + 1));
            }
            return o("manhua_id", b.id, "manhua_name", b.name, "words", words);
        });
        on("manhua/get_book_all_word_images_info", r -> {
            Book b = book(1, r.need("manhua_id"));
            return o("chapters", images(chapter(b, r.need("chapter_id"))));
        });
        on("data/popular_search_tag", r -> {
            List<String> tags = searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            tags.addAll(data.hotWords);
            return o("tag", tags.stream().distinct().limit(10).collect(Collectors.toList()), "guess_you_like", first(list(0), 4).stream()
                    .map(b -> o("book_id", b.id, "book_name", b.name, "book_image", cover(b), "book_msg", b.intro)).collect(Collectors.toList()));
        });
        on("all/search", r -> {
            String key = searched(r);
            return o("book", envelope(single(search(0, key), 1)), "tingshu", envelope(single(search(2, key), 1)),
                    "manhua", envelope(single(search(1, key), 1)));
        });
        for (int kind = 0; kind < 3; kind++) {
            int k = kind;
            on(new String[]{"book", "manhua", "tingshu"}[kind] + "/search_book", r -> {
                String key = searched(r);
                List<Book> found = search(k, key);
                int page = r.num("page", 1);
                return o("data", books(page(found, page, PAGE)), "current_pages", page, "page_last", pages(found.size(), PAGE));
            });
        }
        on("all/get_type_info", r -> o("book", categories(0), "tingshu", categories(2), "manhua", categories(1)));
        on("book/get_type_info", r -> categories(0));
        on("data/get_book_list_info", r -> {
            int kind = kind(r.need("type")), type = r.num("data_id", 0);
            return single(list(kind).stream().filter(b -> b.category == type).collect(Collectors.toList()), r.num("page", 1));
        });
        on("book/get_book_list_info", r -> {
            int type = r.num("type_id", 0);
            return single(list(0).stream().filter(b -> b.category == type).collect(Collectors.toList()), r.num("page", 1));
        });
        on("book/get_book_ranking_list", r -> {
            String ranking = r.need("ranking_type");
            List<Book> list = list(kind(ranking.substring(0, 1)));
            switch (ranking.substring(1)) {
                case "1": list.sort(Comparator.comparingInt((Book b) -> b.score).reversed()); break;   // ranking: by score
                case "3": list.sort(Comparator.comparingInt(this::collectors).reversed()); break;     // most collected
                case "4": list.sort(Comparator.comparing((Book b) -> !b.pick)); break;               // editors' picks first
                default: break;                                                                      // hottest today: by heat
            }
            return single(list, r.num("page", 1));
        });
        on("user/put_collection", r -> {
            User u = user(r);
            Book b = idOf(r);
            if (u.collects.containsKey(b.key())) throw new Fail(400, "已收藏过这本书");
            u.collects.put(b.key(), new long[]{++seq, now()});
            r.msg = "收藏成功";
            return null;
        });
        on("user/put_collection_del", r -> {
            User u = user(r);
            if (u.collects.remove(idOf(r).key()) == null) throw new Fail(400, "没有收藏这本书");
            r.msg = "取消收藏成功";
            return null;
        });
        on("user/browse_record", r -> {
            User u = user(r);
            List<String> keys = new ArrayList<>(u.records.keySet());
            Collections.reverse(keys);
            return page(keys, r.num("page", 1), PAGE).stream().map(k -> {
                Book b = books.get(k);
                // Every book is free here: book_charge is always 0, and nothing records a
                // purchase.
                return put(book(b), "score_number", comments(b).size(), "type", b.kind, "number", b.chapters.size(),
                        "inbookshelf", onShelf(u, k) ? 1 : 0, "book_charge", 0, "updated_at", u.records.get(k));
            }).collect(Collectors.toList());
        });
        on("data/app_updata_info", r -> {
            String type = r.p("type").isEmpty() ? "1" : r.p("type");
            JsonObject version = data.versions.stream()
                    .filter(v -> v.get("type").getAsString().equals(type))
                    .filter(v -> v.get("channel").getAsString().isEmpty() || v.get("channel").getAsString().equals(r.p("channel")))
                    .max(Comparator.comparingInt(v -> v.get("version_code").getAsInt()))
                    .orElseThrow(() -> new Fail(404, "暂无版本信息")).deepCopy();
            version.addProperty("version_code", Integer.getInteger("server.version_code", version.get("version_code").getAsInt()));
            version.addProperty("force_update", Integer.getInteger("server.force_update", version.get("force_update").getAsInt()));
            // The week card (sign-in page) shows on a signed-in user's first start of the day.
            User u = viewer(r);
            boolean card = u != null && !today().equals(u.cardDay);
            if (card) u.cardDay = today();
            version.addProperty("home_advert", card ? "/sign_h5_cc.html" : "");
            return version;
        });
        on("statisti/put_down_data", r -> {
            // Downloads are only counted in memory, as distinct device and name pairs. The count
            // starts again with each run of the server.
            devices.add(r.p("device") + "/" + r.p("device_name"));
            r.msg = "ok";
            return o("downloads", devices.size());
        });
        on("user/set_user_invitation_code", r -> {
            String code = r.need("invitation_code");
            User inviter = users.values().stream().filter(u -> u.invite.equals(code)).findFirst()
                    .orElseThrow(() -> new Fail(404, "邀请码无效"));
            inviter.invites++;
            r.msg = "ok";
            return null;
        });

        // accounts
        on("user/send/phone_message", r -> {
            String phone = phone(r), type = r.need("type");
            if (type.equals("0") && byPhone.containsKey(phone)) throw new Fail(400, "该手机号已注册");
            if (!type.equals("0") && !byPhone.containsKey(phone)) throw new Fail(400, "该手机号未注册");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, new Code(code, type, now() + 600));
            LOG.info("SMS to " + phone + ": code " + code + " (type " + type + ")");
            r.msg = "验证码已发送";
            return null;
        });
        on("user/verify_phone_message", r -> {
            code(r, phone(r), null, false);
            r.msg = "验证成功";
            return null;
        });
        on("user/register", r -> {
            String phone = phone(r), pass = pass(r, "pass");
            if (byPhone.containsKey(phone)) throw new Fail(400, "该手机号已注册");
            code(r, phone, "0", true);
            User u = new User();
            u.phone = phone;
            u.pass = pass;
            r.msg = "注册成功";
            return o("token", login(add(u)));
        });
        on("user/login", r -> {
            User u = byPhone.get(phone(r));
            if (u == null || u.pass == null || !u.pass.equals(r.p("pass"))) throw new Fail(400, "手机号或密码错误");
            r.msg = "登录成功";
            return o("token", login(u));
        });
        on("user/login_phone_code", r -> {
            String phone = phone(r);
            User u = byPhone.get(phone);
            if (u == null) throw new Fail(400, "该手机号未注册");
            code(r, phone, "1", true);
            r.msg = "登录成功";
            return o("token", login(u));
        });
        on("user/login_third_party", r -> {
            // The access token is never checked with any provider here. The type and token alone
            // name the account, so a token not seen before makes a new account.
            String openId = r.p("type") + ":" + r.need("accesstoken");
            User u = byOpenId.get(openId);
            if (u == null) {
                u = new User();
                u.name = r.p("name");
                u.portrait = r.p("portrait");
                byOpenId.put(openId, add(u));
            }
            r.msg = "登录成功";
            return o("token", login(u));
        });
        on("user/change_password", r -> {
            User u = user(r);
            if (u.pass == null || !u.pass.equals(r.p("old_pass"))) throw new Fail(400, "原密码错误");
            u.pass = pass(r, "new_pass");
            tokens.values().removeIf(t -> t == u);
            r.msg = "密码修改成功";
            return login(u);
        });
        on("user/password/reset", r -> {
            String phone = phone(r), pass = pass(r, "pass");
            User u = byPhone.get(phone);
            if (u == null) throw new Fail(400, "该手机号未注册");
            code(r, phone, "3", true);
            u.pass = pass;
            tokens.values().removeIf(t -> t == u);
            r.msg = "密码重置成功";
            return null;
        });
        // No order is ever paid here (billing is not served), so no one is a VIP.
        on("user/info", r -> {
            User u = user(r);
            return o("user_id", String.valueOf(u.id), "name", u.name, "phone", u.phone, "portrait", u.portrait, "gender", u.gender,
                    "introduce", u.introduce, "vip_status", "0", "vip_type", "", "vip_end_time", "", "vip_use_day", "0",
                    "invitation_code", u.invite, "token", r.p("token"));
        });
        on("user/edit/data", r -> {
            User u = user(r);
            if (!r.p("gender").isEmpty() && !r.p("gender").matches("[01]")) throw new Fail(400, "性别错误");
            if (!r.p("name").isEmpty()) u.name = r.p("name");
            if (!r.p("gender").isEmpty()) u.gender = r.p("gender");
            if (r.p.containsKey("introduce")) u.introduce = r.p("introduce");
            r.msg = "资料已保存";
            return null;
        });
        on("user/updata_avatar", r -> {
            User u = user(r);
            if (r.file == null || r.file.length == 0) throw new Fail(400, "请选择图片");
            // The picture is kept only in memory, under the user id, a fresh sequence number and
            // the upload's extension. It is lost when the JVM stops.
            String name = u.id + "_" + (++seq) + r.fileName.replaceAll("^.*?(\\.\\w+)?$", "$1");
            uploads.put(name, new Upload(r.file, r.fileType.startsWith("image/") ? r.fileType : "image/" + (name.endsWith(".png") ? "png" : "jpeg")));
            u.portrait = BASE + "/upload/" + name;
            r.msg = "头像已更新";
            return o("portrait", u.portrait);
        });

        // comments
        on("data/comment_all", r -> {
            Book b = book(kind(r.need("type")), r.need("data_id"));
            List<Comment> all = comments(b);
            int page = r.num("page", 1);
            User viewer = viewer(r);
            return o("book_image", cover(b), "book_name", b.name, "book_score", b.score, "page_count", String.valueOf(all.size()),
                    "page_last", String.valueOf(pages(all.size(), 20)), "current_pages", String.valueOf(page),
                    "comments", page(all, page, 20).stream().map(c -> comment(c, viewer)).collect(Collectors.toList()));
        });
        on("user/put_comment", r -> {
            User u = user(r);
            Comment c = new Comment();
            Book b = book(kind(r.need("type_id")), r.need("data_id"));
            c.content = r.need("content");
            c.id = ++seq;
            c.kind = b.kind;
            c.bookId = b.id;
            c.user = u.id;
            c.name = u.name;
            c.portrait = u.portrait;
            c.score = r.num("score", 0);
            c.createdAt = time();
            data.comments.add(c);
            r.msg = "评论成功";
            return o("comment_id", String.valueOf(c.id), "portrait", c.portrait, "name", c.name, "content", c.content,
                    "created_at", c.createdAt, "phone", u.phone);
        });
        on("user/put_comment_good", r -> {
            User u = user(r);
            Comment c = data.comments.stream().filter(x -> String.valueOf(x.id).equals(r.p("comment_id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "评论不存在"));
            if (!c.likedBy.add(u.id)) throw new Fail(400, "您已点赞过了");
            if (users.containsKey(c.user) && c.user != u.id) message(users.get(c.user), "收到点赞", u.name + " 赞了你的评论：" + c.content);
            r.msg = "点赞成功";
            return o("comment_id", String.valueOf(c.id), "good_count", c.likes + c.likedBy.size(), "user_good_status", "1");
        });

        // audiobooks
        on("tingshu/get_book_all_chapter_info", r -> {
            Book b = book(2, r.need("tingshu_id"));
            return o("data", b.chapters.stream().map(c -> track(b, c)).collect(Collectors.toList()),
                    "page_last", 1, "page_count", 1, "current_pages", 1);
        });
        on("tingshu/get_book_simple_info", r -> {
            Book b = book(2, r.need("tingshu_id"));
            User u = seen(r, b);
            return o("tingshu_id", b.id, "tingshu_name", b.name, "tingshu_author", b.author, "tingshu_image", cover(b),
                    "tingshu_introduction", b.intro, "count", b.chapters.size(), "price", "0", "comments_count", String.valueOf(comments(b).size()),
                    "first_chapter", track(b, b.chapters.get(0)), "comments", comments(b, u, 3), "is_collection", collected(u, b) ? "1" : "0",
                    "updata_time", b.updated, "recommended_books", list(2).stream().filter(x -> x != b)
                            .map(x -> o("id", x.id, "tingshu_name", x.name, "tingshu_image", cover(x))).collect(Collectors.toList()));
        });

        // novels in the reader
        on("book/get_book_all_chapter_info", r -> {
            Book b = book(0, r.need("book_id"));
            return o("book_id", b.id, "book_name", b.name, "book_author", b.author, "chapters", List.of(o("volume_name", "正文",
                    "chapters", b.chapters.stream().map(c -> chapter(b, c)).collect(Collectors.toList()))));
        });
        on("book/get_book_chapter_content", r -> {
            Book b = book(0, r.need("book_id"));
            return content(b, chapter(b, r.need("chapter_id")));
        });
        on("book/down", r -> {
            Book b = book(0, r.need("id"));
            int size = b.chapters.size(), start = Math.min(Math.max(r.num("start", 0), 0), size);
            return o("book_id", b.id, "book_name", b.name, "book_author", b.author, "chapters", b.chapters
                    .subList(start, Math.min(size, start + Math.max(r.num("number", size), 0))).stream().map(c -> content(b, c)).collect(Collectors.toList()));
        });
        on("book/report_book_error", r -> report(r, 0, "book_name"));
        on("manhua/report_book_error", r -> report(r, 1, "name"));
        on("statisti/put_read_data", r -> {
            Book b = book(kind(r.need("type")), r.need("data_id"));
            chapter(b, r.need("chapter_id"));
            reads.merge(b.key(), 1, Integer::sum);
            return null;
        });
        on("get_ads", r -> data.adverts.stream().filter(a -> a.get("place").getAsString().equals("ads")
                && a.get("ad_type").getAsString().equals(r.p("type"))).findFirst().map(JsonObject::deepCopy)
                .orElseThrow(() -> new Fail(404, "暂无广告")));

        // the shelf: each answer is the whole shelf, books and groups {group_name, books}
        on("user/book_shelf_select", r -> shelf(user(r)));
        on("user/book_shelf_add", r -> {
            User u = user(r);
            for (String key : keys(r)) if (!onShelf(u, key)) u.shelf.add(0, key);
            r.msg = "加入书架成功";
            return shelf(u);
        });
        on("user/book_shelf_sort", r -> {
            User u = user(r);
            Book b = book(kind(r.need("type")), r.need("data_id"));
            String key = b.key();
            Object holder = u.shelf.contains(key) ? key : u.shelf.stream()
                    .filter(e -> e instanceof Group && ((Group) e).keys.contains(key)).findFirst()
                    .orElseThrow(() -> new Fail(404, "书架上没有这本书"));
            if (holder instanceof Group) {
                ((Group) holder).keys.remove(key);
                ((Group) holder).keys.add(0, key);
            }
            u.shelf.remove(holder);
            u.shelf.add(0, holder);
            u.records.remove(key);
            u.records.put(key, now());
            return shelf(u);
        });
        on("user/book_shelf_del", r -> {
            User u = user(r);
            keys(r).forEach(key -> unshelve(u, key));
            r.msg = "已删除";
            return shelf(u);
        });
        on("user/book_shelf_merge", r -> {
            User u = user(r);
            String name = r.need("group_name");
            List<String> keys = keys(r);
            keys.forEach(key -> unshelve(u, key));
            Group group = group(u, name);
            if (group == null) {
                group = new Group();
                group.name = name;
                u.shelf.add(0, group);
            }
            group.keys.addAll(0, keys);
            r.msg = "已加入分组";
            return shelf(u);
        });
        on("user/book_shelf_move", r -> {
            User u = user(r);
            List<String> keys = keys(r);
            keys.forEach(key -> unshelve(u, key));
            u.shelf.addAll(0, keys);
            r.msg = "已移出分组";
            return shelf(u);
        });
        on("user/book_shelf_updata_group_name", r -> {
            User u = user(r);
            Group group = group(u, r.need("old_group_name"));
            if (group == null) throw new Fail(404, "分组不存在");
            group.name = r.need("new_group_name");
            return group(group);
        });

        // the user's lists, messages and the rest
        on("user/get_collection_want_read_list", r -> {
            User u = user(r);
            List<JsonObject> collection = new ArrayList<>();
            u.collects.forEach((key, c) -> {
                Book b = books.get(key);
                collection.add(0, put(book(b), "collection_id", c[0], "score_number", comments(b).size(), "type", b.kind,
                        "book_charge", 0, "updated_at", c[1]));
            });
            return o("collection", collection, "want_read", u.wishes.stream().map(w -> {
                String id = list(0).stream().filter(b -> b.name.equals(w[0])).map(b -> b.id).findFirst().orElse("");
                return o("book_id", id, "is_data", id, "book_name", w[0], "author", w[1]);
            }).collect(Collectors.toList()));
        });
        on("user/put_user_wish_record", r -> {
            User u = user(r);
            String name = r.need("book_name");
            if (u.wishes.stream().anyMatch(w -> w[0].equals(name))) throw new Fail(400, "已经提交过这本书了");
            u.wishes.add(new String[]{name, r.p("author")});
            r.msg = "提交成功，上架后通知你";
            return null;
        });
        on("user/purchased_book_record", r -> {
            user(r);
            return o("xiaoshuo", List.of(), "manhua", List.of(), "tingshu", List.of());   // nothing can be bought here
        });
        on("message", r -> {
            User u = user(r);
            List<Msg> list = data.messages.stream().filter(m -> m.user == 0 || m.user == u.id)
                    .sorted(Comparator.comparingInt((Msg m) -> m.id).reversed()).collect(Collectors.toList());
            int page = r.num("page", 1);
            return o("list", page(list, page, 10).stream().map(m -> o("id", m.id, "title", m.title, "descript", m.descript,
                    "created_at", m.createdAt, "url", "/message.html?id=" + m.id + "&token=" + r.p("token"))).collect(Collectors.toList()),
                    "current_page", page, "page_last", pages(list.size(), 10));
        });
        on("complaints", r -> {
            String content = r.need("content");
            // Feedback is only logged. When the phone belongs to a known account, it is also
            // echoed back to that account as a message; nothing else keeps it.
            LOG.info("feedback from " + r.p("phone") + ": " + content);
            if (byPhone.containsKey(r.p("phone"))) message(byPhone.get(r.p("phone")), "反馈已收到", "感谢你的反馈：" + content);
            r.msg = "提交成功，感谢你的反馈";
            return null;
        });
        on("activity/put_receive", r -> {
            User u = user(r);
            Prize prize = data.prizes.stream().filter(p -> p.id == r.num("id", 0)).findFirst()
                    .orElseThrow(() -> new Fail(404, "活动不存在"));
            if (!u.claims.add(prize.id)) throw new Fail(400, "你已经领取过了");
            if (!onShelf(u, book(prize.kind, prize.bookId).key())) u.shelf.add(0, prize.kind + ":" + prize.bookId);
            r.msg = "领取成功，已放入书架";
            return null;
        });

        // VIP: products and orders; an order stays unpaid ("processing", status 1)
        on("pay/goods", r -> {
            user(r);
            String type = r.p("type").isEmpty() ? "0" : r.p("type");
            return data.vipGoods.stream().filter(g -> g.type.equals(type))
                    .map(g -> o("id", g.id, "name", g.name, "price", g.price, "explain", g.explain)).collect(Collectors.toList());
        });
        on("pay/order", r -> {
            User u = user(r);
            Goods goods = data.vipGoods.stream().filter(g -> String.valueOf(g.id).equals(r.p("goods_id"))).findFirst()
                    .orElseThrow(() -> new Fail(404, "商品不存在"));
            Order order = new Order("VIP" + now() + (++seq), u.id, goods, time());
            orders.put(order.id(), order);
            message(u, "订单待支付", "你的订单 " + order.id() + "（" + goods.name + " ￥" + goods.price + "）等待支付。");
            r.msg = "下单成功";
            return o("orderid", order.id(), "url", BASE + "/pay/cashier.html?orderid=" + order.id());
        });
        on("pay/orderstatus", r -> {
            User u = user(r);
            Order order = orders.get(r.p("order_id"));
            if (order == null || order.user() != u.id) throw new Fail(404, "订单不存在");
            return o("order_id", order.id(), "status", 1);
        });
    }

    // ---- helpers of the API ----

    static long now() { return System.currentTimeMillis() / 1000; }

    static String today() { return LocalDate.now().toString(); }

    static String time() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }

    static JsonObject o(Object... pairs) { return put(new JsonObject(), pairs); }

    static JsonObject put(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static JsonObject envelope(Object data) { return o("code", 200, "msg", "success", "data", data); }

    /** Each snake_case key also goes out in camelCase: the app's beans read one spelling or the other. */
    static JsonElement camel(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(AppServer::camel);
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                JsonElement value = camel(o.get(key));
                String name = Pattern.compile("_([a-z])").matcher(key).replaceAll(m -> m.group(1).toUpperCase());
                if (!o.has(name)) o.add(name, value);
            }
        }
        return e;
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = (Math.max(page, 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    static int pages(int count, int size) { return Math.max(1, (count + size - 1) / size); }

    static <T> List<T> first(List<T> list, int n) { return list.subList(0, Math.min(n, list.size())); }

    static int kind(String type) {
        if (!type.matches("[012]")) throw new Fail(400, "类型错误");
        return Integer.parseInt(type);
    }

    String phone(Req r) {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return phone;
    }

    String pass(Req r, String key) {
        String pass = r.need(key);
        if (pass.length() < 6) throw new Fail(400, "密码至少6位");
        return pass;
    }

    /** Checks the SMS code last sent to the phone (of the given type, if any); a used code is gone. */
    void code(Req r, String phone, String type, boolean use) {
        Code code = codes.get(phone);
        if (code == null || code.until() < now() || !code.code().equals(r.p("code")) || (type != null && !type.equals(code.type()))) {
            throw new Fail(400, "验证码错误或已过期");
        }
        if (use) codes.remove(phone);
    }

    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    User user(Req r) {
        User u = viewer(r);
        if (u == null) throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
        return u;
    }

    User viewer(Req r) { return tokens.get(r.p("token")); }

    /** The viewer of a book's page, if signed in; the visit goes into the browse record. */
    User seen(Req r, Book b) {
        User u = viewer(r);
        if (u != null) {
            u.records.remove(b.key());
            u.records.put(b.key(), now());
        }
        return u;
    }

    void message(User u, String title, String text) {
        Msg m = new Msg();
        m.id = ++seq;
        m.user = u.id;
        m.title = title;
        m.descript = text;
        m.createdAt = time();
        data.messages.add(m);
    }

    Book book(int kind, String id) {
        Book b = books.get(kind + ":" + id);
        if (b == null) throw new Fail(404, "书籍不存在");
        return b;
    }

    /** The book named by one of book_id, manhua_id, tingshu_id. */
    Book idOf(Req r) {
        for (int kind = 0; kind < 3; kind++) if (!r.p(ID_KEYS[kind]).isEmpty()) return book(kind, r.p(ID_KEYS[kind]));
        throw new Fail(400, "缺少参数 book_id");
    }

    /** Books of a kind, hottest first. */
    List<Book> list(int kind) {
        return books.values().stream().filter(b -> b.kind == kind).sorted(Comparator.comparingInt(this::heat).reversed())
                .collect(Collectors.toList());
    }

    List<Book> free(int kind) { return list(kind).stream().filter(b -> b.free).collect(Collectors.toList()); }

    List<Book> search(int kind, String key) {
        return list(kind).stream().filter(b -> b.name.contains(key) || b.author.contains(key)).collect(Collectors.toList());
    }

    String searched(Req r) {
        String key = r.need("key");
        if (r.num("page", 1) == 1) searches.merge(key, 1, Integer::sum);
        return key;
    }

    /** Heat: the book's own plus reads, shelves (10 each) and collections (5 each) here. */
    int heat(Book b) {
        int heat = b.heat + reads.getOrDefault(b.key(), 0);
        for (User u : users.values()) heat += (onShelf(u, b.key()) ? 10 : 0) + (u.collects.containsKey(b.key()) ? 5 : 0);
        return heat;
    }

    int collectors(Book b) { return (int) users.values().stream().filter(u -> u.collects.containsKey(b.key())).count(); }

    boolean collected(User u, Book b) { return u != null && u.collects.containsKey(b.key()); }

    Category category(Book b) { return data.categories.stream().filter(c -> c.id == b.category).findFirst().orElseThrow(); }

    static String cover(Book b) { return BASE + "/img/cover/" + b.id + ".png"; }

    static Chapter last(Book b) { return b.chapters.get(b.chapters.size() - 1); }

    Chapter chapter(Book b, String id) {
        return b.chapters.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> new Fail(404, "章节不存在"));
    }

    JsonObject book(Book b) {
        return o("book_id", b.id, "book_name", b.name, "book_author", b.author, "book_image", cover(b), "book_introduction", b.intro,
                "book_ranking", list(b.kind).indexOf(b) + 1, "book_score", b.score, "book_type", category(b).name);
    }

    List<JsonObject> books(List<Book> list) { return list.stream().map(this::book).collect(Collectors.toList()); }

    /** A page of book items with its page numbers (the lists of rankings, categories and search). */
    JsonObject single(List<Book> list, int page) {
        int last = pages(list.size(), PAGE);
        return o("data", books(page(list, page, PAGE)), "current_pages", page, "page_count", last, "page_last", last);
    }

    List<JsonObject> categories(int kind) {
        return data.categories.stream().filter(c -> c.kind == kind).map(c -> o("type_id", c.id, "type_name", c.name,
                "type_image", BASE + "/img/type/" + c.id + ".png", "type_num", books.values().stream().filter(b -> b.category == c.id).count()))
                .collect(Collectors.toList());
    }

    List<JsonObject> ads(String place, int kind) {
        return data.adverts.stream().filter(a -> a.get("place").getAsString().equals(place) && (kind < 0 || a.get("kind").getAsInt() == kind))
                .map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Home page cards: editors' picks (type 1, a novel) and adverts (type 3). */
    List<JsonObject> recommend() {
        return data.recommend.stream().map(row -> {
            JsonObject card = row.deepCopy();
            if (row.has("book_id")) book(book(0, row.get("book_id").getAsString())).entrySet().forEach(e -> card.add(e.getKey(), e.getValue()));
            return card;
        }).collect(Collectors.toList());
    }

    JsonObject chapter(Book b, Chapter c) { return o("book_id", b.id, "chapter_id", c.id, "chapter_name", c.name); }

    JsonObject content(Book b, Chapter c) { return put(chapter(b, c), "book_name", b.name, "book_author", b.author, "chapter_content", c.content); }

    List<JsonObject> images(Chapter c) {
        List<JsonObject> images = new ArrayList<>();
        for (int n = 1; n <= c.pages; n++) images.add(o("chapter_id", c.id, "image_url", BASE + "/img/page/" + c.id + "_" + n + ".png"));
        return images;
    }

    JsonObject track(Book b, Chapter c) {
        return put(chapter(b, c), "url", BASE + "/audio/" + c.id + ".wav", "playtime", String.format("%02d:%02d", c.seconds / 60, c.seconds % 60));
    }

    List<Comment> comments(Book b) {
        return data.comments.stream().filter(c -> c.kind == b.kind && c.bookId.equals(b.id))
                .sorted(Comparator.comparingInt((Comment c) -> c.id).reversed()).collect(Collectors.toList());
    }

    List<JsonObject> comments(Book b, User viewer, int n) {
        return first(comments(b), n).stream().map(c -> comment(c, viewer)).collect(Collectors.toList());
    }

    JsonObject comment(Comment c, User viewer) {
        int good = c.likes + c.likedBy.size();
        return o("id", String.valueOf(c.id), "name", c.name, "portrait", c.portrait, "created_at", c.createdAt, "content", c.content,
                "good_count", good, "user_good_status", viewer != null && c.likedBy.contains(viewer.id) ? "1" : "0",
                "is_hot", good >= 3 ? "1" : "0", "score", c.score);
    }

    Object report(Req r, int kind, String key) {
        String[] report = r.need(key).split(",", 2);
        // A reported error is only logged, with the book's name and the text after the first
        // comma. Nothing keeps it or acts on it.
        LOG.info("error reported on " + book(kind, report[0]).name + ": " + (report.length > 1 ? report[1] : ""));
        r.msg = "感谢反馈";
        return null;
    }

    /** The books named by data_id ("3,7") and type ("0,2", or one type for all), known ones only. */
    List<String> keys(Req r) {
        String[] ids = r.need("data_id").split(","), types = r.need("type").split(",");
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            String key = kind(types[Math.min(i, types.length - 1)].trim()) + ":" + ids[i].trim();
            if (books.containsKey(key) && !keys.contains(key)) keys.add(key);
        }
        if (keys.isEmpty()) throw new Fail(404, "书籍不存在");
        return keys;
    }

    boolean onShelf(User u, String key) {
        return u.shelf.stream().anyMatch(e -> e.equals(key) || e instanceof Group && ((Group) e).keys.contains(key));
    }

    void unshelve(User u, String key) {
        u.shelf.remove(key);
        u.shelf.forEach(e -> { if (e instanceof Group) ((Group) e).keys.remove(key); });
        u.shelf.removeIf(e -> e instanceof Group && ((Group) e).keys.isEmpty());
    }

    Group group(User u, String name) {
        return (Group) u.shelf.stream().filter(e -> e instanceof Group && ((Group) e).name.equals(name)).findFirst().orElse(null);
    }

    JsonObject group(Group g) { return o("group_name", g.name, "books", g.keys.stream().map(this::shelfBook).collect(Collectors.toList())); }

    /** A shelf book under the names of the app's BookInfo. */
    JsonObject shelfBook(String key) {
        Book b = books.get(key);
        return o("book_id", b.id, "book_type", b.kind, "book_name", b.name, "book_author", b.author, "book_image", cover(b),
                "book_introduction", b.intro, "last_chapter", last(b).name);
    }

    JsonArray shelf(User u) {
        JsonArray shelf = new JsonArray();
        u.shelf.forEach(e -> shelf.add(e instanceof Group ? group((Group) e) : shelfBook((String) e)));
        return shelf;
    }

    // ---- HTTP ----

    static class Req {
        final Map<String, String> p = new HashMap<>();
        byte[] file;
        String fileName = "", fileType = "", msg = "success";

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, UTF_8));
            if (type.startsWith("multipart/form-data")) multipart(new String(body, ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }

        void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }

        /** The body is read as ISO-8859-1 so that each char is one byte of it. */
        void multipart(String body, String boundary) {
            for (String part : body.split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head), value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                String name = find(headers, "\\bname=\"([^\"]*)\""), file = find(headers, "filename=\"([^\"]*)\"");
                if (file != null) {
                    this.file = value.getBytes(ISO_8859_1);
                    fileName = file;
                    fileType = String.valueOf(find(headers, "(?i)content-type:\\s*(\\S+)"));
                } else if (name != null) {
                    p.put(name, new String(value.getBytes(ISO_8859_1), UTF_8));
                }
            }
        }

        static String find(String s, String regex) {
            Matcher m = Pattern.compile(regex).matcher(s);
            return m.find() ? m.group(1) : null;
        }

        String p(String key) { return p.getOrDefault(key, "").trim(); }

        String need(String key) {
            if (p(key).isEmpty()) throw new Fail(400, "缺少参数 " + key);
            return p(key);
        }

        int num(String key, int otherwise) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    void serve(HttpExchange ex, Handler handler) {
        try {
            // server.offline, a JVM-wide property every sandbox's copy sees, drops each request unanswered, as a lost network does
            if (!Boolean.getBoolean("server.offline")) handler.handle(ex, new Req(ex));
        } catch (Exception e) {
            LOG.log(Level.WARNING, ex.getRequestURI().toString(), e);
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    void api(HttpExchange ex, Req r) throws IOException {
        Api api = routes.get(ex.getRequestURI().getPath().substring("/api/".length()));
        JsonObject answer;
        if (api == null) {
            answer = o("code", 404, "msg", "接口不存在");
        } else {
            try {
                synchronized (this) {
                    answer = o("code", 200, "msg", "", "data", camel(GSON.toJsonTree(api.call(r))));
                }
                answer.addProperty("msg", r.msg);
            } catch (Fail f) {
                answer = o("code", f.code, "msg", f.getMessage());
            }
        }
        send(ex, api == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(UTF_8));
    }

    /** The H5 pages the app opens off the server URL: a title and a line of text worked out for the user. */
    void page(HttpExchange ex, Req r) throws IOException {
        String[] page;
        synchronized (this) {
            page = page(ex.getRequestURI().getPath(), viewer(r), r);
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + escape(page[0]) + "</title></head><body><h3>" + escape(page[0]) + "</h3><p>" + escape(page[1]).replace("\n", "<br>")
                + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(UTF_8));
    }

    String[] page(String path, User u, Req r) {
        if (data.pages.containsKey(path)) return data.pages.get(path).toArray(new String[0]);
        if (path.equals("/pay/cashier.html")) {
            Order o = orders.get(r.p("orderid"));
            return new String[]{"收银台", o == null ? "订单不存在" : "订单 " + o.id() + "（" + o.goods().name + " ￥" + o.goods().price
                    + "）待支付：支付通道暂未开通，订单未支付。"};
        }
        if (path.equals("/message.html")) {
            Msg m = data.messages.stream().filter(x -> String.valueOf(x.id).equals(r.p("id"))).findFirst().orElse(null);
            return m == null || m.user != 0 && (u == null || m.user != u.id) ? new String[]{"消息", "消息不存在"} : new String[]{m.title, m.descript};
        }
        if (path.startsWith("/act/")) {
            Prize prize = data.prizes.stream().filter(p -> path.equals("/act/" + p.id + ".html")).findFirst().orElse(null);
            return prize == null ? new String[]{"活动", "活动不存在"} : new String[]{"活动", prize.title + "\n登录后点击下方的领取按钮领取。"};
        }
        if (path.equals("/share.html")) return new String[]{"阅读分享", "和好友一起读书吧！" + (u == null ? "" : "\n我的邀请码：" + u.invite)};
        if (u == null) return new String[]{"提示", "请先登录"};
        switch (path) {
            case "/sign_h5_cc.html":
                if (!today().equals(u.signDay)) {
                    u.signDays = LocalDate.now().minusDays(1).toString().equals(u.signDay) ? u.signDays + 1 : 1;
                    u.signDay = today();
                }
                return new String[]{"每日签到", "今日已签到，已连续签到 " + u.signDays + " 天。"};
            case "/task_h5.html":
                return new String[]{"每日任务", "签到：" + (today().equals(u.signDay) ? "已完成" : "未完成") + "\n书架：" + u.shelf.size()
                        + " 项\n评论：" + data.comments.stream().filter(c -> c.user == u.id).count() + " 条"};
            case "/invite_h5.html":
                return new String[]{"邀请好友", "我的邀请码：" + u.invite + "\n已邀请 " + u.invites + " 人"};
            default:
                String list = orders.values().stream().filter(o -> o.user() == u.id)
                        .map(o -> o.id() + " " + o.goods().name + " ￥" + o.goods().price + " 未支付").collect(Collectors.joining("\n"));
                return new String[]{"我的订单", list.isEmpty() ? "暂无订单" : list};
        }
    }

    static String escape(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** Placeholder images (one colour per path), chapter audio and uploaded avatars. */
    void media(HttpExchange ex, Req r) throws IOException {
        String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/img/")) {
            int[] size = IMAGE_SIZES.getOrDefault(path.split("/", 4)[2], new int[]{64, 64});
            // Every /img/ path gets a generated flat-colour PNG rather than a stored picture,
            // whether it is a cover, banner, avatar or comic page. The catalogue here holds no
            // images, and a folder not in IMAGE_SIZES gets 64 x 64.
            send(ex, 200, "image/png", png(size[0], size[1], path.hashCode()));
            return;
        }
        Upload upload;
        Chapter track;
        synchronized (this) {
            upload = uploads.get(name);
            track = audio.get(name.replace(".wav", ""));
        }
        // Audio here is only the generated tone, lasting the chapter's seconds with at least one
        // second, and no recording of a reading. Uploads are served back with the type recorded
        // when they were stored.
        if (path.startsWith("/upload/") && upload != null) send(ex, 200, upload.type(), upload.bytes());
        else if (path.startsWith("/audio/") && track != null) send(ex, 200, "audio/wav", wav(track.seconds));
        else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
    }

    /** A w x h PNG of one colour taken from the hash. */
    static byte[] png(int w, int h, int hash) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + 3 * w];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (64 + (hash & 127));
                row[2 + 3 * x] = (byte) (64 + (hash >> 8 & 127));
                row[3 + 3 * x] = (byte) (64 + (hash >> 16 & 127));
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeInt(data.length);
        out.write(type.getBytes(ISO_8859_1));
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** A WAV file: a soft 440 Hz tone, 8 kHz 8-bit mono. */
    static byte[] wav(int seconds) {
        int n = 8000 * Math.max(seconds, 1);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(ISO_8859_1)).putInt(36 + n).put("WAVEfmt ".getBytes(ISO_8859_1)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(ISO_8859_1)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 24 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return b.array();
    }
}
