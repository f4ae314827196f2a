/*
 * Activity that runs the base activity setup, then passes ExitSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.ExitSpecHolder

class BindTrajectoryActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(ExitSpecHolder.spec)
    }
}
