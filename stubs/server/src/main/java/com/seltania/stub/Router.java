// Stand-in of the app's backend for local runs and tests: maps "VERB path/{param}" under /api/ to handlers.
package com.seltania.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router {
    interface Handler {
        Object handle(Call call);
    }

    record Match(boolean auth, Handler handler, Map<String, String> params) {}

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)}");
    private final List<Route> routes = new ArrayList<>();

    /** A route that needs a logged-in user. */
    void add(String method, String template, Handler handler) {
        add(method, template, true, handler);
    }

    /** A route open without a token (login and code sending). */
    void open(String method, String template, Handler handler) {
        add(method, template, false, handler);
    }

    private void add(String method, String template, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = PARAM.matcher(template);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
    }

    /** Finds the route for a raw (still percent-encoded) path relative to /api/. */
    Match match(String method, String rawPath) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(rawPath);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < r.names.size(); i++) params.put(r.names.get(i), Call.decode(m.group(i + 1), false));
            return new Match(r.auth, r.handler, params);
        }
        if (pathKnown) throw new ApiException(405, "请求方式不支持: " + method, 405);
        throw new ApiException(404, "接口不存在: " + rawPath, 404);
    }
}
