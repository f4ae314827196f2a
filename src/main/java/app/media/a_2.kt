package app.media

/*
 * R8's name for the picker's bottom bar state (preview/PreviewBottomBar): a/b the preview button's
 * text and enabled flag, c its click, d/e the sure button's text and enabled flag.
 */

val MatisseBottomBarViewState.a: String get() = previewButtonText
val MatisseBottomBarViewState.b: Boolean get() = previewButtonClickable
@Suppress("UNCHECKED_CAST")
val MatisseBottomBarViewState.c: () -> Unit get() = onClickPreviewButton as () -> Unit
val MatisseBottomBarViewState.d: String get() = sureButtonText
val MatisseBottomBarViewState.e: Boolean get() = sureButtonClickable
