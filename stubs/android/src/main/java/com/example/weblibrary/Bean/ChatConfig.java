/*
 * Stand-in for the 53KF chat SDK's ChatConfig (chat page styling), written from the app's calls
 * only; it is not the vendor's SDK. The app only creates it.
 */
package com.example.weblibrary.Bean;

public class ChatConfig {
}
