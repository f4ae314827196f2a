package g

/** R8's name for appcompat's ActionMode.Callback. */
typealias y_2 = androidx.appcompat.view.ActionMode.Callback
