package l9

/** R8's name for the Matisse select state of one media item: its 1-based position label, picked, and still pickable. */
data class r_2(val positionFormatted: String, val isSelected: Boolean, val isEnabled: Boolean)
