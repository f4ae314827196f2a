/*
 * Returns the context's internal files directory, which is private to the app.
 */
package storage

import android.content.Context
import java.io.File

object StorageDirs {
    /** The app's own files directory. */
    @JvmStatic fun appDirectory(context: Context): File = context.filesDir
}
