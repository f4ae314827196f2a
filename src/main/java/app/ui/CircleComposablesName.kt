package app.ui

/** util.CircleComposables (findActivity) under the package x0.c_2 names. */
typealias CircleComposables = util.CircleComposables
