// Stand-in of the app's backend for local runs and tests: a small multipart/form-data parser (RFC 7578).
package com.seltania.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Multipart {
    record Part(String name, String filename, String contentType, byte[] bytes) {}

    private Multipart() {}

    static List<Part> parse(String contentType, byte[] body) {
        Map<String, String> ct = params(contentType);
        String boundary = ct.get("boundary");
        if (!contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || boundary == null || boundary.isEmpty()) {
            throw ApiException.fail("请求格式错误：需要 multipart/form-data");
        }
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, dash, 0);
        while (pos >= 0) {
            pos += dash.length;
            if (startsWith(body, pos, "--")) return parts; // closing delimiter
            if (startsWith(body, pos, "\r\n")) pos += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headerEnd < 0) break;
            Map<String, String> headers = new HashMap<>();
            for (String line : new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            int start = headerEnd + 4;
            int end = indexOf(body, next, start);
            if (end < 0) break;
            Map<String, String> disposition = params(headers.getOrDefault("content-disposition", ""));
            // A part without its own Content-Type header is given application/octet-stream here,
            // whereas RFC 7578 treats such a part as text/plain.
            parts.add(new Part(disposition.get("name"), disposition.getOrDefault("filename", ""),
                    headers.getOrDefault("content-type", "application/octet-stream"),
                    Arrays.copyOfRange(body, start, end)));
            pos = end + 2;
        }
        throw ApiException.fail("请求格式错误：multipart 内容不完整");
    }

    /** The ";"-separated key=value parameters of a header value; quotes are removed. */
    private static Map<String, String> params(String headerValue) {
        Map<String, String> out = new HashMap<>();
        for (String piece : headerValue.split(";")) {
            int eq = piece.indexOf('=');
            if (eq < 0) continue;
            String v = piece.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
            out.put(piece.substring(0, eq).trim().toLowerCase(Locale.ROOT), v);
        }
        return out;
    }

    private static boolean startsWith(byte[] data, int at, String ascii) {
        if (at + ascii.length() > data.length) return false;
        for (int i = 0; i < ascii.length(); i++) if (data[at + i] != ascii.charAt(i)) return false;
        return true;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
