package k8

import app.widget.UnlockDialogState

/** The merged dismiss lambda, kind 1 (AddFriendScreen): closes the page's dialog. */
fun y_2(dialog: UnlockDialogState, kind: Int): () -> Any? = { dialog.dismiss() }
