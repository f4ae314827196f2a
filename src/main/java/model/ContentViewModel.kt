package model

import androidx.lifecycle.ViewModel

/**
 * The view model of MapUtilsKt.ScrollableScreen. It holds no members: the screen reads none and
 * only passes it to its content (u.n1_2 kind 7).
 */
class ContentViewModel : ViewModel()
