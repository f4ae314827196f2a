package u

/** The merged click lambda, kind 22 (util/AppUtils' AddFriendScreen): runs the contact pick. */
fun g1_2(action: () -> Unit, kind: Int): () -> Any? = { action() }
