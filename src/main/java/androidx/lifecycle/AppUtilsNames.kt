package androidx.lifecycle

/** R8's name for lifecycle's HasDefaultViewModelProviderFactory. */
typealias l_2 = HasDefaultViewModelProviderFactory
