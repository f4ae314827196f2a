package app.dialog;

/**
 * Mutable holder. Both fields stay null until the caller sets them.
 */
public final class DialogRequest {
    public ka.a_2 callback;
    public String message;
}
