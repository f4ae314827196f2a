/*
 * Activity that runs the base activity setup, then passes DropSpecHolder.spec to
 * startSpecAnimation.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import app.login.BaseStyledActivity
import app.login.DropSpecHolder

class MessagesActivity : BaseStyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(DropSpecHolder.spec)
    }
}
