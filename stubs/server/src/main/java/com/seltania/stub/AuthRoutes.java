// Stand-in of the app's backend for local runs and tests: SMS/voice codes and the three ways to log in.
package com.seltania.stub;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

final class AuthRoutes {
    record Profile(int id, String name, String avatar, String currentRole, List<String> roles) {}

    record LoginResponse(String accessToken, int expire, Profile profile, String message) {}

    static final String CAPTCHA_COOKIE = "CAPTCHA_SESSION";
    private final Store store;

    AuthRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.open("POST", "auth/sms-codes/{phone}", c -> sendCode(c.param("phone"), "sms"));
        r.open("POST", "auth/voice-codes/{phone}", c -> sendCode(c.param("phone"), "voice"));
        r.open("POST", "auth/tokens/by-sms-codes", this::bySmsCode);
        r.open("POST", "auth/tokens/by-passwords", this::byPassword);
        r.open("POST", "auth/tokens/by-one-verifies", this::byOneVerify);
    }

    /**
     * No SMS or voice call goes out, unlike a real backend: the code is only printed and kept in
     * the outbox, where lastCode and outbox find it.
     */
    private Object sendCode(String phone, String kind) {
        Store.requirePhone(phone);
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        store.codes.put(phone, new Store.Code(code, Instant.now().plus(Store.CODE_LIFE)));
        store.outbox.add(new BackendServer.SentCode(phone, kind, code));
        System.out.println("[backend] " + kind + " code for " + phone + ": " + code);
        return BackendServer.OK;
    }

    private Object bySmsCode(Call c) {
        JsonObject body = c.json();
        String phone = Call.str(body, "phone").trim();
        String code = Call.str(body, "code").trim();
        Store.requirePhone(phone);
        Store.Code sent = store.codes.get(phone);
        if (sent == null || sent.expires().isBefore(Instant.now()) || !sent.code().equals(code)) {
            throw ApiException.fail("验证码错误");
        }
        store.codes.remove(phone); // single use
        return login(store.account(phone));
    }

    private Object byPassword(Call c) {
        JsonObject body = c.json();
        String phone = Call.str(body, "phone").trim();
        Store.requirePhone(phone);
        // The captcha answer is single use, right or wrong.
        String expected = store.captchas.remove(captchaSession(c.header("Cookie")));
        if (expected == null || !expected.equalsIgnoreCase(Call.str(body, "code").trim())) {
            throw ApiException.fail("图形验证码错误");
        }
        Store.User u = store.userByPhone(phone);
        if (u == null || u.password == null || !u.password.equals(Call.str(body, "password"))) {
            throw ApiException.fail("账号或密码错误");
        }
        return login(u);
    }

    /**
     * Only tokens made by issueOneVerifyToken resolve to a phone; no carrier service is asked, as
     * a real one-key login check would do.
     */
    private Object byOneVerify(Call c) {
        String phone = store.oneVerifyTokens.remove(Call.str(c.json(), "token"));
        if (phone == null) throw ApiException.fail("一键登录失败，请使用验证码登录");
        return login(store.account(phone));
    }

    private LoginResponse login(Store.User u) {
        Profile p = new Profile(u.id, u.phone, "", "user", List.of("user"));
        return new LoginResponse(store.newToken(u), Store.TOKEN_SECONDS, p, "登录成功");
    }

    /** The captcha session id from a Cookie header ("a=b; CAPTCHA_SESSION=id") or a bare id. */
    static String captchaSession(String cookie) {
        if (cookie == null) return "";
        for (String part : cookie.split(";")) {
            String p = part.trim();
            if (p.startsWith(CAPTCHA_COOKIE + "=")) return p.substring(CAPTCHA_COOKIE.length() + 1);
        }
        return cookie.contains("=") ? "" : cookie.trim();
    }
}
