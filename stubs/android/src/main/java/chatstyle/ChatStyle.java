/*
 * Stand-in for the 53KF chat SDK's chat page style (R8-renamed; the app names it
 * chatstyle.ChatStyle), written from the app's calls only; it is not the vendor's SDK.
 */
package chatstyle;

import com.example.weblibrary.Bean.TitleTheme;

public final class ChatStyle {
    public static int accentColor;
    public static int secondaryColor;
    public static TitleTheme titleTheme;

    private ChatStyle() {
    }
}
