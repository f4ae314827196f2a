package c8

import app.auth.StoreBundle
import app.auth.UserStateStore

/** R8's name for the app's store bundle, its user store (a) and that store's state (c). */
typealias d0_2 = StoreBundle

val StoreBundle.a: UserStateStore get() = first
val UserStateStore.c get() = state
