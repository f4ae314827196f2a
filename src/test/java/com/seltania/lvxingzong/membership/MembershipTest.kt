/*
 * Drives MembershipActivity through Compose test rules against Host.backend. A user is logged in,
 * the screen opened, a channel picked and an order placed. The test then pays the order itself on
 * the backend and watches the screen react. The order's transaction id comes from standard output,
 * which a tee copies into a buffer for each test. Waiting goes through await, which moves the
 * composition clock on every check, so delays inside the screen elapse.
 */
package com.seltania.lvxingzong.membership

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.seltania.lvxingzong.host.Host
import com.seltania.lvxingzong.ui.activities.MembershipActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Membership purchase: prices, channels, the order, polling for its result, VIP state. */
@RunWith(AndroidJUnit4::class)
class MembershipTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The screen prints the order it holds; the test reads the order's transaction id from there.
    private val printed = ByteArrayOutputStream()
    /**
     * Kept so restoreStdout can put the real stream back; the tee also writes to it, so output
     * still reaches the console.
     */
    private val stdout = System.out

    @Before
    fun teeStdout() = System.setOut(PrintStream(TeeStream(stdout, printed), true))

    @After
    fun restoreStdout() = System.setOut(stdout)

    private class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        // Only the single-byte write is overridden; OutputStream's array writes fall back to it,
        // so every byte goes to both streams in turn.
        override fun write(byte: Int) { a.write(byte); b.write(byte) }
    }

    /**
     * Takes the last match, so after several prints it is the most recent order's id. It is null
     * when nothing matching was printed, which the callers' !! turns into a failure.
     */
    private fun transactionId(): String? =
        Regex("transactionId=([0-9a-f]+)").findAll(printed.toString()).lastOrNull()?.groupValues?.get(1)

    private fun openMembership(phone: String): ActivityScenario<MembershipActivity> {
        // Read only for its side effect of bringing the backend up before Host.logIn needs it.
        Host.backend
        Host.logIn(phone)
        val scenario = ActivityScenario.launch<MembershipActivity>(Intent(Host.app, MembershipActivity::class.java))
        // Until the price list is composed, the clicks in order would find no nodes.
        await { compose.onAllNodesWithText("月度会员").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }

    /** Opens the channel sheet, picks [channel] and orders the selected price. */
    private fun order(channel: String) {
        compose.onNodeWithText("立即开通").performClick()
        // Lets the channel sheet open and compose before its row is looked up.
        compose.waitForIdle()
        compose.onNodeWithText(channel).performClick()
        compose.onNodeWithText("确认支付").performClick()
    }

    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    /** Host.waitFor with the composition's clock (its coroutines' delays) moving along. */
    private fun await(condition: () -> Boolean) = Host.waitFor { compose.mainClock.advanceTimeBy(100); condition() }

    /** Lets [seconds] pass on the composition's clock. */
    private fun pass(seconds: Int) = repeat(seconds) { var ticks = 0; await { ++ticks > 10 } }

    /**
     * The plural query gives false instead of failing when the QR code is absent, as the closing
     * assertFalse needs.
     */
    private fun qrShown() = compose.onAllNodes(hasContentDescription("支付二维码")).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aNonVipBuysByQrCodeAndBecomesVip() {
        openMembership("13800000111").use {
            // A non-VIP sees the prices (the first selected) and the "open" button.
            listOf("月度会员", "季度会员", "年度会员", "开通会员，解锁多种特权").forEach { compose.onNodeWithText(it).assertExists() }
            compose.onNodeWithText("立即开通").assertExists()

            order("支付宝扫码支付")
            await { qrShown() }
            // Read once the QR code shows, by which time the screen has printed the order it
            // holds.
            val id = transactionId()!!
            // Unpaid, the QR code stays up while polling goes on (past the ~20 s an APP payment waits).
            pass(25)
            compose.onNodeWithContentDescription("支付二维码").assertExists()
            assertFalse(Host.backend.userByPhone("13800000111")!!.vip)

            // Paid on the backend only; the screen can learn of it only through its own polling,
            // which await gives clock time to run.
            Host.backend.markOrderPaid(id)
            await { shown("开通会员成功") }
            compose.onNodeWithText("开始使用").performClick()
            await { shown("VIP到期时间", substring = true) && shown("立即续费") }
            // The backend's own expiry must appear verbatim after the label, so the screen is tied
            // to server state.
            val end = Host.backend.userByPhone("13800000111")!!.vipEndTime
            compose.onNodeWithText("VIP到期时间: $end", substring = true).assertExists()
            assertFalse(qrShown())
        }
    }

    @Test
    fun closingTheQrCodeEndsPolling() {
        openMembership("13800000112").use {
            order("微信扫码支付")
            await { qrShown() }
            val id = transactionId()!!
            compose.onNodeWithText("关闭").performClick()
            // Paid after the dialog closed: the screen no longer asks, so it still offers "open".
            Host.backend.markOrderPaid(id)
            // The clock runs on after the payment so that a success dialog from any poll still
            // running would have appeared before the check.
            pass(6)
            assertFalse(shown("开通会员成功"))
            compose.onNodeWithText("立即开通").assertExists()
        }
    }
}
