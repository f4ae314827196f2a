/*
 * A sealed interface, so a when over AuthEvent can cover all three cases without an else branch.
 */
package app.event

import app.auth.AuthState

/**
 * What the auth repository reports on its event stream: a request under way ([ElapsedPolicy]),
 * a session that was reached ([VisitSession]) or a failure ([Failure]).
 */
sealed interface AuthEvent

/**
 * A value still loading (`ElapsedPolicy()`) or loaded (`ElapsedPolicy(data)`); the view models
 * also wrap their UI state in it.
 */
class ElapsedPolicy(val data: Any? = null) : AuthEvent {
    /**
     * A stored null reads as still loading, so a loaded value can never be null itself.
     */
    val isLoading: Boolean get() = data == null
}

class VisitSession(val state: AuthState) : AuthEvent

class Failure(val error: Throwable) : AuthEvent
