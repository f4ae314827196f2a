// Stand-in of the app's backend for local runs and tests: reported locations, tracks, safe zones and risk targets.
package com.seltania.stub;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Comparator;
import java.util.Map;

final class PlaceRoutes {
    record TrackPoint(int id, String longitude, String latitude, String address, String locationTime) {}

    record ZoneRequest(String address, String latitude, String longitude, String remark,
                       Store.Cycle reminderCycle, long scope, String title) {}

    static final int MAX_ZONES = 5;
    static final Store.Cycle NO_DAYS = new Store.Cycle(false, false, false, false, false, false, false);
    private final Store store;

    PlaceRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.add("POST", "user/locations", this::report);
        r.add("GET", "user/locations", this::track);
        r.add("GET", "user/hedging-points/for/guarded-users/{id}", c -> store.zones.values().stream()
                .filter(z -> z.guardedUserId() == guarded(c).id).map(Store.Zone::point).toList());
        r.add("POST", "user/hedging-points/for/guarded-users/{id}", this::createZone);
        r.add("PUT", "user/hedging-points/{id}", this::updateZone);
        r.add("DELETE", "user/hedging-points/{id}", c -> {
            store.zones.remove(ownZone(c).point().id());
            return Map.of();
        });
        r.add("GET", "user/risk-targets/for/guarded-users/{id}", c -> store.riskTargets.getOrDefault(guarded(c).id,
                new Store.RiskTargets(false, "", NO_DAYS, 0, new Store.Target(false, false), "")));
        r.add("PUT", "user/risk-targets/for/guarded-users/{id}", this::updateRisk);
    }

    private Object report(Call c) {
        JsonObject b = c.json();
        String lon = Call.str(b, "longitude").trim();
        String lat = Call.str(b, "latitude").trim();
        requireCoordinates(lon, lat, "定位数据无效");
        int platform = b.has("mapPlatform") ? b.get("mapPlatform").getAsInt() : 1;
        int distance = b.has("distance") ? b.get("distance").getAsInt() : 0;
        // Kept to the second, as the times go out and come back ("yyyy-MM-dd HH:mm:ss").
        Store.Location l = new Store.Location(store.nextId(), c.user.id, lon, lat, Call.str(b, "address"),
                platform, distance, LocalDateTime.now().withNano(0));
        store.locations.add(l);
        c.user.last = l;
        return BackendServer.OK;
    }

    private Object track(Call c) {
        String userId = c.query("userId");
        Store.User who = c.user;
        if (!userId.isEmpty() && !userId.equals("0") && !userId.equals(String.valueOf(c.user.id))) {
            who = friend(c, userId);
            if (store.link(who.id, c.user.id).hidden) throw ApiException.fail(403, "对方已隐藏位置");
        }
        LocalDateTime from = time(c.query("startTime"));
        LocalDateTime to = time(c.query("endTime"));
        int id = who.id;
        return store.locations.stream().filter(l -> l.userId() == id)
                .filter(l -> (from == null || !l.time().isBefore(from)) && (to == null || !l.time().isAfter(to)))
                .sorted(Comparator.comparing(Store.Location::time).thenComparingInt(Store.Location::id))
                .skip(Math.max(0, c.queryInt("start", 0))).limit(Math.max(0, c.queryInt("limit", 100)))
                .map(l -> new TrackPoint(l.id(), l.longitude(), l.latitude(), l.address(), Store.fmt(l.time())))
                .toList();
    }

    private Object createZone(Call c) {
        Store.User g = guarded(c);
        ZoneRequest req = validZone(c);
        if (store.zones.values().stream().filter(z -> z.guardedUserId() == g.id).count() >= MAX_ZONES) {
            throw ApiException.fail("每个被守护人最多可以设置5个安全区域");
        }
        long id = store.nextId();
        store.zones.put(id, new Store.Zone(g.id, point(id, Store.now(), req)));
        return Map.of();
    }

    private Object updateZone(Call c) {
        Store.Zone z = ownZone(c);
        ZoneRequest req = validZone(c);
        long id = z.point().id();
        store.zones.put(id, new Store.Zone(z.guardedUserId(), point(id, z.point().createdTime(), req)));
        return Map.of();
    }

    private Object updateRisk(Call c) {
        Store.User g = guarded(c);
        RiskBody b = c.body(RiskBody.class);
        Store.Target t = b.target() == null ? new Store.Target(false, false) : b.target();
        String text = t.hospital() && t.hotel() ? "医院、酒店" : t.hospital() ? "医院" : t.hotel() ? "酒店" : "";
        store.riskTargets.put(g.id, new Store.RiskTargets(Boolean.TRUE.equals(b.hedgingExcluded()),
                b.remark() == null ? "" : b.remark(), b.reminderCycle() == null ? NO_DAYS : b.reminderCycle(),
                b.state() == null ? 0 : b.state(), t, text));
        return Map.of();
    }

    private record RiskBody(Long state, Boolean hedgingExcluded, String remark, Store.Cycle reminderCycle,
                            Store.Target target) {}

    private static Store.HedgingPoint point(long id, String created, ZoneRequest r) {
        return new Store.HedgingPoint(r.address() == null ? "" : r.address(), created, id, r.latitude(), r.longitude(),
                r.remark() == null ? "" : r.remark(), r.reminderCycle() == null ? NO_DAYS : r.reminderCycle(),
                r.scope(), r.title().trim());
    }

    private static ZoneRequest validZone(Call c) {
        ZoneRequest r = c.body(ZoneRequest.class);
        if (r.title() == null || r.title().isBlank()) throw ApiException.fail("请输入安全区域名称");
        requireCoordinates(r.longitude(), r.latitude(), "请选择安全区域位置");
        if (r.scope() <= 0) throw ApiException.fail("请设置安全区域范围");
        return r;
    }

    /** The user whose zones or risk targets are addressed: the caller ("0" or own id) or a friend. */
    private Store.User guarded(Call c) {
        String id = c.param("id");
        return id.equals("0") || id.equals(String.valueOf(c.user.id)) ? c.user : friend(c, id);
    }

    private Store.Zone ownZone(Call c) {
        Store.Zone z = store.zones.get((long) c.intParam("id"));
        if (z == null || (z.guardedUserId() != c.user.id && !store.friends(c.user.id, z.guardedUserId()))) {
            throw ApiException.fail(404, "安全区域不存在");
        }
        return z;
    }

    private Store.User friend(Call c, String userId) {
        Store.User u;
        try {
            u = store.user(Integer.parseInt(userId));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null || !store.friends(c.user.id, u.id)) throw ApiException.fail(403, "对方不是您的好友");
        return u;
    }

    private static LocalDateTime time(String s) {
        if (s.isEmpty()) return null;
        try {
            return LocalDateTime.parse(s, Store.TIME);
        } catch (DateTimeParseException e) {
            throw ApiException.fail("时间格式错误，应为 yyyy-MM-dd HH:mm:ss");
        }
    }

    private static void requireCoordinates(String lon, String lat, String message) {
        try {
            double x = Double.parseDouble(String.valueOf(lon));
            double y = Double.parseDouble(String.valueOf(lat));
            if (Math.abs(x) <= 180 && Math.abs(y) <= 90) return;
        } catch (NumberFormatException ignored) {
            // falls through
        }
        throw ApiException.fail(message);
    }
}
