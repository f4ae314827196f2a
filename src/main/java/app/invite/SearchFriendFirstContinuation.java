/*
 * Resumes SearchFriendViewModel.inviteFriend. invokeSuspend stores the value the awaited step
 * resumed with in result, sets the sign bit of label, and calls inviteFriend again with null and
 * this continuation.
 */
package app.invite;

import kotlin.coroutines.Continuation;
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFriendFirstContinuation extends ContinuationImpl {
    public Object SearchFriendFirstContinuation$result;
    public final SearchFriendViewModel viewModel;
    public int SearchFriendFirstContinuation$label;

    public SearchFriendFirstContinuation(SearchFriendViewModel searchFriendViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = searchFriendViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.SearchFriendFirstContinuation$result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a label of 2
        // becomes -2147483646.
        this.SearchFriendFirstContinuation$label |= Integer.MIN_VALUE;
        return viewModel.inviteFriend(null, this);
    }
}
