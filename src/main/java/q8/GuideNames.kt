package q8

/** A merged lambda class wrapping an action as a card's onClick (the permission guide's SettingsLauncher actions). */
fun c_2(action: () -> Any?): () -> Unit = { action() }
