/*
 * Stand-in for the 53KF chat SDK's TitleTheme, written from the app's calls only; it is not the
 * vendor's SDK.
 */
package com.example.weblibrary.Bean;

public enum TitleTheme {
    white
}
