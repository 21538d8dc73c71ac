/*
 * Stand-in for the app's API server: in memory, on loopback. Device login, SMS codes (each issued
 * code is printed to the log), verify and logout, quota counting (trial 5, then 3 a day; members
 * 100 a day, days in Beijing time), identification (Identifier), the leaderboard with reports and
 * submissions (approved after a short review, then listed), account deletion, and billing: orders
 * (phone login needed) are marked paid only by the channel's payment notification, which never comes
 * while the user never pays; the entitlement is "free" unless paid, and a paid one is signed with an
 * Ed25519 key made at start that never leaves the server. 401 for a missing or
 * bad token, 402 when the identifications are used up; errors as {"error":{code,message,...}}.
 *
 * Alone: java -cp target/classes server.ApiServer [port]   (species file: -Dapi.server.species)
 * In-process: ApiServer.start(0, reviewMillis, log) on a free port; hostsSetting() is the value of
 * the HTTP stand-in's http.stub.hosts that sends the app's requests to it.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import kotlinx.serialization.json.internal.JsonText;

/**
 * handle is synchronized, so route and the handler it picks by method and path touch the shared
 * maps one request at a time. A handler's Failure becomes its status and an error object, where
 * 402 adds remaining and nextResetAt; any other RuntimeException becomes a 400. An Entry answer is
 * sent as its raw photo bytes with its stored MIME type. Each login puts a new bearer token into
 * tokens, and verify moves the caller to an existing user with that phone or gives the phone to
 * the device's user. Pending submissions turn approved only when the leaderboard is read after
 * their reviewAt.
 */
public final class ApiServer {
    static final ZoneId BEIJING = ZoneId.of("Asia/Shanghai");
    static final int TRIAL = 5, DAILY = 3, MEMBER_DAILY = 100;
    static final Map<String, Integer> PLAN_DAYS = Map.of("month", 30, "year", 365);
    static final List<String> CHANNELS = List.of("WECHAT", "ALIPAY", "HUAWEI", "FAKE");

    static final class User {
        final String id = "u" + UUID.randomUUID().toString().substring(0, 8);
        String phone, plan;
        boolean member;
        Instant memberUntil;
        int trialUsed, dailyUsed;
        LocalDate dailyDate;
    }

    static final class Entry {
        final String id = "e" + UUID.randomUUID().toString().substring(0, 8);
        String userId, status = "pending", speciesId, speciesName, nickname, province, spotType, mime;
        double lengthCm;
        byte[] photo;
        Instant submittedAt, reviewAt;
        final List<String> reports = new ArrayList<>();
    }

    static final class Order {
        final String id = "o" + UUID.randomUUID().toString().substring(0, 8);
        String userId, plan, channel;
        boolean paid;
    }

    static final class Failure extends Exception {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final HttpServer http;
    private final Identifier identifier;
    private final long reviewMillis;
    private final Consumer<String> log;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> devices = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Entry> entries = new ArrayList<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final KeyPair entitlementKey;

