package j

/** R8's name for appcompat's ActionMode. */
typealias b_2 = androidx.appcompat.view.ActionMode
