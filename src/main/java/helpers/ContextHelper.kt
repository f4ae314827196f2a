package helpers

import android.app.Activity
import android.content.Context

object ContextHelper {
    @JvmStatic fun findActivity(context: Context): Activity? = util.CircleComposables.findActivity(context)
}