    private ApiServer(int port, long reviewMillis, Consumer<String> log) throws IOException {
        this.identifier = new Identifier(Path.of(System.getProperty("api.server.species", "src/main/assets/species_cn.json")));
        this.reviewMillis = reviewMillis;
        this.log = log;
        try {
            entitlementKey = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static ApiServer start(int port, long reviewMillis, Consumer<String> log) throws IOException {
        ApiServer server = new ApiServer(port, reviewMillis, log);
        server.http.start();
        log.accept("API stand-in on http://127.0.0.1:" + server.port());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8787, 3000, System.out::println);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String hostsSetting() {
        return "api.example.invalid=127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        int status = 200;
        byte[] reply;
        String type = "application/json; charset=utf-8";
        try {
            Object answer = route(exchange, method, path);
            if (answer instanceof Entry) {
                reply = ((Entry) answer).photo;
                type = ((Entry) answer).mime;
            } else {
                reply = JsonText.print(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            status = f.status;
            reply = JsonText.print(Map.of("error", errorBody(f))).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            reply = JsonText.print(Map.of("error", Map.of("code", "BAD_REQUEST", "message", "请求看不懂")))
                    .getBytes(StandardCharsets.UTF_8);
        }
        log.accept(method + " " + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private Map<String, Object> errorBody(Failure f) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", f.code);
        error.put("message", f.getMessage());
        if (f.status == 402) {
            error.put("remaining", 0);
            error.put("nextResetAt", nextReset().toString());
        }
        return error;
    }

    private Object route(HttpExchange exchange, String method, String path) throws Failure, IOException {
        Map<String, Object> body = method.equals("POST") ? readBody(exchange) : Map.of();
        String[] parts = path.split("/");
        switch (method + " " + path) {
            case "POST /api/auth/device": return deviceLogin(text(body, "deviceId"));
            case "POST /api/auth/sms/send": return sendCode(text(body, "phone"));
            case "POST /api/auth/sms/verify": return verify(user(exchange), text(body, "phone"), text(body, "code"));
            case "POST /api/auth/logout":
                user(exchange);
                tokens.remove(token(exchange));
                return Map.of();
            case "GET /api/quota": return quota(user(exchange));
            case "POST /api/identify": return identify(user(exchange), body);
            case "GET /api/leaderboard": return board(query(exchange));
            case "POST /api/leaderboard/submissions": return submit(user(exchange), body);
            case "DELETE /api/account": return deleteAccount(user(exchange));
            case "POST /api/billing/orders": return createOrder(user(exchange), text(body, "plan"), text(body, "channel"));
            case "POST /api/billing/notify": return paymentNotified(text(body, "orderId"), text(body, "channel"));
            case "GET /api/entitlement": return entitlement(user(exchange));
            default:
        }
        if (method.equals("POST") && parts.length == 5 && path.startsWith("/api/leaderboard/") && parts[4].equals("report")) {
            return report(user(exchange), URLDecoder.decode(parts[3], StandardCharsets.UTF_8), text(body, "reason"));
        }
        if (method.equals("GET") && parts.length == 3 && parts[1].equals("photos")) {
            for (Entry e : entries) {
                if (e.id.equals(parts[2]) && e.status.equals("approved")) {
                    return e;
                }
            }
        }
        throw new Failure(404, "NOT_FOUND", "没有这个地址");
    }

    private Map<String, Object> deviceLogin(String deviceId) throws Failure {
        if (deviceId.isBlank()) {
            throw new Failure(400, "BAD_DEVICE", "设备标识是空的");
        }
        boolean created = !devices.containsKey(deviceId);
        User user = devices.computeIfAbsent(deviceId, d -> add(new User()));
        return login(user, created);
    }

    private Map<String, Object> sendCode(String phone) throws Failure {
        if (!phone.matches("1\\d{10}")) {
            throw new Failure(400, "BAD_PHONE", "手机号格式不对");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        log.accept("SMS code for " + phone + ": " + code);
        return Map.of();
    }

    private Map<String, Object> verify(User device, String phone, String code) throws Failure {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw new Failure(400, "BAD_CODE", "验证码不对，请核对后再试");
        }
        smsCodes.remove(phone);
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return login(u, false);
            }
        }
        device.phone = phone;
        return login(device, true);
    }

    private Map<String, Object> login(User user, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", user.id);
        dto.put("phoneMasked", user.phone == null ? null : user.phone.substring(0, 3) + "****" + user.phone.substring(7));
        dto.put("created", created);
        return Map.of("token", token, "user", dto);
    }

    private Map<String, Object> quota(User user) {
        LocalDate today = LocalDate.now(BEIJING);
        if (!today.equals(user.dailyDate)) {
            user.dailyDate = today;
            user.dailyUsed = 0;
        }
        int trialLeft = user.member ? 0 : TRIAL - user.trialUsed;
        int dailyLeft = user.member ? 0 : DAILY - user.dailyUsed;
        int memberLeft = user.member ? MEMBER_DAILY - user.dailyUsed : 0;
        Map<String, Object> sources = new LinkedHashMap<>();
        sources.put("trialLeft", trialLeft);
        sources.put("dailyLeft", dailyLeft);
        sources.put("adLeft", 0);
        sources.put("adLeftToday", 0);
        sources.put("packBalance", 0);
        sources.put("memberDailyLeft", memberLeft);
        Map<String, Object> quota = new LinkedHashMap<>();
        quota.put("member", user.member);
        quota.put("remaining", user.member ? memberLeft : trialLeft + dailyLeft);
        quota.put("sources", sources);
        quota.put("adEnabled", false);
        quota.put("nextResetAt", nextReset().toString());
        return quota;
    }

    private Map<String, Object> identify(User user, Map<String, Object> body) throws Failure {
        byte[] photo = Base64.getDecoder().decode(text(body, "imageBase64"));
        if (photo.length == 0) {
            throw new Failure(400, "EMPTY_IMAGE", "照片是空的，重新拍一张");
        }
        if ((int) quota(user).get("remaining") <= 0) {
            throw new Failure(402, "QUOTA_EXCEEDED", user.member ? "今天的 100 次识别用完了，明天再来"
                    : "免费识鱼次数用完了，开通钓王卡每天能识别 100 次");
        }
        if (!user.member && user.trialUsed < TRIAL) {
            user.trialUsed++;
        } else {
            user.dailyUsed++;
        }
        Map<String, Object> answer = identifier.identify(photo);
        answer.put("quota", quota(user));
        return answer;
    }

    private Map<String, Object> board(Map<String, String> q) {
        Instant now = Instant.now();
        for (Entry e : entries) {
            if (e.status.equals("pending") && !now.isBefore(e.reviewAt)) {
                e.status = "approved";
                log.accept("submission " + e.id + " approved");
            }
        }
        boolean province = "province".equals(q.get("scope"));
        YearMonth month = YearMonth.now(BEIJING);
        int limit = Math.min(100, Math.max(1, Integer.parseInt(q.getOrDefault("limit", "50"))));
        List<Object> items = new ArrayList<>();
        entries.stream()
                .filter(e -> e.status.equals("approved"))
                .filter(e -> q.getOrDefault("speciesId", "").isEmpty() || e.speciesId.equals(q.get("speciesId")))
                .filter(e -> !q.containsKey("spotType") || e.spotType.equals(q.get("spotType")))
                .filter(e -> !province || !q.containsKey("province") || e.province.equals(q.get("province")))
                .filter(e -> !"month".equals(q.get("period")) || YearMonth.from(e.submittedAt.atZone(BEIJING)).equals(month))
                .sorted((a, b) -> Double.compare(b.lengthCm, a.lengthCm))
                .limit(limit)
                .forEach(e -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", e.id);
                    item.put("speciesId", e.speciesId);
                    item.put("speciesName", e.speciesName);
                    item.put("nickname", e.nickname);
                    item.put("province", e.province);
                    item.put("lengthCm", e.lengthCm);
                    item.put("imageUrl", "/photos/" + e.id);
                    item.put("date", e.submittedAt.atZone(BEIJING).toLocalDate().toString());
                    item.put("member", users.containsKey(e.userId) && users.get(e.userId).member);
                    items.add(item);
                });
        return Map.of("items", items);
    }

    private Map<String, Object> report(User user, String id, String reason) throws Failure {
        for (Entry e : entries) {
            if (e.id.equals(id) && e.status.equals("approved")) {
                if (reason.isBlank()) {
                    throw new Failure(400, "BAD_REASON", "请选择举报原因");
                }
                e.reports.add(user.id + ": " + reason);
                log.accept("report on " + id + " by " + user.id + ": " + reason);
                return Map.of();
            }
        }
        throw new Failure(404, "NOT_FOUND", "这条记录不存在或已下榜");
    }

    private Map<String, Object> submit(User user, Map<String, Object> body) throws Failure {
        Map<String, Object> species = identifier.find(text(body, "speciesId"));
        if (species == null) {
            throw new Failure(400, "BAD_SPECIES", "鱼种不对，请重新选择");
        }
        double length = ((Number) body.get("lengthCm")).doubleValue();
        if (length <= 0 || length > ((Number) species.get("maxLength")).doubleValue()) {
            throw new Failure(400, "BAD_LENGTH", "长度超出了这种鱼的记录，请核对");
        }
        Entry e = new Entry();
        e.photo = Base64.getDecoder().decode(text(body, "imageBase64"));
        if (e.photo.length == 0) {
            throw new Failure(400, "EMPTY_IMAGE", "没有照片，不能上榜");
        }
        e.userId = user.id;
        e.speciesId = (String) species.get("id");
        e.speciesName = (String) species.get("name");
        e.lengthCm = length;
        e.mime = body.get("mime") instanceof String ? (String) body.get("mime") : "image/jpeg";
        String nickname = body.get("nickname") instanceof String ? ((String) body.get("nickname")).trim() : "";
        e.nickname = nickname.isEmpty() ? "钓友" + user.id.substring(1, 5) : nickname;
        e.province = body.get("province") instanceof String ? (String) body.get("province") : "";
        e.spotType = text(body, "spotType");
        e.submittedAt = Instant.now();
        e.reviewAt = e.submittedAt.plusMillis(reviewMillis);
        entries.add(e);
        log.accept("submission " + e.id + " pending review");
        return Map.of("submission", Map.of("id", e.id, "status", e.status, "message", "已提交，审核通过后上榜"));
    }

    private Map<String, Object> deleteAccount(User user) {
        users.remove(user.id);
        devices.values().removeIf(u -> u == user);
        tokens.values().removeIf(u -> u == user);
        entries.removeIf(e -> e.userId.equals(user.id));
        return Map.of();
    }

    private Map<String, Object> createOrder(User user, String plan, String channel) throws Failure {
        if (!PLAN_DAYS.containsKey(plan) || !CHANNELS.contains(channel)) {
            throw new Failure(400, "BAD_ORDER", "没有这个套餐或支付方式");
        }
        if (user.phone == null) {
            throw new Failure(403, "LOGIN_REQUIRED", "购买会员需要手机号登录");
        }
        Order order = new Order();
        order.userId = user.id;
        order.plan = plan;
        order.channel = channel;
        orders.put(order.id, order);
        log.accept("order " + order.id + ": " + plan + " through " + channel + ", waiting for payment");
        return Map.of("order", Map.of("id", order.id));
    }

    /** The channel's notification of a completed payment: the only thing that marks an order paid. */
    private Map<String, Object> paymentNotified(String orderId, String channel) throws Failure {
        Order order = orders.get(orderId);
        User user = order == null ? null : users.get(order.userId);
        if (user == null || !order.channel.equals(channel)) {
            throw new Failure(404, "NOT_FOUND", "没有这个订单");
        }
        if (!order.paid) {
            order.paid = true;
            Instant from = user.memberUntil != null && user.memberUntil.isAfter(Instant.now()) ? user.memberUntil : Instant.now();
            user.memberUntil = from.plusSeconds(86400L * PLAN_DAYS.get(order.plan));
            user.plan = order.plan;
            user.member = true;
            log.accept("order " + order.id + " paid");
        }
        return Map.of();
    }

    private Map<String, Object> entitlement(User user) {
        if (user.memberUntil == null || !user.memberUntil.isAfter(Instant.now())) {
            return Map.of("plan", "free");
        }
        Map<String, Object> signed = new LinkedHashMap<>();
        signed.put("userId", user.id);
        signed.put("plan", user.plan);
        signed.put("expiresAt", user.memberUntil.toString());
        String payload = JsonText.print(signed);
        try {
            Signature signer = Signature.getInstance("Ed25519");
            signer.initSign(entitlementKey.getPrivate());
            signer.update(payload.getBytes(StandardCharsets.UTF_8));
            return Map.of("plan", user.plan, "expiresAt", signed.get("expiresAt"), "payload", payload,
                    "signature", Base64.getEncoder().encodeToString(signer.sign()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private User add(User user) {
        users.put(user.id, user);
        return user;
    }

    private static String token(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    private User user(HttpExchange exchange) throws Failure {
        User user = tokens.get(token(exchange));
        if (user == null) {
            throw new Failure(401, "UNAUTHORIZED", "登录状态失效了，请重新登录");
        }
        return user;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? Map.of() : (Map<String, Object>) JsonText.parse(text);
    }

    private static String text(Map<String, Object> body, String key) {
        Object value = body.get(key);
        return value instanceof String ? (String) value : "";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Instant nextReset() {
        return LocalDate.now(BEIJING).plusDays(1).atStartOfDay(BEIJING).toInstant();
    }
}
