package app.layout

/** A size in dp, as app/follow's constrainAs lambdas bound a fillToConstraints width. */
typealias Dimension = androidx.compose.ui.unit.Dp
