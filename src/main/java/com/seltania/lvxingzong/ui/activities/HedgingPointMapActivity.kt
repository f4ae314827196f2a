/*
 * Activity that runs the base activity setup, then passes SwipeSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.SwipeSpecHolder

class HedgingPointMapActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(SwipeSpecHolder.spec)
    }
}
