/*
 * Stand-in for the 53KF chat SDK's chat callback (R8-renamed; the app names it
 * callbacks.ChatCallback), written from the app's calls only; it is not the vendor's SDK. The app
 * passes a tag telling its two chat launchers apart.
 */
package callbacks;

public class ChatCallback {
    public final int tag;

    public ChatCallback(int tag) {
        this.tag = tag;
    }
}
