package app.media

/*
 * R8's name for the picker's bottom bar state (preview/PreviewBottomBar): a/b the preview button's
 * text and enabled flag, c its click, d/e the sure button's text and enabled flag.
 */
typealias a_2 = MatisseBottomBarViewState

val a_2.a: String get() = previewButtonText
val a_2.b: Boolean get() = previewButtonClickable
@Suppress("UNCHECKED_CAST")
val a_2.c: () -> Unit get() = onClickPreviewButton as () -> Unit
val a_2.d: String get() = sureButtonText
val a_2.e: Boolean get() = sureButtonClickable
