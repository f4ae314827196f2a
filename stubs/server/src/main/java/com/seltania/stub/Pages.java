// Stand-in of the app's backend for local runs and tests: the plain HTML pages the app opens in a web view.
package com.seltania.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Pages {
    interface Fallback {
        boolean serve(HttpExchange ex, String path) throws IOException;
    }

    private record Page(String title, String text) {}

    private static final Map<String, Page> PAGES = Map.of(
            "/protocol/user", new Page("用户协议",
                    "欢迎使用本应用。使用定位共享、好友守护与会员服务前，请阅读并同意本协议。本页由本地替身服务器提供。"),
            "/protocol/privacy", new Page("隐私政策",
                    "我们仅在您授权后收集位置信息，用于向您和您的好友展示位置与轨迹。本页由本地替身服务器提供。"),
            "/customer-service", new Page("客服",
                    "在线客服时间：每天 9:00-21:00。本地运行时没有真人客服。"),
            "/permission-setting", new Page("权限设置",
                    "请在系统设置中为本应用开启定位（始终允许）、通知与后台运行权限，以便持续共享位置。"));

    private Pages() {}

    static void serve(HttpExchange ex, String path, Fallback fallback) throws IOException {
        Page page = PAGES.get(path);
        if (page != null) {
            html(ex, page.title(), page.title(), page.text());
        } else if (path.equals("/share/download")) {
            String pkg = Call.parseQuery(ex.getRequestURI().getRawQuery()).getOrDefault("package_name", "");
            html(ex, "下载", "下载", "扫码或点击下载安装应用" + (pkg.isEmpty() ? "" : "（" + pkg + "）") + "。");
        } else if (!fallback.serve(ex, path)) {
            BackendServer.send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void html(HttpExchange ex, String title, String heading, String text) throws IOException {
        String page = "<!DOCTYPE html>\n<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head>\n<body><h1>" + escape(heading) + "</h1>\n<p>"
                + escape(text) + "</p></body></html>\n";
        BackendServer.send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
