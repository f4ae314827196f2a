// Stand-in of the app's backend for local runs and tests: the caller's account (profile, delete, SOS) and system data.
package com.seltania.stub;

import java.util.List;
import java.util.Map;

final class UserRoutes {
    record MessageCount(int total, int friend, int system) {}

    record InviteInfo(String qrCodeContent) {}

    record UserInfo(int id, String name, String avatar, String lastLocationTime, String lastLocation,
                    boolean vip, MessageCount unreadNoticeCount, String vipEndTime, boolean vipForever,
                    String lastLongitude, String lastLatitude, Boolean isAuditor, InviteInfo invite, Object alert) {}

    record BaiduMap(String key) {}

    record AppInfo(String serviceUrl, int lastVersionCode, BaiduMap baiduMap, Boolean canVoiceCode) {}

    record Person(String phone, String lastTime) {}

    private final Store store;
    private final String baseUrl;

    UserRoutes(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    void register(Router r) {
        r.add("GET", "user/owners/profiles", c -> profile(c.user));
        r.add("DELETE", "user/owners", c -> {
            store.delete(c.user);
            return BackendServer.OK;
        });
        r.add("POST", "user/owners/quick-call-helpers", this::callHelp);
        // App info and the active-event ping come at start-up, before any login: no token needed.
        r.open("GET", "user/systems/app-infos", c -> {
            synchronized (store) {
                return new AppInfo(baseUrl + "/customer-service", store.lastVersionCode, new BaiduMap("stub-baidu-key"), true);
            }
        });
        r.add("GET", "user/systems/locations", this::searchPlaces);
        r.add("GET", "user/systems/persons", this::searchPerson);
        r.open("GET", "user/systems/active-events", c -> Map.of());
        r.open("POST", "user/systems/active-events", c -> Map.of());
    }

    private UserInfo profile(Store.User u) {
        int friend = FriendRoutes.unread(store, u.id, 1);
        int system = FriendRoutes.unread(store, u.id, 2);
        Store.Location l = u.last;
        return new UserInfo(u.id, u.phone, "",
                l == null ? "" : Store.fmt(l.time()), l == null ? "" : l.address(),
                store.isVip(u), new MessageCount(friend + system, friend, system),
                Store.fmt(u.vipEnd), false,
                l == null ? "" : l.longitude(), l == null ? "" : l.latitude(),
                false, new InviteInfo(u.inviteCode), null);
    }

    private Object callHelp(Call c) {
        Store.User u = c.user;
        List<String> contacts = store.linksOf(u.id).stream().filter(l -> l.emergency)
                .map(l -> store.user(l.other).phone).toList();
        BackendServer.SosCall sos = new BackendServer.SosCall(u.phone, Store.now(),
                u.last == null ? "" : u.last.address(), contacts);
        store.sosCalls.add(sos);
        System.out.println("[backend] SOS " + sos);
        return BackendServer.OK;
    }

    private Object searchPlaces(Call c) {
        String city = c.query("city");
        String keyword = c.query("keyword");
        if (keyword.isEmpty()) return List.of();
        return store.places.stream()
                .filter(p -> city.isEmpty() || p.city().contains(city) || city.contains(p.city()))
                .filter(p -> p.name().contains(keyword) || p.address().contains(keyword))
                .toList();
    }

    private Object searchPerson(Call c) {
        String phone = c.query("phone");
        Store.requirePhone(phone);
        Store.User u = store.userByPhone(phone);
        if (u == null) return List.of();
        return List.of(new Person(u.phone, Store.fmt(u.last == null ? u.created : u.last.time())));
    }
}
