/*
 * Extension form of the Activity lookup, so callers can write context.findActivity().
 */
package util

import android.app.Activity
import android.content.Context

fun Context.findActivity(): Activity? = CircleComposables.findActivity(this)
