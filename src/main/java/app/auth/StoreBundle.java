package app.auth;

public final class StoreBundle {
    public final UserStateStore first;
    public final UserStateStore second;
    public final UserStateStore third;
    public final UserStateStore fourth;

    public StoreBundle(UserStateStore userStateStore, UserStateStore userStateStore2, UserStateStore userStateStore3, UserStateStore userStateStore4) {
        this.first = userStateStore;
        this.second = userStateStore2;
        this.third = userStateStore3;
        this.fourth = userStateStore4;
    }
}
