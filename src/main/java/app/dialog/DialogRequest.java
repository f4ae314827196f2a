/*
 * Mutable holder pairing a message with a no-argument callback; both start null.
 */
package app.dialog;

public final class DialogRequest {
    public kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public String message;
}
