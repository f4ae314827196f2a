/*
 * Immutable state for a bottom bar with a preview button and a confirm button. Each button has its
 * text and a clickable flag, and the preview button also carries its click callback. equals,
 * hashCode and toString cover all five fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class MatisseBottomBarViewState {
    public final String previewButtonText;
    public final boolean previewButtonClickable;
    public final Function0 onClickPreviewButton;
    public final String sureButtonText;
    public final boolean sureButtonClickable;

    /**
     * There are no null checks here, but hashCode calls hashCode on previewButtonText and
     * onClickPreviewButton directly, so both must be non-null for the state to be hashed.
     */
    public MatisseBottomBarViewState(String previewButtonText, boolean previewButtonClickable,
            Function0 onClickPreviewButton, String sureButtonText, boolean sureButtonClickable) {
        this.previewButtonText = previewButtonText;
        this.previewButtonClickable = previewButtonClickable;
        this.onClickPreviewButton = onClickPreviewButton;
        this.sureButtonText = sureButtonText;
        this.sureButtonClickable = sureButtonClickable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MatisseBottomBarViewState)) {
            return false;
        }
        MatisseBottomBarViewState other = (MatisseBottomBarViewState) o;
        if (!Intrinsics.areEqual(previewButtonText, other.previewButtonText)) {
            return false;
        }
        if (previewButtonClickable != other.previewButtonClickable) {
            return false;
        }
        // The callback takes part in equality through its own equals, so otherwise identical
        // states holding different callback objects may compare unequal.
        if (!Intrinsics.areEqual(onClickPreviewButton, other.onClickPreviewButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(sureButtonText, other.sureButtonText)) {
            return false;
        }
        return sureButtonClickable == other.sureButtonClickable;
    }

    @Override
    public final int hashCode() {
        // Booleans add 1231 for true and 1237 for false. With previewButtonText "a" (hash 97) and
        // clickable true, i is (97 * 31 + 1231) * 31 = 131378.
        int i = (previewButtonText.hashCode() * 31 + (previewButtonClickable ? 1231 : 1237)) * 31;
        int i1 = (onClickPreviewButton.hashCode() + i) * 31;
        return cn.jpush.android.ac.d_2.r(sureButtonText, i1, 31) + (sureButtonClickable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MatisseBottomBarViewState(previewButtonText=" + previewButtonText + ", previewButtonClickable="
                + previewButtonClickable + ", onClickPreviewButton=" + onClickPreviewButton + ", sureButtonText="
                + sureButtonText + ", sureButtonClickable=" + sureButtonClickable + ")";
    }
}
