package app.auth;

import app.filter.CoroutineScopeHolder;
import app.flow.CombinedFlow;
import app.flow.SharingConfig;
import app.flow.SharingStarted;
import app.flow.StateFlow;
import app.checks.Intrinsics;
import app.runtime.CoroutineLauncher;
import app.sharing.Flows;
import app.state.StateCollector;
import app.repository.RepositoryFlow;

/**
 * Exposes source's values as a StateFlow shared in scope, and keeps the latest value in current.
 */
public final class UserStateStore {
    public final EventEmitter source;
    public final CoroutineScopeHolder scope;
    public final StateFlow state;
    public Object current;

    public UserStateStore(EventEmitter eventEmitter, CoroutineScopeHolder coroutineScopeHolder) {
        Intrinsics.checkNotNullParameter(coroutineScopeHolder, "scope");
        this.source = eventEmitter;
        this.scope = coroutineScopeHolder;
        RepositoryFlow flow = new RepositoryFlow(eventEmitter.flow, 3);
        StateCollector stateCollector = new StateCollector(this, null);
        CombinedFlow flow2 = new CombinedFlow(flow, stateCollector);
        SharingStarted started = SharingConfig.whileSubscribed(5000L, 2);
        Object value = eventEmitter.value;
        // The state starts from the emitter's present value, and current gets the same value, so
        // early reads agree with the state.
        this.state = Flows.stateIn(flow2, coroutineScopeHolder, started, value);
        this.current = value;
        CoroutineLauncher.launch(coroutineScopeHolder, null, 0, new StateInitializer(this, null), 3);
    }

    public final void update(Object obj) {
        // Launched in scope and not awaited, so the change may not have applied when update
        // returns.
        FriendListUpdater FriendListUpdater = new FriendListUpdater(this, obj, null);
        CoroutineLauncher.launch(this.scope, null, 0, FriendListUpdater, 3);
    }
}
