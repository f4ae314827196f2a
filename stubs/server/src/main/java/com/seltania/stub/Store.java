// Stand-in of the app's backend for local runs and tests: the in-memory state. Callers hold the Store's lock.
package com.seltania.stub;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    static final int TOKEN_SECONDS = 30 * 24 * 3600;
    static final Duration CODE_LIFE = Duration.ofMinutes(5);

    static final class User {
        final int id;
        final String phone;
        final String inviteCode;
        final LocalDateTime created = LocalDateTime.now();
        String password;          // null: no password login
        LocalDateTime vipEnd;     // null: never paid
        Location last;            // last reported location

        User(int id, String phone, String inviteCode) {
            this.id = id;
            this.phone = phone;
            this.inviteCode = inviteCode;
        }
    }

    /** One side of a friendship: what {@code owner} keeps about {@code other}. Both sides exist together. */
    static final class Link {
        final int id;
        final int owner;
        final int other;
        final LocalDateTime created = LocalDateTime.now();
        String remark = "";       // owner's name for other; "" shows the phone
        boolean hidden;           // owner hides own location from other
        boolean emergency;        // other is owner's emergency contact

        Link(int id, int owner, int other) {
            this.id = id;
            this.owner = owner;
            this.other = other;
        }
    }

    static final class Notice {
        final int id;
        final int userId;
        final int genre;          // 1 friend, 2 system
        final String content;
        final String operateFlag; // "friendApply" or ""
        final int applicantId;    // for friend applies
        final LocalDateTime created = LocalDateTime.now();
        LocalDateTime read;
        LocalDateTime handled;

        Notice(int id, int userId, int genre, String content, String operateFlag, int applicantId) {
            this.id = id;
            this.userId = userId;
            this.genre = genre;
            this.content = content;
            this.operateFlag = operateFlag;
            this.applicantId = applicantId;
        }
    }

    static final class Order {
        String transactionId, transNo, title, amount, platform, tradeType;
        int userId, months;
        long vipId;
        LocalDateTime created, deadline, paid;
    }

    record Location(int id, int userId, String longitude, String latitude, String address,
                    int mapPlatform, int distance, LocalDateTime time) {}

    record Session(int userId, Instant expires) {}

    record Code(String code, Instant expires) {}

    record StoredFile(String contentType, String name, byte[] bytes) {}

    record Place(String name, String address, String area, String city, String province,
                 String latitude, String longitude) {}

    private record PlaceTable(Place[] places) {}

    // Wire shapes that are also stored as they are.
    record Cycle(boolean friday, boolean monday, boolean saturday, boolean sunday,
                 boolean thursday, boolean tuesday, boolean wednesday) {}

    record Target(boolean hospital, boolean hotel) {}

    record RiskTargets(boolean hedgingExcluded, String remark, Cycle reminderCycle, long state,
                       Target target, String targetText) {}

    record HedgingPoint(String address, String createdTime, long id, String latitude, String longitude,
                        String remark, Cycle reminderCycle, long scope, String title) {}

    record Zone(int guardedUserId, HedgingPoint point) {}

    final SecureRandom random = new SecureRandom();
    private int seq;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, String> oneVerifyTokens = new HashMap<>();
    final List<Link> links = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Location> locations = new ArrayList<>();
    final Map<Long, Zone> zones = new LinkedHashMap<>();
    final Map<Integer, RiskTargets> riskTargets = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final List<BackendServer.SentCode> outbox = new ArrayList<>();
    final List<BackendServer.SosCall> sosCalls = new ArrayList<>();
    final List<BackendServer.Feedback> feedbacks = new ArrayList<>();
    final List<BackendServer.Complaint> complaints = new ArrayList<>();
    /** The newest app version code the server announces (app-infos lastVersionCode). */
    int lastVersionCode = 1;
    final List<Place> places;

    Store() {
        try (Reader r = new InputStreamReader(
                Objects.requireNonNull(Store.class.getResourceAsStream("/places.json"), "places.json"),
                StandardCharsets.UTF_8)) {
            places = List.of(new Gson().fromJson(r, PlaceTable.class).places());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One counter for every id, so a friendship id never equals a user id by chance. */
    int nextId() {
        return ++seq;
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    static String fmt(LocalDateTime t) {
        return t == null ? "" : TIME.format(t);
    }

    static String now() {
        return fmt(LocalDateTime.now());
    }

    static void requirePhone(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) throw ApiException.fail("请输入正确的手机号");
    }

    User user(int id) {
        return users.get(id);
    }

    User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The account of a phone, created on first use. */
    User account(String phone) {
        requirePhone(phone);
        User u = userByPhone(phone);
        if (u != null) return u;
        String code;
        do {
            code = "LXZ" + randomHex(4).toUpperCase();
        } while (userByInvite(code) != null);
        u = new User(nextId(), phone, code);
        users.put(u.id, u);
        return u;
    }

    User userByInvite(String code) {
        return users.values().stream().filter(u -> u.inviteCode.equals(code)).findFirst().orElse(null);
    }

    String newToken(User u) {
        String token = randomHex(20);
        sessions.put(token, new Session(u.id, Instant.now().plusSeconds(TOKEN_SECONDS)));
        return token;
    }

    User userForToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (s.expires.isBefore(Instant.now())) {
            sessions.remove(token);
            return null;
        }
        return users.get(s.userId);
    }

    boolean isVip(User u) {
        return u.vipEnd != null && u.vipEnd.isAfter(LocalDateTime.now());
    }

    Link link(int owner, int other) {
        return links.stream().filter(l -> l.owner == owner && l.other == other).findFirst().orElse(null);
    }

    /** The caller's own side of a friendship by its id, or a failure. */
    Link ownLink(int linkId, int owner) {
        return links.stream().filter(l -> l.id == linkId && l.owner == owner).findFirst()
                .orElseThrow(() -> ApiException.fail(404, "好友不存在"));
    }

    List<Link> linksOf(int owner) {
        return links.stream().filter(l -> l.owner == owner).toList();
    }

    boolean friends(int a, int b) {
        return link(a, b) != null;
    }

    void befriend(User a, User b) {
        if (friends(a.id, b.id)) return;
        links.add(new Link(nextId(), a.id, b.id));
        links.add(new Link(nextId(), b.id, a.id));
    }

    void unfriend(Link l) {
        links.removeIf(x -> (x.owner == l.owner && x.other == l.other) || (x.owner == l.other && x.other == l.owner));
    }

    Notice notice(int userId, int genre, String content, String operateFlag, int applicantId) {
        Notice n = new Notice(nextId(), userId, genre, content, operateFlag, applicantId);
        notices.add(n);
        return n;
    }

    void delete(User u) {
        users.remove(u.id);
        sessions.values().removeIf(s -> s.userId == u.id);
        links.removeIf(l -> l.owner == u.id || l.other == u.id);
        notices.removeIf(n -> n.userId == u.id);
        locations.removeIf(l -> l.userId == u.id);
        zones.values().removeIf(z -> z.guardedUserId == u.id);
        riskTargets.remove(u.id);
        codes.remove(u.phone);
    }
}
