package v4

import android.content.Context
import android.os.Bundle
import config.applicationMetaData

/** The application's helpers under R8's merged name: the manifest's meta-data. */
object ApiErrorFactory {
    fun getMetaData(context: Context?): Bundle? = applicationMetaData(context)
}
