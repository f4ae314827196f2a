/*
 * Marker enums: each has a single constant except PickerSlot, whose five values name the slots of
 * the picker dialog.
 */
package app.dialog

/*
 * The date-picker dialog's slot singletons as PickerItems, PickerStyles, TimeRangeStyles and
 * TimeStyles name them (R8 merged their bodies into enum-like singletons under reused names).
 * Nothing in the build shows that dialog: only the constants the holders call are written.
 */
enum class PickerSlot { DATE, TITLE, BODY, START, END }

enum class TimeSlot { TIME }

enum class CircleState { TIME }

enum class FriendRepository { LABEL }

enum class AddFriendContinuation { HINT }
