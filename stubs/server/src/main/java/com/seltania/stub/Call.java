// Stand-in of the app's backend for local runs and tests: one API request (path params, query, body, caller).
package com.seltania.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Call {
    final HttpExchange exchange;
    final byte[] body;
    final Map<String, String> params;
    final Map<String, String> query;
    private final Gson gson;
    Store.User user;

    Call(HttpExchange exchange, byte[] body, Map<String, String> params, Gson gson) {
        this.exchange = exchange;
        this.body = body;
        this.params = params;
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        this.gson = gson;
    }

    String param(String name) {
        return params.get(name);
    }

    int intParam(String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw ApiException.fail("参数错误: " + name);
        }
    }

    /** A query value, "" when absent. */
    String query(String name) {
        return query.getOrDefault(name, "").trim();
    }

    int queryInt(String name, int fallback) {
        String v = query(name);
        if (v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiException.fail("参数错误: " + name);
        }
    }

    String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** The JSON body as an object; an empty body counts as {}. */
    JsonObject json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // falls through to the failure below
        }
        throw ApiException.fail("请求格式错误");
    }

    /** The JSON body bound to a record or class. */
    <T> T body(Class<T> type) {
        try {
            return gson.fromJson(json(), type);
        } catch (JsonParseException e) {
            throw ApiException.fail("请求格式错误");
        }
    }

    /** A string member of a JSON object, "" when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k, true), decode(v, true));
        }
        return out;
    }

    /** Percent-decoding; '+' means a space only in a query. */
    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
