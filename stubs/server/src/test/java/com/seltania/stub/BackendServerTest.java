// Stand-in of the app's backend for local runs and tests: rules of the stand-in, checked over real HTTP.
package com.seltania.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackendServerTest {
    private static final String A = "13800000001";
    private static final String B = "13900000002";
    private final HttpClient client = HttpClient.newHttpClient();
    private BackendServer server;
    private int lastStatus;

    @Before
    public void up() {
        server = BackendServer.start(0);
    }

    @After
    public void down() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/" + path))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", "Bearer " + token);
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        lastStatus = r.statusCode();
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private JsonElement ok(String method, String path, String token, String json) throws Exception {
        JsonObject env = call(method, path, token, json);
        assertTrue(env.toString(), env.get("isSuccess").getAsBoolean());
        assertEquals(0, env.get("code").getAsInt());
        assertFalse(env.get("data").isJsonNull());
        return env.get("data");
    }

    private String failure(String method, String path, String token, String json) throws Exception {
        JsonObject env = call(method, path, token, json);
        assertFalse(env.toString(), env.get("isSuccess").getAsBoolean());
        assertTrue(env.get("data").isJsonNull());
        return env.get("message").getAsString();
    }

    @Test
    public void smsLoginEndToEnd() throws Exception {
        assertEquals("请输入正确的手机号", failure("POST", "auth/sms-codes/12345", null, null));
        ok("POST", "auth/sms-codes/" + A, null, null);
        String code = server.lastCode(A);
        assertEquals(List.of(new BackendServer.SentCode(A, "sms", code)), server.outbox());
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", failure("POST", "auth/tokens/by-sms-codes", null, login(A, wrong)));

        JsonObject data = ok("POST", "auth/tokens/by-sms-codes", null, login(A, code)).getAsJsonObject();
        String token = data.get("accessToken").getAsString();
        assertEquals(A, data.getAsJsonObject("profile").get("name").getAsString());
        assertEquals("验证码错误", failure("POST", "auth/tokens/by-sms-codes", null, login(A, code))); // single use

        JsonObject me = ok("GET", "user/owners/profiles", token, null).getAsJsonObject();
        assertEquals(data.getAsJsonObject("profile").get("id").getAsInt(), me.get("id").getAsInt());
        assertFalse(me.get("vip").getAsBoolean());
        assertFalse(me.getAsJsonObject("invite").get("qrCodeContent").getAsString().isEmpty());
    }

    private static String login(String phone, String code) {
        return "{\"phone\":\"" + phone + "\",\"code\":\"" + code + "\",\"password\":\"\"}";
    }

    @Test
    public void authenticatedPathsNeedAValidToken() throws Exception {
        JsonObject env = call("GET", "user/owners/profiles", null, null);
        assertEquals(401, lastStatus);
        assertEquals(401, env.get("code").getAsInt());
        call("GET", "user/friends", "not-a-token", null);
        assertEquals(401, lastStatus);

        String token = server.loginForTest(A);
        ok("DELETE", "user/owners", token, null);
        call("GET", "user/owners/profiles", token, null); // the account and its tokens are gone
        assertEquals(401, lastStatus);
    }

    @Test
    public void passwordLoginNeedsCaptchaFromItsCookie() throws Exception {
        server.setPassword(A, "secret1");
        HttpResponse<byte[]> img = client.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/auth/captcha")).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals((byte) 0x89, img.body()[0]); // PNG signature
        String cookie = img.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
        String answer = server.captchaText(cookie);

        JsonObject env = passwordLogin(cookie, "XXXX", "secret1");
        assertEquals("图形验证码错误", env.get("message").getAsString());
        // A captcha is single use: the failed try used it up.
        assertEquals("图形验证码错误", passwordLogin(cookie, answer, "secret1").get("message").getAsString());

        img = client.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/auth/captcha")).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        cookie = img.headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
        assertTrue(passwordLogin(cookie, server.captchaText(cookie).toLowerCase(), "secret1").get("isSuccess").getAsBoolean());
    }

    private JsonObject passwordLogin(String cookie, String captcha, String password) throws Exception {
        String body = "{\"phone\":\"" + A + "\",\"code\":\"" + captcha + "\",\"password\":\"" + password + "\"}";
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/auth/tokens/by-passwords"))
                .header("Cookie", cookie).POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return JsonParser.parseString(client.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void acceptedFriendApplyMakesFriends() throws Exception {
        String a = server.loginForTest(A);
        String b = server.loginForTest(B);
        assertEquals("不能添加自己为好友", failure("POST", "user/friends/invitees/" + A, a, null));
        ok("POST", "user/friends/invitees/" + B, a, null);
        assertEquals(List.of(), server.friendsOf(A)); // only an apply so far

        JsonObject stats = ok("GET", "user/notices/unread-stats", b, null).getAsJsonObject();
        assertEquals(1, stats.get("friend").getAsInt());
        JsonObject notice = ok("GET", "user/notices?start=0&limit=10&genre=1", b, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("friendApply", notice.get("operateFlag").getAsString());
        String handle = "user/notices/" + notice.get("id").getAsInt() + "/handlers/friend-apply/to/agreed";
        ok("PUT", handle, b, null);
        assertEquals("该好友申请已处理", failure("PUT", handle, b, null));

        assertEquals(List.of(B), server.friendsOf(A));
        assertEquals(List.of(A), server.friendsOf(B));
        JsonObject friend = ok("GET", "user/friends", a, null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(B, friend.get("friendName").getAsString());
        assertEquals(server.userByPhone(B).id(), friend.get("friendUserId").getAsInt());
        assertEquals(1, ok("GET", "user/notices?start=0&limit=10&genre=2", a, null).getAsJsonArray().size());

        ok("DELETE", "user/friends/" + friend.get("id").getAsInt(), a, null);
        assertEquals(List.of(), server.friendsOf(B));
    }

    @Test
    public void orderStaysUnpaidUntilMarkedPaid() throws Exception {
        String token = server.loginForTest(A);
        String req = "{\"vipId\":1,\"autoPay\":false,\"payPlatform\":\"alipay\",\"payTradeType\":\"NATIVE\",\"payAppId\":\"\"}";
        JsonObject order = ok("POST", "user/orders", token, req).getAsJsonObject();
        String tx = order.get("transactionId").getAsString();
        JsonObject payInfo = order.getAsJsonObject("payInfo");
        assertEquals(server.baseUrl() + "/pay/qr/" + tx,
                payInfo.getAsJsonObject("alipay").getAsJsonObject("native").get("qrCodeContent").getAsString());
        assertTrue(payInfo.get("wechat").isJsonNull());

        JsonObject result = ok("GET", "user/payments/results/" + tx, token, null).getAsJsonObject();
        assertEquals(0, result.getAsJsonObject("order").get("state").getAsLong());
        assertEquals("1", result.get("orderState").getAsString());
        assertFalse(server.userByPhone(A).vip());

        server.markOrderPaid(tx);
        result = ok("GET", "user/payments/results/" + tx, token, null).getAsJsonObject();
        assertEquals(1, result.getAsJsonObject("order").get("state").getAsLong());
        assertEquals("4", result.get("orderState").getAsString());
        JsonObject me = ok("GET", "user/owners/profiles", token, null).getAsJsonObject();
        assertTrue(me.get("vip").getAsBoolean());
        assertFalse(me.get("vipEndTime").getAsString().isEmpty());
    }

    @Test
    public void multipartUploadRoundTrips() throws Exception {
        String token = server.loginForTest(A);
        byte[] content = new byte[300];
        for (int i = 0; i < content.length; i++) content[i] = (byte) (i * 7);
        content[10] = '\r';
        content[11] = '\n';
        content[12] = '-';
        content[13] = '-';
        String boundary = "b0undary42";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhello\r\n--" + boundary
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        body.write(content);
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + "/api/file/by-simple/pictures/icons"))
                .header("Authorization", token).header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
        JsonObject env = JsonParser.parseString(client.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        String url = env.getAsJsonObject("data").get("url").getAsString();
        assertTrue(url.startsWith(server.baseUrl() + "/files/"));

        HttpResponse<byte[]> file = client.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals("image/png", file.headers().firstValue("Content-Type").orElse(""));
        assertArrayEquals(content, file.body());
    }
}
