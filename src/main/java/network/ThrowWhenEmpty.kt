package network

/** The same annotation as [check.ResponseCheck]. */
typealias ThrowWhenEmpty = check.ResponseCheck
