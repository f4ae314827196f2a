package androidx.lifecycle

/** R8's name for lifecycle's ViewModel. */
typealias c1_2 = ViewModel
