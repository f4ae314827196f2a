// Stand-in of the app's backend for local runs and tests: an in-memory REST server (JDK HttpServer + Gson)
// speaking the app's /api/ envelope, plus the captcha, uploaded files and the web pages the app opens.
package com.seltania.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** An SMS or voice code the server "sent"; kind is "sms" or "voice". */
    public record SentCode(String phone, String kind, String code) {}

    /** A quick call for help (SOS): who, when, where, and the emergency contact's phone if any. */
    public record SosCall(String phone, String time, String lastAddress, List<String> emergencyContacts) {}

    public record Feedback(String phone, String content, String time) {}

    public record Complaint(String phone, String reason, String content, String contact, List<String> pictures, String time) {}

    /** A snapshot of an account for tests. */
    public record UserView(int id, String phone, String inviteCode, boolean vip, String vipEndTime, String lastAddress) {}

    record Envelope(int code, String message, Object data, boolean isSuccess) {}

    /** The data of calls whose reply type is the app's {@code Response}. */
    static final Map<String, String> OK = Map.of("message", "");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store = new Store();
    private String lastCaptchaId;
    private final Router router = new Router();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String baseUrl;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        new AuthRoutes(store).register(router);
        new UserRoutes(store, baseUrl).register(router);
        new FriendRoutes(store).register(router);
        new PlaceRoutes(store).register(router);
        new ShopRoutes(store, baseUrl).register(router);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(Integer.getInteger("backend.port", 18080));
        System.out.println("[backend] stand-in listening on " + s.baseUrl() + " (API under " + s.baseUrl() + "/api/)");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- test hooks ----

    public List<SentCode> outbox() {
        synchronized (store) {
            return List.copyOf(store.outbox);
        }
    }

    /** The newest code sent to a phone, or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            for (int i = store.outbox.size() - 1; i >= 0; i--) {
                if (store.outbox.get(i).phone().equals(phone)) return store.outbox.get(i).code();
            }
            return null;
        }
    }

    /** The answer of the captcha behind a cookie ("CAPTCHA_SESSION=id", a whole Cookie header, or the bare id), or null. */
    public String captchaText(String cookie) {
        synchronized (store) {
            return store.captchas.get(AuthRoutes.captchaSession(cookie));
        }
    }

    /** The cookie of the captcha served last ("CAPTCHA_SESSION=id"), as a test reads the image; null before any. */
    public String lastCaptchaCookie() {
        synchronized (store) {
            return lastCaptchaId == null ? null : AuthRoutes.CAPTCHA_COOKIE + "=" + lastCaptchaId;
        }
    }

    /** Logs a phone in (creating the account) and returns an access token. */
    public String loginForTest(String phone) {
        synchronized (store) {
            return store.newToken(store.account(phone));
        }
    }

    /** Sets the password for password login, creating the account if needed. */
    public void setPassword(String phone, String password) {
        synchronized (store) {
            store.account(phone).password = password;
        }
    }

    /** A single-use token that POST auth/tokens/by-one-verifies accepts for this phone. */
    public String issueOneVerifyToken(String phone) {
        synchronized (store) {
            Store.requirePhone(phone);
            String token = "ov-" + store.randomHex(16);
            store.oneVerifyTokens.put(token, phone);
            return token;
        }
    }

    /** Marks an order paid (the only way) and extends its buyer's VIP by the plan's months. */
    public void markOrderPaid(String transactionId) {
        synchronized (store) {
            Store.Order o = store.orders.get(transactionId);
            if (o == null) throw new IllegalArgumentException("no order " + transactionId);
            if (o.paid != null) return;
            o.paid = LocalDateTime.now();
            Store.User u = store.user(o.userId);
            if (u == null) return;
            LocalDateTime from = store.isVip(u) ? u.vipEnd : o.paid;
            u.vipEnd = from.plusMonths(o.months);
            System.out.println("[backend] order " + transactionId + " paid; " + u.phone + " is VIP until " + Store.fmt(u.vipEnd));
        }
    }

    /** Publishes a new app version: app-infos announces {@code code} as the newest version code. */
    public void announceVersion(int code) {
        synchronized (store) {
            store.lastVersionCode = code;
        }
    }

    public UserView userByPhone(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return u == null ? null : new UserView(u.id, u.phone, u.inviteCode, store.isVip(u), Store.fmt(u.vipEnd),
                    u.last == null ? "" : u.last.address());
        }
    }

    /** The phones of a user's friends. */
    public List<String> friendsOf(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            return u == null ? List.of() : store.linksOf(u.id).stream().map(l -> store.user(l.other).phone).sorted().toList();
        }
    }

    public List<SosCall> sosCalls() {
        synchronized (store) {
            return List.copyOf(store.sosCalls);
        }
    }

    public List<Feedback> feedbacks() {
        synchronized (store) {
            return List.copyOf(store.feedbacks);
        }
    }

    public List<Complaint> complaints() {
        synchronized (store) {
            return List.copyOf(store.complaints);
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals("/api/auth/captcha")) captcha(ex);
            else if (path.startsWith("/api/")) api(ex, path.substring(5));
            else Pages.serve(ex, path, this::fileOrOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        Envelope reply;
        int status = 200;
        try {
            synchronized (store) {
                Router.Match m = router.match(ex.getRequestMethod(), path);
                Call call = new Call(ex, body, m.params(), gson);
                if (m.auth()) {
                    call.user = store.userForToken(token(ex));
                    if (call.user == null) throw new ApiException(401, "登录已失效，请重新登录", 401);
                }
                Object data = m.handler().handle(call);
                reply = new Envelope(0, "ok", data == null ? Map.of() : data, true);
            }
        } catch (ApiException e) {
            reply = new Envelope(e.code, e.getMessage(), null, false);
            status = e.httpStatus;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Envelope(500, "服务器内部错误", null, false);
            status = 500;
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The token from "Authorization: Bearer t", "Authorization: t" or "token: t". */
    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && !auth.isBlank()) {
            auth = auth.trim();
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }
        String t = ex.getRequestHeaders().getFirst("token");
        return t == null ? null : t.trim();
    }

    private void captcha(HttpExchange ex) throws IOException {
        String id;
        byte[] png;
        synchronized (store) {
            id = store.randomHex(12);
            String text = Captcha.randomText(store.random);
            store.captchas.put(id, text);
            lastCaptchaId = id;
            if (store.captchas.size() > 1000) store.captchas.remove(store.captchas.keySet().iterator().next());
            png = Captcha.png(text, store.random);
        }
        ex.getResponseHeaders().add("Set-Cookie", AuthRoutes.CAPTCHA_COOKIE + "=" + id + "; Path=/");
        ex.getResponseHeaders().add("Cache-Control", "no-store");
        send(ex, 200, "image/png", png);
    }

    /** /files/{id} and /pay/qr/{transactionId}; false when unknown. */
    private boolean fileOrOrder(HttpExchange ex, String path) throws IOException {
        synchronized (store) {
            if (path.startsWith("/files/")) {
                Store.StoredFile f = store.files.get(path.substring(7));
                if (f == null) return false;
                send(ex, 200, f.contentType(), f.bytes());
                return true;
            }
            Store.Order o = path.startsWith("/pay/qr/") ? store.orders.get(path.substring(8)) : null;
            if (o == null) return false;
            // This page only states the order and its status; no payment can be made through it,
            // unlike a real scan-to-pay page.
            Pages.html(ex, "扫码支付", "扫码支付", o.title + " ¥" + o.amount + "，订单号 " + o.transNo + "，"
                    + (o.paid == null ? "待支付（本地替身不收款）" : "已支付"));
            return true;
        }
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
