/*
 * Activity that overrides membershipRequired to true, runs the base activity setup, and then
 * passes DragSpecHolder.spec to startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.DragSpecHolder

class MembershipActivity : BaseStyledActivity() {
    override val membershipRequired: Boolean = true
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(DragSpecHolder.spec)
    }
}
