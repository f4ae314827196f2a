package app.media

/*
 * R8's name for the picker's bottom bar state (preview/PreviewBottomBar): c the preview
 * button's click.
 */
@Suppress("UNCHECKED_CAST")
val MatisseBottomBarViewState.c: () -> Unit get() = onClickPreviewButton as () -> Unit
