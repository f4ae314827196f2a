/*
 * Activity that runs the base activity setup, then passes PressSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.PressSpecHolder

class GreetingActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(PressSpecHolder.spec)
    }
}
