/*
 * Shadows Instrumentation under Robolectric so that the application's onCreate is called only
 * after every content provider declared in the app's manifest has been created.
 */
package com.seltania.lvxingzong.host

import android.app.Application
import android.app.Instrumentation
import android.content.pm.PackageManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host's part of starting the app that Robolectric leaves out: a phone creates the manifest's
 * content providers (androidx.startup's InitializationProvider among them) before
 * Application.onCreate, while Robolectric creates them only when first used.
 */
@Implements(Instrumentation::class)
class ManifestProvidersFirst : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        // Acquiring a client is what gets each provider created here, and the client is closed at
        // once. A null providers array skips straight to onCreate.
        info.providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
        app.onCreate()
    }
}
