package c8

import app.auth.StoreBundle
import app.auth.UserStateStore

/** R8's name for the app's store bundle, its user store (a) and that store's state (c). */
val StoreBundle.a: UserStateStore get() = first
val UserStateStore.c get() = state
