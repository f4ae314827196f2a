package app.threading

/** ConstraintLayout's solver state, which ConfigFactory (a Dimension.fillToConstraints lambda) is handed. */
typealias ConfigKey = androidx.constraintlayout.core.state.State
