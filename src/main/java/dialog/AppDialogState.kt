package dialog

// The membership screens name the app's confirm dialog state and its button by these names.
typealias AppDialogState = app.dialog.ConfirmDialogState
typealias DialogButton = app.dialog.ButtonItem
