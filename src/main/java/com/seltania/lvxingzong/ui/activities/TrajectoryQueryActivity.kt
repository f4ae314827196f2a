/*
 * Builds a composable that shows TrajectoryQueryScreen for this activity and wraps it in
 * ConfigOptions with true and a fixed integer. This is the same shape LoginActivity uses, and the
 * result goes to startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.login.BaseStyledActivity
import app.login.TrajectoryQueryScreen
import composing.ConfigOptions

class TrajectoryQueryActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val screen: @Composable () -> Unit = { TrajectoryQueryScreen(this) }
        startSpecAnimation(ConfigOptions(screen, true, -1675499273))
    }
}
