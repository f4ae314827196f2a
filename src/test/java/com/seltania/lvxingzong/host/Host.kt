/*
 * A singleton shared by every test in the JVM. The backend starts once, lazily, on the port of
 * ApiConfig.baseUrl, so the app's own client reaches it unchanged. waitFor is the wait the other
 * helpers build on: it advances Robolectric's main looper in 100 ms steps until a condition holds.
 * logIn goes through the app's AuthRepository so the token lands in MainApplication.accessToken.
 * api() sends requests directly over HttpURLConnection, outside the app.
 */
package com.seltania.lvxingzong.host

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthRepository
import app.bootstrap.ApplicationComponent
import com.seltania.lvxingzong.MainApplication
import com.seltania.stub.BackendServer
import config.ApiConfig
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

/** What the tests do as the phone and its user: the backend stand-in, waiting, following intents. */
object Host {
    /**
     * Looked up on every read from the test's application context.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * The backend stand-in, on the port of the app's one backend setting (ApiConfig). Another run
     * on this machine may hold the port for a while: it waits for it (at most 2 minutes).
     */
    val backend: BackendServer by lazy {
        // Started at time t, a failure at t+119 s sleeps 500 ms and retries; the first failure
        // after t+120 s is rethrown.
        val deadline = System.currentTimeMillis() + 120_000
        var server: BackendServer? = null
        while (server == null) {
            // Only the port is taken from the base URL.
            server = runCatching { BackendServer.start(URI(ApiConfig.baseUrl).port) }
                .getOrElse { if (System.currentTimeMillis() > deadline) throw it else null.also { Thread.sleep(500) } }
        }
        server
    }

    /** Runs the main looper on, as time passes, until [condition] holds (at most 30 s). */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // Past the deadline this throws IllegalStateException, which fails the calling test.
            check(System.currentTimeMillis() < deadline) { "condition not met in 30 s" }
            // Each step moves the looper's clock on by 100 ms and runs what falls due. The real
            // sleep lets other threads, such as network calls, progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Lets the app's own pending work (loads, stored-login delivery) run for 2 s of real time. */
    fun settle() {
        val until = System.currentTimeMillis() + 2000
        // The condition only reads the clock, so this loops for about 2 s of real time. Each pass
        // advances the looper 100 ms, so the app's clock runs ahead of real time.
        waitFor { System.currentTimeMillis() > until }
    }

    /** Waits for the app to start its next activity and returns that intent. */
    fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // peek left the intent queued; nextStartedActivity pops it, so each started intent is
        // returned only once.
        return shadowOf(app).nextStartedActivity
    }

    /** The launcher intent of the manifest, as a phone's home screen sends it. */
    fun launcherIntent(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! throws if the package has no launcher activity.
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(app, info.name)
    }

    /** The app's own object graph. */
    val component: ApplicationComponent
        get() = (app as MainApplication).generatedComponent() as ApplicationComponent

    /**
     * Logs [phone] in the way the login screen does (an SMS code from the backend's outbox, then the
     * app's AuthRepository), so the session lands in the app's own stores. Returns the access token.
     */
    fun logIn(phone: String): String {
        // Again when a 401 of an older request (start-up, the previous user) drops the new token:
        // the app's interceptor clears the token on any 401.
        repeat(2) { runCatching { return logInOnce(phone) } }
        // The return inside the inline repeat leaves logIn on the first success. The first two
        // failures are swallowed, and this third attempt lets its exception through.
        return logInOnce(phone)
    }

    private fun logInOnce(phone: String): String {
        val auth = component.authRepository.get() as AuthRepository
        runBlocking {
            // lastCode reads the code this sendSmsCode produced, so the two must run in this
            // order.
            auth.sendSmsCode(phone)
            auth.loginBySmsCode(phone, backend.lastCode(phone))
        }
        // Runs the looper until a token is set. If one is already set, this returns at once.
        waitFor { MainApplication.accessToken != null }
        return MainApplication.accessToken!!
    }

    /** What the user's own phone (or a friend's) does through the backend's API; returns the reply's data. */
    fun api(token: String, verb: String, path: String, body: String? = null): JsonElement {
        // The path is relative to /api/ on the configured base URL.
        val c = URI(ApiConfig.baseUrl + "/api/" + path).toURL().openConnection() as HttpURLConnection
        c.requestMethod = verb
        c.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            // toByteArray writes the body as UTF-8.
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any other status throws IllegalStateException naming the path and status, without
        // reading the reply.
        check(c.responseCode == 200) { "$path: ${c.responseCode}" }
        // The reply must be a JSON object, and only its data member is returned.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"]
    }
}
