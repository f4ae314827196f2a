/*
 * Hilt entry-point activity built on InjectedActivity with the argument 1, which starts
 * EnterSpecHolder.spec after the base setup.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.bootstrap.InjectedActivity
import app.login.EnterSpecHolder

@AndroidEntryPoint
class SplashActivity : InjectedActivity(1) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        startSpecAnimation(EnterSpecHolder.spec)
    }
}
