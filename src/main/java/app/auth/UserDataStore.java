package app.auth;

import android.content.Context;
import app.storage.DataStoreProvider;
import com.seltania.lvxingzong.data.api.LoginResponse;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.flow.CombinedFlow;
import app.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import app.functions.Function2;
import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import java.util.ArrayList;
import app.ui.outline.OutlineCollector;
import app.core.Unit;

/**
 * Wraps the DataStore for the given context. Reads go through dataStore, and writes go straight to
 * the provider.
 */
public final class UserDataStore implements UserProfile {
    public final Context context;
    public final CombinedFlow dataStore;
    public final ArrayList pending;

    public UserDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Flow dataStore = DataStoreProvider.get(context).getData();
        ErrorHandlerLambda ErrorHandlerLambda = new ErrorHandlerLambda(0, null);
        this.dataStore = new CombinedFlow(dataStore, ErrorHandlerLambda);
        this.pending = new ArrayList();
    }

    public final Object collect(Function2 function2, Continuation continuation) {
        this.pending.add(new ForwardingLambda(function2, null));
        OutlineCollector OutlineCollector = new OutlineCollector(this, 3);
        // Returns the suspension marker if collecting suspends, or Unit once collection has
        // finished. Each call adds one ForwardingLambda to pending.
        Object objCollect = this.dataStore.collect(OutlineCollector, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    public final Object updateLogin(String str, LoginResponse loginResponse, ContinuationImpl suspendLambda) {
        // A null loginResponse clears the stored profile but still writes str as the phone.
        Object objUpdateData = DataStoreProvider.get(this.context).updateData(new UpdateLoginSuspendLambda(str, loginResponse, null), suspendLambda);
        return objUpdateData == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateData : Unit.INSTANCE;
    }
}
