/*
 * Stand-in for the app's backend (provider/api/API.kt), for runs and tests on this machine. Not the real
 * service: a plain HTTP server (JDK HttpServer + Gson) answering every path of API.kt in the BaseResponse
 * shape {code, message, data}, with data built from the request's own fields and the data file beside it
 * (standin-data.json); facts about characters come from the app's own character table (t_font_lib.json).
 * Users, favourites, orders and the other per-user lists live in memory. No user is ever VIP here and no
 * order is ever paid: billing creates unpaid orders and hands back their pay parameters. A wrong request
 * (missing field, unknown token, no sign) gets HTTP 500 with {code, message}.
 * Run: main(port); the app reaches it when the system property bratemex.api.baseUrl names its URL.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class StandInServer {
    /** The code BaseResponse.isSuccess takes as success. */
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    private static final int NAME_PAGE = 20;
    private static final int POETRY_PAGE = 10;
    private static final String WX = "金木水火土";

    interface Route { Object answer(Req r) throws ApiError; }

    static class ApiError extends Exception {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static class Req {
        Headers headers;
        JsonObject p = new JsonObject();
    }

    static class User {
        String token, openId;
        boolean binding;
        final List<JsonObject> collects = new ArrayList<>(), orders = new ArrayList<>(),
                poetryNames = new ArrayList<>(), notes = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject data;
    private final JsonArray fontTable;
    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, User> usersByOpenId = new ConcurrentHashMap<>();
    private final Map<String, User> anonymous = new ConcurrentHashMap<>();
    private final AtomicLong orderSeq = new AtomicLong(System.currentTimeMillis() / 1000);
    /** The headers of the last request answered. */
    public volatile Headers lastHeaders;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + s.port() + "/  (-Dbratemex.api.baseUrl=http://10.0.2.2:"
                + s.port() + "/ from an emulator)");
    }

    /** Starts on the port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private StandInServer(int port) throws IOException {
        data = JsonParser.parseString(read("/server/standin-data.json", "stubs/server/standin-data.json")).getAsJsonObject();
        fontTable = JsonParser.parseString(read("/t_font_lib.json", "src/main/assets/t_font_lib.json")).getAsJsonArray();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private static String read(String resource, String file) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(resource)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Paths.get(file));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        lastHeaders = ex.getRequestHeaders();
        String path = ex.getRequestURI().getPath();
        Route route = null;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (path.endsWith("/" + e.getKey())) route = e.getValue();
        }
        if (route == null) {
            send(ex, 404, error(404, "无此接口: " + path));
            return;
        }
        try {
            Req r = parse(ex);
            if (ex.getRequestHeaders().getFirst("sign") == null || !r.p.has("timestamp")) {
                throw new ApiError(BAD_REQUEST, "缺少签名");
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", OK);
            body.addProperty("message", "success");
            Object answer = route.answer(r);
            // Actions with nothing to return (null, or a JSON null from the data file) still answer a data object: the
            // app's callers take data as non-null.
            body.add("data", answer == null || answer instanceof JsonNull ? new JsonObject() : gson.toJsonTree(answer));
            send(ex, 200, body);
        } catch (ApiError e) {
            send(ex, 500, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, error(500, "服务器错误: " + e));
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.headers = ex.getRequestHeaders();
        addForm(r.p, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                r.p.add(e.getKey(), e.getValue());
            }
        } else {
            addForm(r.p, body);
        }
        return r;
    }

    private static void addForm(JsonObject p, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            p.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String str(Req r, String key) {
        JsonElement e = r.p.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String need(Req r, String key) throws ApiError {
        String v = str(r, key);
        if (v == null || v.trim().isEmpty()) throw new ApiError(BAD_REQUEST, "缺少参数: " + key);
        return v.trim();
    }

    private static int num(Req r, String key, int def) throws ApiError {
        String v = str(r, key);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "参数错误: " + key);
        }
    }

    /** The user the Authorization token names. */
    private User user(Req r) throws ApiError {
        String auth = r.headers.getFirst("Authorization");
        String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        User u = token == null ? null : usersByToken.get(token);
        if (u == null) throw new ApiError(UNAUTHORIZED, "登录已失效，请重新登录");
        return u;
    }

    /** The logged-in user, else the device's anonymous record (by its joy-Uuid header). */
    private User owner(Req r) {
        try {
            return user(r);
        } catch (ApiError e) {
            String device = r.headers.getFirst("joy-Uuid");
            return anonymous.computeIfAbsent(device == null ? "" : device, k -> new User());
        }
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        routes.put("checkUpdate", r -> data.get("update"));
        routes.put("getGlobalSet", r -> {
            JsonObject g = data.getAsJsonObject("global").deepCopy();
            if (num(r, "type", 1) != 1) {
                g.remove("vipPrivilegeList");
                g.remove("ignoreList");
            }
            return g;
        });
        routes.put("v1/login", r -> login(r, true));
        routes.put("v1/temporaryLogin", r -> login(r, false));
        routes.put("v1/getUserInfo", r -> loginBean(user(r)));
        routes.put("v1/logoff", r -> {
            User u = user(r);
            usersByToken.remove(u.token);
            usersByOpenId.remove(u.openId);
            return null;
        });
        routes.put("v1/getPayList", r -> data.get("packages"));
        routes.put("v1/getOrder", r -> {
            String type = String.valueOf(num(r, "orderType", -1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : user(r).orders) {
                if (type.equals("-1") || type.equals(o.get("orderType").getAsString())) out.add(o);
            }
            return out;
        });
        routes.put("v1/appPayVip", r -> {
            User u = user(r);
            JsonObject pack = find(data.getAsJsonArray("packages"), "id", need(r, "id"));
            return order(u, num(r, "payType", 1), pack.get("price").getAsInt(), pack.get("des").getAsString());
        });
        routes.put("v1/expertOrder", r -> {
            User u = user(r);
            need(r, "surname");
            JsonObject pack = find(data.getAsJsonArray("expertPackages"), "id", need(r, "packageId"));
            // As AppBridge pays: "wx" is WeChat, anything else Alipay.
            int payType = "wx".equals(str(r, "paymentMethod")) ? 1 : 0;
            return order(u, payType, pack.get("price").getAsInt(), pack.get("des").getAsString());
        });
        routes.put("v1/unlockName", r -> {
            User u = user(r);
            String name = need(r, "userName");
            return order(u, num(r, "payType", 1), data.get("unlockPrice").getAsInt(), "解锁名字：" + name);
        });
        routes.put("v1/deviceException", r -> note(owner(r), r, "isRoot", "isEmulator"));
        routes.put("v1/addUserTestName", r -> note(owner(r), r, "surname", "givenName"));
        routes.put("v1/addFeedback", r -> note(user(r), r, "content"));
        routes.put("v2/nameList", r -> page(names(r, need(r, "surname"), null), num(r, "page", 1), NAME_PAGE));
        routes.put("v1/similarNameList", r -> page(names(r, need(r, "surname"), need(r, "username")), num(r, "page", 1), NAME_PAGE));
        routes.put("v1/nameDetails", r -> details(need(r, "surname"), need(r, "username"), str(r, "birthday")));
        routes.put("v1/nameCollect", r -> {
            User u = user(r);
            JsonObject n = nameBean(need(r, "surname"), need(r, "username"));
            synchronized (u) {
                if (!u.collects.contains(n)) u.collects.add(0, n);
            }
            return null;
        });
        routes.put("v1/deleteCollect", r -> {
            User u = user(r);
            JsonObject n = nameBean(need(r, "surname"), need(r, "username"));
            synchronized (u) {
                if (!u.collects.remove(n)) throw new ApiError(BAD_REQUEST, "未收藏该名字");
            }
            return null;
        });
        routes.put("v1/collectList", r -> user(r).collects);
        routes.put("v1/getTagList", r -> data.get("tags"));
        routes.put("v1/getPoetryByTag", r -> {
            String tag = need(r, "tag");
            return page(poems(p -> ("," + p.get("tags").getAsString() + ",").contains("," + tag + ",")), num(r, "page", 1), POETRY_PAGE);
        });
        routes.put("v1/searchForKeyWord", r -> {
            String k = need(r, "keyword");
            return page(poems(p -> p.get("title").getAsString().contains(k) || p.get("author").getAsString().contains(k)
                    || p.get("content").getAsString().contains(k)), num(r, "page", 1), POETRY_PAGE);
        });
        routes.put("v1/poetryList", r -> {
            int id = num(r, "authorId", 0);
            return page(poems(p -> p.get("authorId").getAsInt() == id), num(r, "pageNum", 1), POETRY_PAGE);
        });
        routes.put("v1/poetryDetails", r -> {
            int id = num(r, "poetryId", 0);
            List<JsonObject> found = poems(p -> p.get("poetryId").getAsInt() == id);
            if (found.isEmpty()) throw new ApiError(BAD_REQUEST, "诗词不存在");
            return found.get(0);
        });
        routes.put("v1/addPoetryName", r -> {
            String name = need(r, "username");
            need(r, "poetryId");
            JsonObject m = r.p.deepCopy();
            m.remove("timestamp");
            User u = owner(r);
            synchronized (u) {
                u.poetryNames.add(0, m);
            }
            return details("", name, null);
        });
        routes.put("v1/getPoetryNameList", r -> page(owner(r).poetryNames, num(r, "page", 1), NAME_PAGE));
        routes.put("v1/aiNameAnalysis", r -> aiName(need(r, "userName")));
        routes.put("v1/aiBirthday", r -> aiBirthday(need(r, "bz"), str(r, "gender")));
    }

    // ---------------------------------------------------------------- users and billing

    private JsonObject login(Req r, boolean binding) throws ApiError {
        String openId = need(r, "open_id");
        User u = usersByOpenId.computeIfAbsent(openId, k -> {
            User n = new User();
            n.openId = k;
            n.token = UUID.randomUUID().toString().replace("-", "");
            usersByToken.put(n.token, n);
            return n;
        });
        if (binding) u.binding = true;
        return loginBean(u);
    }

    /** LoginBean: the token, whether the account is bound, and the user (vipType is always 0 here). */
    private JsonObject loginBean(User u) {
        JsonObject info = new JsonObject();
        info.addProperty("nickName", u.binding ? "用户" + u.openId.substring(Math.max(0, u.openId.length() - 4)) : "游客");
        info.addProperty("headimgurl", "");
        info.addProperty("vipType", 0);
        info.addProperty("vipEndStr", "");
        JsonObject o = new JsonObject();
        o.addProperty("token", u.token);
        o.addProperty("isBinding", u.binding);
        o.add("userInfo", info);
        return o;
    }

    private static JsonObject find(JsonArray arr, String key, String value) throws ApiError {
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(key).getAsString().equals(value) || value.equals(o.get(key).getAsInt() + ".0")) return o;
        }
        throw new ApiError(BAD_REQUEST, "套餐不存在: " + value);
    }

    /** Records an unpaid order and returns its pay parameters (PayBean). */
    private JsonObject order(User u, int payType, int price, String info) {
        String orderNo = "SO" + orderSeq.incrementAndGet();
        JsonObject o = new JsonObject();
        o.addProperty("orderType", "0");
        o.addProperty("orderMoney", price);
        o.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.addProperty("orderInfo", info);
        synchronized (u) {
            u.orders.add(0, o);
        }
        JsonObject pay = new JsonObject();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        pay.addProperty("orderStr", payType == 0 ? "out_trade_no=" + orderNo + "&total_amount=" + price / 100.0 + "&subject=" + info : "");
        pay.addProperty("appid", "");
        pay.addProperty("partnerid", "");
        pay.addProperty("prepayid", payType == 0 ? "" : orderNo);
        pay.addProperty("noncestr", nonce);
        pay.addProperty("timestamp", ts);
        pay.addProperty("packageValue", "Sign=WXPay");
        pay.addProperty("sign", md5(orderNo + nonce + ts));
        return pay;
    }

    private Object note(User u, Req r, String... required) throws ApiError {
        for (String k : required) need(r, k);
        synchronized (u) {
            u.notes.add(r.p.deepCopy());
        }
        return null;
    }

    // ---------------------------------------------------------------- names

    /** The character table's row for c, found as the app finds it: the first whose ftitle1 holds c. */
    private JsonObject ch(String c) {
        for (JsonElement e : fontTable) {
            if (e.getAsJsonObject().get("ftitle1").getAsString().contains(c)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject nameBean(String surname, String username) {
        JsonObject o = new JsonObject();
        o.addProperty("surname", surname);
        o.addProperty("username", username);
        return o;
    }

    /**
     * Given names drawn from the data file's characters, honouring the request's gender, wordSize
     * (1 or 2 characters, 0 either), fixed character filerWord at filerIndex (1 first, 2 second, 0
     * anywhere), excluded notWord, 五行 wishes wxFirst / wxSecond; similarTo: names sharing a character.
     */
    private List<JsonObject> names(Req r, String surname, String similarTo) throws ApiError {
        int gender = num(r, "gender", 0);
        int size = similarTo != null ? similarTo.length() : num(r, "wordSize", 0);
        String fixed = similarTo != null ? "" : nz(str(r, "filerWord"));
        int fixedAt = num(r, "filerIndex", -1);
        String not = nz(str(r, "notWord"));
        String wx1 = nz(str(r, "wxFirst")), wx2 = nz(str(r, "wxSecond"));
        List<String> ignore = new ArrayList<>();
        data.getAsJsonObject("global").getAsJsonArray("ignoreList").forEach(e -> ignore.add(e.getAsString()));

        List<String> pool = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("chars")) {
            JsonObject c = e.getAsJsonObject();
            int g = c.get("g").getAsInt();
            if (gender == 0 || g == 0 || g == gender) pool.add(c.get("c").getAsString());
        }
        List<String> given = new ArrayList<>();
        if (size != 1) {
            for (String a : pool) for (String b : pool) if (!a.equals(b)) given.add(a + b);
            if (!fixed.isEmpty()) {
                for (String a : pool) { given.add(fixed.charAt(0) + a); given.add(a + fixed.charAt(0)); }
            }
        }
        if (size != 2) {
            given.addAll(pool);
            if (!fixed.isEmpty()) given.add(fixed.substring(0, 1));
        }
        List<JsonObject> out = new ArrayList<>();
        for (String n : given) {
            if (!fixed.isEmpty()) {
                String f = fixed.substring(0, 1);
                if (fixedAt == 1 && !n.startsWith(f)) continue;
                if (fixedAt == 2 && (n.length() < 2 || !n.substring(1).equals(f))) continue;
                if (fixedAt <= 0 && !n.contains(f)) continue;
            }
            if (similarTo != null && (n.equals(similarTo) || !sharesChar(n, similarTo))) continue;
            if (containsAny(n, not) || ignore.stream().anyMatch(n::contains)) continue;
            if (!wxOk(n.substring(0, 1), wx1) || (n.length() > 1 && !wxOk(n.substring(1, 2), wx2))) continue;
            JsonObject bean = nameBean(surname, n);
            if (!out.contains(bean)) out.add(bean);
        }
        return out;
    }

    private static String nz(String s) { return s == null ? "" : s.trim(); }

    private static boolean sharesChar(String a, String b) {
        for (char c : a.toCharArray()) if (b.indexOf(c) >= 0) return true;
        return false;
    }

    private static boolean containsAny(String s, String chars) {
        for (char c : chars.toCharArray()) if (c != ',' && c != ' ' && s.indexOf(c) >= 0) return true;
        return false;
    }

    private boolean wxOk(String c, String wish) {
        if (wish.isEmpty()) return true;
        JsonObject info = ch(c);
        return info == null || wish.contains(info.get("fwuHang").getAsString());
    }

    // ---------------------------------------------------------------- name details

    private Object details(String surname, String username, String birthday) {
        Date birth = new Date();
        try {
            if (birthday != null && Long.parseLong(birthday) > 0) birth = new Date(Long.parseLong(birthday));
        } catch (NumberFormatException ignored) {
            // not epoch millis: the details are for now
        }
        Solar solar = Solar.fromDate(birth);
        Lunar lunar = solar.getLunar();
        EightChar ba = lunar.getEightChar();
        String full = surname + username;
        JsonObject d = new JsonObject();

        JsonArray fonts = new JsonArray();
        for (int i = 0; i < full.length(); i++) {
            String c = full.substring(i, i + 1);
            JsonObject info = ch(c);
            JsonObject f = new JsonObject();
            f.addProperty("ftitle1", c);
            f.addProperty("ftitle2", c);
            for (String k : new String[]{"fpingYin", "fwuHang", "fbuShou", "fdescription1", "fdescription2"}) {
                f.addProperty(k, info == null ? "" : info.get(k).getAsString());
            }
            f.addProperty("fbiHua", info == null ? 0 : info.get("fbiHua").getAsInt());
            fonts.add(f);
        }
        d.add("fontBibList", fonts);

        JsonObject xingShi = new JsonObject();
        xingShi.addProperty("xing", surname);
        xingShi.addProperty("intro", surname.isEmpty() ? "" : surname + "姓，中国姓氏之一。");
        d.add("xingShi", xingShi);

        JsonObject shengXiao = new JsonObject();
        shengXiao.addProperty("title", lunar.getYearShengXiao());
        shengXiao.addProperty("Info", "生于" + lunar.getYearInGanZhi() + "年，属" + lunar.getYearShengXiao() + "。");
        d.add("shengXiao", shengXiao);

        JsonObject xingZuo = new JsonObject();
        xingZuo.addProperty("fAstroName", solar.getXingZuo() + "座");
        xingZuo.addProperty("fTimeLimit", solar.getMonth() + "月" + solar.getDay() + "日");
        xingZuo.addProperty("fDescription", "出生于" + solar.toYmd() + "，星座为" + solar.getXingZuo() + "座。");
        d.add("xingZuo", xingZuo);

        JsonArray szbz = new JsonArray();
        for (String pillar : new String[]{ba.getYear(), ba.getMonth(), ba.getDay(), ba.getTime()}) szbz.add(pillar);
        d.add("szbz", szbz);
        d.addProperty("solarTime", solar.toYmdHms());
        d.addProperty("lunarTime", lunar.toString() + " " + lunar.getTimeZhi() + "时");

        Map<String, Integer> pro = wuXingCount(ba.getYear() + ba.getMonth() + ba.getDay() + ba.getTime());
        StringBuilder lacking = new StringBuilder();
        pro.forEach((k, v) -> { if (v == 0) lacking.append(k); });
        String missing = lacking.length() == 0 ? "五行俱全" : "缺" + lacking;
        JsonObject xys = new JsonObject();
        xys.addProperty("sltjDes", "八字" + String.join(" ", ba.getYear(), ba.getMonth(), ba.getDay(), ba.getTime()) + "，" + missing + "。");
        xys.addProperty("strengthSameDes", "日主" + ba.getDayGan() + "，五行属" + LunarUtil.WU_XING_GAN.get(ba.getDayGan()) + "。");
        xys.addProperty("strengthDiffDes", "五行分布：" + wxText(pro));
        xys.addProperty("zhwsDes", lacking.length() == 0 ? "宜取五行平衡之字。" : "宜取五行属" + lacking + "之字。");
        StringBuilder nameWx = new StringBuilder();
        for (JsonElement f : fonts) nameWx.append(f.getAsJsonObject().get("fwuHang").getAsString());
        xys.addProperty("xyZsDes", "名字五行包含" + nameWx + "，" + (lacking.length() == 0 ? "与八字相合。" : "八字" + missing + "。"));
        xys.add("proMap", gson.toJsonTree(pro));
        d.add("xys", xys);

        JsonArray idioms = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("idioms")) {
            if (sharesChar(e.getAsString(), username)) {
                JsonObject i = new JsonObject();
                i.addProperty("title", e.getAsString());
                idioms.add(i);
            }
        }
        d.add("idiomModelList", idioms);
        JsonArray phrases = new JsonArray();
        for (JsonObject p : poems(p -> sharesChar(p.get("content").getAsString(), username))) {
            JsonObject w = new JsonObject();
            w.addProperty("content", p.get("content").getAsString());
            w.addProperty("author", p.get("author").getAsString());
            w.addProperty("title", p.get("title").getAsString());
            w.addProperty("poetryId", p.get("poetryId").getAsInt());
            phrases.add(w);
        }
        d.add("wellPhraseModelList", phrases);

        d.add("nameCheckModel", checkModel(surname, username));
        d.addProperty("isUnlockName", false);
        JsonObject ai = new JsonObject();
        ai.addProperty("showAiType", 0);
        ai.addProperty("showScType", 1);
        ai.addProperty("aiName", "AI解名");
        ai.addProperty("aiBz", "AI解八字");
        d.add("aiAnalyze", ai);
        return d;
    }

    private static Map<String, Integer> wuXingCount(String ganZhi) {
        Map<String, Integer> m = new LinkedHashMap<>();
        for (char c : WX.toCharArray()) m.put(String.valueOf(c), 0);
        for (int i = 0; i < ganZhi.length(); i++) {
            String c = ganZhi.substring(i, i + 1);
            String wx = LunarUtil.WU_XING_GAN.containsKey(c) ? LunarUtil.WU_XING_GAN.get(c) : LunarUtil.WU_XING_ZHI.get(c);
            if (wx != null) m.merge(wx, 1, Integer::sum);
        }
        return m;
    }

    private static String wxText(Map<String, Integer> pro) {
        StringBuilder sb = new StringBuilder();
        pro.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : " ").append(k).append(v));
        return sb.toString();
    }

    private int strokes(String c) {
        JsonObject info = ch(c);
        return info == null ? 8 : info.get("fbiHua").getAsInt();
    }

    /** 五格 from the characters' strokes; 吉/凶 from the data file's lucky numbers. */
    private JsonObject checkModel(String surname, String username) {
        int s = surname.isEmpty() ? 1 : strokes(surname.substring(0, 1));
        int g1 = strokes(username.substring(0, 1));
        int g2 = username.length() > 1 ? strokes(username.substring(1, 2)) : 0;
        int tian = s + 1, ren = s + g1, di = g1 + (g2 == 0 ? 1 : g2), zong = s + g1 + g2;
        int wai = Math.max(2, zong - ren + 1);
        int[] grids = {tian, ren, di, wai, zong};
        String[] keys = {"asF", "asG", "asH", "asI", "asJ"};
        String[] titles = {"天格", "人格", "地格", "外格", "总格"};
        JsonObject m = new JsonObject();
        int lucky = 0;
        for (int i = 0; i < 5; i++) {
            int n = (grids[i] - 1) % 81 + 1;
            boolean good = isLucky(n);
            if (good) lucky++;
            JsonObject b = new JsonObject();
            b.addProperty("nameTitle", titles[i]);
            b.addProperty("byNum", n);
            b.addProperty("byYy", n % 2 == 1 ? "阳" : "阴");
            b.addProperty("byJx", good ? "吉" : "凶");
            b.addProperty("byAs", numWx(n));
            b.addProperty("byContent", titles[i] + "数" + n + "，五行属" + numWx(n) + "，" + (good ? "吉" : "凶") + "。");
            m.add(keys[i], b);
        }
        String sanCai = numWx(tian) + numWx(ren) + numWx(di);
        boolean sanCaiGood = generates(numWx(tian), numWx(ren)) || generates(numWx(ren), numWx(di));
        JsonObject sa = new JsonObject();
        sa.addProperty("title", sanCai);
        sa.addProperty("yy", sanCaiGood ? "吉" : "平");
        m.add("asSA", sa);
        double wg = 60 + lucky * 8;
        double sc = sanCaiGood ? 90 : 70;
        m.addProperty("wgFeng", String.format(Locale.ROOT, "%.2f", wg));
        m.addProperty("scFeng", String.format(Locale.ROOT, "%.2f", sc));
        m.addProperty("allFeng", String.format(Locale.ROOT, "%.2f", (wg + sc) / 2));
        m.addProperty("asK", "五格中" + lucky + "格为吉，三才" + sanCai + (sanCaiGood ? "相生" : "平常") + "。");
        m.addProperty("asL", "天格与人格：" + numWx(tian) + numWx(ren));
        m.addProperty("asM", "人格与地格：" + numWx(ren) + numWx(di));
        m.addProperty("asN", "人格与外格：" + numWx(ren) + numWx(wai));
        return m;
    }

    private boolean isLucky(int n) {
        for (JsonElement e : data.getAsJsonArray("luckyNumbers")) if (e.getAsInt() == n) return true;
        return false;
    }

    /** 五行 of a grid number by its last digit: 1,2 木; 3,4 火; 5,6 土; 7,8 金; 9,0 水. */
    private static String numWx(int n) {
        return String.valueOf("水木木火火土土金金水".charAt(n % 10));
    }

    private static boolean generates(String a, String b) {
        return "木火土金水木".contains(a + b);
    }

    // ---------------------------------------------------------------- poetry and AI

    private List<JsonObject> poems(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("poems")) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject aiName(String userName) {
        StringBuilder sb = new StringBuilder("「" + userName + "」解析：\n");
        for (int i = 0; i < userName.length(); i++) {
            String c = userName.substring(i, i + 1);
            JsonObject info = ch(c);
            sb.append(c);
            if (info == null) {
                sb.append("：暂无此字的资料。\n");
            } else {
                sb.append("（").append(info.get("fpingYin").getAsString()).append("），五行属").append(info.get("fwuHang").getAsString())
                        .append("，").append(info.get("fbiHua").getAsInt()).append("画");
                sb.append("，").append(info.get("fdescription1").getAsString());
                sb.append("。\n");
            }
        }
        return content(sb.toString());
    }

    private JsonObject aiBirthday(String bz, String gender) {
        Map<String, Integer> pro = wuXingCount(bz);
        StringBuilder sb = new StringBuilder("八字「" + bz + "」" + ("2".equals(gender) ? "（女）" : "1".equals(gender) ? "（男）" : "") + "解析：\n");
        sb.append("五行个数：").append(wxText(pro)).append("。\n");
        StringBuilder lacking = new StringBuilder();
        pro.forEach((k, v) -> { if (v == 0) lacking.append(k); });
        sb.append(lacking.length() == 0 ? "五行俱全，取名宜求平衡。" : "八字缺" + lacking + "，取名可用五行属" + lacking + "的字。");
        return content(sb.toString());
    }

    private static JsonObject content(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("content", text);
        return o;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
