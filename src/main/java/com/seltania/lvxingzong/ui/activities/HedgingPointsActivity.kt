/*
 * Activity that runs the base activity setup, then passes ScrollSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.ScrollSpecHolder

class HedgingPointsActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(ScrollSpecHolder.spec)
    }
}
