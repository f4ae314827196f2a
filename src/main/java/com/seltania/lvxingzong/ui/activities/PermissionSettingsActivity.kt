/*
 * Activity that runs the base activity setup, then passes RotateSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.RotateSpecHolder

class PermissionSettingsActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(RotateSpecHolder.spec)
    }
}
