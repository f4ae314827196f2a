/*
 * A flow collector that, for each ClientInfo emitted, calls the store's pending blocks in order
 * and suspends whenever a block suspends. collectItems keeps its place in an IteratorContinuation
 * frame. A resumed call therefore continues with the next block instead of starting over.
 */
package app.ui.outline;

import app.auth.IteratorContinuation;
import app.auth.UserDataStore;
import app.bootstrap.ClientInfo;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector UserDataStore hands its ClientInfo flow ({@code new OutlineCollector(store, 3)};
 * R8 merged several collectors under this name, 3 is the only kind called): each stored value goes
 * to every pending block, in the order they were added. collectItems is the suspending loop, with
 * IteratorContinuation as its frame: the iterator and the value wait there while a block suspends.
 */
public final class OutlineCollector implements FlowCollector<ClientInfo> {
    public final UserDataStore store;
    public final int kind;

    public OutlineCollector(UserDataStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object emit(ClientInfo value, Continuation<? super Unit> continuation) {
        return collectItems(value, continuation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object collectItems(ClientInfo value, Continuation continuation) {
        IteratorContinuation frame;
        // The sign bit of label marks a frame being re-entered by its own invokeSuspend. Any other
        // continuation belongs to the caller, so a fresh frame wraps it.
        if (continuation instanceof IteratorContinuation && (((IteratorContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            // Resumed through IteratorContinuation.invokeSuspend: go on where the loop stopped.
            frame = (IteratorContinuation) continuation;
            // Clearing the bit restores the plain state number: 0 means fresh, 1 means inside the
            // loop.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IteratorContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On resume, a failure that the suspended block completed with is rethrown here, which
        // ends the collection.
        ResultKt.throwOnFailure(frame.result);
        // Only a fresh frame captures the value and starts a new iterator; a resumed frame keeps
        // both.
        if (frame.label == 0) {
            frame.owner = value;
            frame.iterator = store.pending.iterator();
        }
        Iterator iterator = frame.iterator;
        while (iterator.hasNext()) {
            Function2 block = (Function2) iterator.next();
            // Set before each call, so that if the block suspends, the frame resumes inside the
            // loop.
            frame.label = 1;
            // The frame is passed as the block's continuation. Returning the suspension marker
            // hands control upward; when the block finishes, the frame re-enters collectItems.
            if (block.invoke(frame.owner, frame) == suspended) {
                return suspended;
            }
        }
        // Reached once every block has run; with no pending blocks it returns at once.
        return Unit.INSTANCE;
    }
}
