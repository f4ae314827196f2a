package app.dialog

/** A dialog button's item as ComposableLambda3 kind 9 names it: ButtonItem (its text is the label). */
typealias FormItem = ButtonItem
