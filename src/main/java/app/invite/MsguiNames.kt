package app.invite

/** A phone search's result as ComposableLambda3 kind 10 names it: SearchPersonResult (exist picks the label). */
typealias InviteResult = SearchPersonResult
