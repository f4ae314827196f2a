/*
 * Activity that runs the base activity setup, then passes ZoomSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.ZoomSpecHolder

class MyInviteQRActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(ZoomSpecHolder.spec)
    }
}
