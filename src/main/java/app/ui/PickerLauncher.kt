package app.ui

import androidx.activity.result.ActivityResultLauncher

/** androidx.activity's ActivityResultLauncher as the gates and pickers call it: launch(input, null). */
typealias PickerLauncher = ActivityResultLauncher<Any?>
