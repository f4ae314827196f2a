package model

import androidx.lifecycle.ViewModel

/**
 * The view model of MapUtilsKt.ScrollableScreen. The first commit names it but holds no members
 * of it, and the screen reads none: it only passes it to its content (u.n1_2 kind 7).
 */
class ContentViewModel : ViewModel()
