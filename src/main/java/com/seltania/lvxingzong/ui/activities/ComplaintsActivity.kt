/*
 * Activity that runs the base activity setup, then passes ShowSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.ShowSpecHolder

class ComplaintsActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(ShowSpecHolder.spec)
    }
}
