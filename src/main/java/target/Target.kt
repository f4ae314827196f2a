package target

/** What app/sdk/FeatureFlag.isEnabledFor is asked about (kotlin-reflect's target; only passed through). */
interface Target
