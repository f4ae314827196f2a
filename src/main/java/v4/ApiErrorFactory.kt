/*
 * Groups application-level helpers: reading manifest meta-data through applicationMetaData and
 * showing a short toast through the application instance.
 */
package v4

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.seltania.lvxingzong.MainApplication
import config.applicationMetaData

/** The application's helpers under R8's merged name: the manifest's meta-data. */
object ApiErrorFactory {
    fun getMetaData(context: Context?): Bundle? = applicationMetaData(context)

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    fun instance(): ApiErrorFactory = this

    /** A short toast from the application context. */
    fun showToast(text: String) = Toast.makeText(MainApplication.instance, text, Toast.LENGTH_SHORT).show()
}
