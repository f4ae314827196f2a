/*
 * Stand-in for the 53KF chat SDK's entry point (R8-renamed; the app names it chatsdk.ChatSdk),
 * written from the app's calls only; it is not the vendor's SDK. startChat opens no vendor page:
 * it records the chat it was asked to open (arg, visitor, callback tag) for a test to read.
 */
package chatsdk;

import android.content.Context;

import callbacks.ChatCallback;
import chatconfig.VisitorConfigStore;
import com.example.weblibrary.Bean.VisitorConfig;

public final class ChatSdk {
    public static final ChatSdk launcher = new ChatSdk();

    public String startedArg;
    public VisitorConfig startedVisitor;
    public ChatCallback startedCallback;

    public void startChat(String arg, Context context, ChatCallback callback) {
        startedArg = arg;
        startedVisitor = VisitorConfigStore.builder.committed;
        startedCallback = callback;
    }
}
