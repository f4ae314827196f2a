/*
 * Stand-in for the 53KF chat SDK's visitor config builder (R8-renamed; the app names it
 * chatconfig.VisitorConfigStore.builder), written from the app's calls only; it is not the vendor's
 * SDK. commit keeps the visitor the app described so the chat stand-in reads it.
 */
package chatconfig;

import com.example.weblibrary.Bean.VisitorConfig;

public final class VisitorConfigStore {
    public static final VisitorConfigStore builder = new VisitorConfigStore();

    public VisitorConfig config;
    public VisitorConfig committed;

    public void commit() {
        committed = config;
    }
}
