/*
 * Activity that runs the base activity setup, then passes ShakeSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.ShakeSpecHolder

class SearchFriendActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(ShakeSpecHolder.spec)
    }
}
