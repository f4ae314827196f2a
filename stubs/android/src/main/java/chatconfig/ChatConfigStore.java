/*
 * Stand-in for the 53KF chat SDK's chat-page config builder (R8-renamed; the app names it
 * chatconfig.ChatConfigStore.builder), written from the app's calls only; it is not the vendor's
 * SDK. commit keeps the config the app built so the chat stand-in reads it.
 */
package chatconfig;

import com.example.weblibrary.Bean.ChatConfig;

public final class ChatConfigStore {
    public static final ChatConfigStore builder = new ChatConfigStore();

    public ChatConfig config;
    public int titleColor;
    public int titleTextColor;
    public ChatConfig committed;

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void commit() {
        committed = config;
    }
}
