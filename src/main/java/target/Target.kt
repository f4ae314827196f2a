package target

/** What a FeatureFlag (app/sdk/SdkConfig) is asked about; SdkConfig reads nothing of it. */
interface Target
