// Stand-in of the app's backend for local runs and tests: friends, invitations and notices (站内信).
package com.seltania.stub;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.Map;

final class FriendRoutes {
    record Friend(int id, int userId, int friendUserId, String friendName, boolean hideLocation,
                  String lastAddress, String lastLocationTime, String createdTime, String lastLongitude,
                  String lastLatitude, boolean emergencyContact) {}

    record Message(int id, String content, String createdTime, String genreText, String readTime,
                   String operateFlag, String handledTime, int genre) {}

    static final String FRIEND_APPLY = "friendApply";
    private final Store store;

    FriendRoutes(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.add("GET", "user/friends", this::friends);
        r.add("POST", "user/friends/invitees/{mobile}", this::invite);
        r.add("POST", "user/friends/inviters/{code}", this::addByCode);
        r.add("PUT", "user/friends/{id}/names/to/{name}", this::rename);
        r.add("PUT", "user/friends/{id}/contact-genres/to/{genre}", this::contactGenre);
        r.add("PUT", "user/friends/{id}/locations/to/{flag}", this::hideLocation);
        r.add("DELETE", "user/friends/{id}", c -> {
            store.unfriend(store.ownLink(c.intParam("id"), c.user.id));
            return BackendServer.OK;
        });
        r.add("GET", "user/notices", this::notices);
        r.add("GET", "user/notices/unread-stats", c -> Map.of("friend", unread(store, c.user.id, 1),
                "system", unread(store, c.user.id, 2)));
        // The app's annotation for these two is obfuscated; PUT is the likely verb, POST is taken too.
        for (String verb : new String[] {"PUT", "POST"}) {
            r.add(verb, "user/notices/read-states/{flag}", this::markRead);
            r.add(verb, "user/notices/{id}/handlers/friend-apply/to/{state}", this::handleApply);
        }
    }

    static int unread(Store store, int userId, int genre) {
        return (int) store.notices.stream().filter(n -> n.userId == userId && n.genre == genre && n.read == null).count();
    }

    private Object friends(Call c) {
        int start = Math.max(0, c.queryInt("start", 0));
        int limit = Math.max(0, c.queryInt("limit", 200));
        return store.linksOf(c.user.id).stream().sorted(Comparator.comparingInt(l -> l.id))
                .skip(start).limit(limit).map(this::friend).toList();
    }

    private Friend friend(Store.Link l) {
        Store.User other = store.user(l.other);
        boolean hidden = store.link(l.other, l.owner).hidden; // the friend hides from the caller
        Store.Location loc = hidden ? null : other.last;
        return new Friend(l.id, l.owner, l.other, l.remark.isEmpty() ? other.phone : l.remark, hidden,
                loc == null ? "" : loc.address(), loc == null ? "" : Store.fmt(loc.time()), Store.fmt(l.created),
                loc == null ? "" : loc.longitude(), loc == null ? "" : loc.latitude(), l.emergency);
    }

    private Object invite(Call c) {
        String mobile = c.param("mobile").trim();
        Store.requirePhone(mobile);
        Store.User me = c.user;
        Store.User target = store.userByPhone(mobile);
        if (target == null) return BackendServer.OK; // not registered: the app invites by SMS itself
        if (target.id == me.id) throw ApiException.fail("不能添加自己为好友");
        if (store.friends(me.id, target.id)) throw ApiException.fail("对方已经是您的好友");
        boolean pending = store.notices.stream().anyMatch(n -> n.userId == target.id && n.applicantId == me.id
                && FRIEND_APPLY.equals(n.operateFlag) && n.handled == null);
        if (!pending) store.notice(target.id, 1, me.phone + " 请求添加您为好友", FRIEND_APPLY, me.id);
        return BackendServer.OK;
    }

    private Object addByCode(Call c) {
        Store.User target = store.userByInvite(c.param("code").trim());
        if (target == null) throw ApiException.fail("邀请码无效");
        if (target.id == c.user.id) throw ApiException.fail("不能添加自己为好友");
        if (store.friends(c.user.id, target.id)) throw ApiException.fail("对方已经是您的好友");
        store.befriend(c.user, target);
        store.notice(target.id, 2, c.user.phone + " 通过您的邀请码添加您为好友", "", 0);
        return BackendServer.OK;
    }

    private Object rename(Call c) {
        Store.Link l = store.ownLink(c.intParam("id"), c.user.id);
        String name = c.param("name").trim();
        if (name.length() > 20) throw ApiException.fail("备注最多20个字");
        l.remark = name; // blank shows the phone again
        return BackendServer.OK;
    }

    private Object contactGenre(Call c) {
        Store.Link l = store.ownLink(c.intParam("id"), c.user.id);
        switch (c.param("genre")) {
            case "emergency" -> {
                store.linksOf(c.user.id).forEach(x -> x.emergency = false); // one emergency contact at most
                l.emergency = true;
            }
            case "common" -> l.emergency = false;
            default -> throw ApiException.fail("参数错误: genre");
        }
        return BackendServer.OK;
    }

    private Object hideLocation(Call c) {
        Store.Link l = store.ownLink(c.intParam("id"), c.user.id);
        switch (c.param("flag")) {
            case "hidden" -> l.hidden = true;
            case "visible" -> l.hidden = false;
            default -> throw ApiException.fail("参数错误: flag");
        }
        return BackendServer.OK;
    }

    private Object notices(Call c) {
        int genre = c.queryInt("genre", 0);
        int start = Math.max(0, c.queryInt("start", 0));
        int limit = Math.max(0, c.queryInt("limit", 20));
        return store.notices.stream().filter(n -> n.userId == c.user.id && (genre == 0 || n.genre == genre))
                .sorted(Comparator.comparingInt((Store.Notice n) -> n.id).reversed())
                .skip(start).limit(limit)
                .map(n -> new Message(n.id, n.content, Store.fmt(n.created), n.genre == 1 ? "好友消息" : "系统消息",
                        Store.fmt(n.read), n.operateFlag, Store.fmt(n.handled), n.genre))
                .toList();
    }

    private Object markRead(Call c) {
        int genre = switch (c.param("flag")) {
            case "of-all" -> 0;
            case "of-friend" -> 1;
            case "of-system" -> 2;
            default -> throw ApiException.fail("参数错误: flag");
        };
        LocalDateTime now = LocalDateTime.now();
        store.notices.stream().filter(n -> n.userId == c.user.id && n.read == null && (genre == 0 || n.genre == genre))
                .forEach(n -> n.read = now);
        return BackendServer.OK;
    }

    private Object handleApply(Call c) {
        int id = c.intParam("id");
        Store.Notice n = store.notices.stream()
                .filter(x -> x.id == id && x.userId == c.user.id && FRIEND_APPLY.equals(x.operateFlag))
                .findFirst().orElseThrow(() -> ApiException.fail(404, "消息不存在"));
        boolean agreed = switch (c.param("state")) {
            case "agreed" -> true;
            case "rejected" -> false;
            default -> throw ApiException.fail("参数错误: state");
        };
        if (n.handled != null) throw ApiException.fail("该好友申请已处理");
        LocalDateTime now = LocalDateTime.now();
        n.handled = now;
        if (n.read == null) n.read = now;
        Store.User applicant = store.user(n.applicantId);
        if (applicant == null) throw ApiException.fail("对方账号已注销");
        if (agreed) store.befriend(c.user, applicant);
        store.notice(applicant.id, 2, c.user.phone + (agreed ? " 已同意" : " 已拒绝") + "您的好友申请", "", 0);
        return BackendServer.OK;
    }
}
