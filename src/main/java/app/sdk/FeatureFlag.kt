/*
 * Declares a switch that reports whether a feature is on, both in general and for one target.
 */
package app.sdk

import target.Target

/** The on/off face of app/sdk/SdkConfig, as it overrides it: enabled once initialised, for any target. */
interface FeatureFlag {
    fun isEnabled(): Boolean

    fun isEnabledFor(target: Target): Boolean
}
