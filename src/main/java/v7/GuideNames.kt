package v7

/** R8's name for the holder of the app's confirm dialog local (c). */
object e_2 {
    @JvmField val c = local.LocalConfirmDialogState
}
