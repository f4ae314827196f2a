/*
 * Resumes SearchFriendViewModel.searchFriend. invokeSuspend keeps the resumed value in result,
 * marks label with its sign bit, and calls searchFriend again with null and itself as the
 * continuation.
 */
package app.invite;

import kotlin.coroutines.Continuation;
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFriendSecondContinuation extends ContinuationImpl {
    public Object SearchFriendSecondContinuation$result;
    public final SearchFriendViewModel viewModel;
    public int SearchFriendSecondContinuation$label;

    public SearchFriendSecondContinuation(SearchFriendViewModel searchFriendViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = searchFriendViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.SearchFriendSecondContinuation$result = obj;
        // Only bit 31 changes; a label of 1 turns into -2147483647 while its low bits stay
        // readable.
        this.SearchFriendSecondContinuation$label |= Integer.MIN_VALUE;
        return viewModel.searchFriend(null, this);
    }
}
