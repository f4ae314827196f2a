package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.TrajectoryQueryScreen

class TrajectoryQueryActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Content is a lambda building TrajectoryQueryScreen with this activity, not a shared
        // spec.
        startSpecAnimation {
            TrajectoryQueryScreen(this)
        }
    }
}
