/*
 * Activity that runs the base activity setup, then passes ReleaseSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.ReleaseSpecHolder

class HedgingPointEditActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(ReleaseSpecHolder.spec)
    }
}
