/*
 * Collects static helpers used across the app: a size-capped text log, byte, list and string
 * utilities, SHA-1, gzip with Base64, and AES/CBC encryption that travels as hex. It also holds
 * two screens and two remembered states written against an explicit Composer, plus an abstract
 * instance contract with default hooks. Logging is off until setLogConfig supplies a non-blank
 * file name and header. After that, appendLog and logException each build one record and pass it
 * to writeLogLines. The log methods are synchronized on the companion, so configuration and writes
 * never interleave. The AES pair share DefaultIv and the same key derivation, so text from
 * aesEncrypt is what aesDecrypt expects.
 */
package app.util


import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.KeyEvent

import androidx.lifecycle.HasDefaultViewModelProviderFactory


import com.baidu.mapapi.map.Marker
import com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel


import app.dialog.f0_2

import app.screen.l1_2

import app.ui.outline.r1_2

import app.fence.ui.b0_2
import app.fence.ui.z_2


import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Collections
import java.util.zip.GZIPOutputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import app.compose.ka_2
import app.compose.m0_2
import app.compose.o0_2

import androidx.compose.runtime.MutableIntState
import o0.j2_2
import o0.j3_2
import androidx.compose.runtime.Composer

import app.reflect.d0_2

import androidx.concurrent.futures.AbstractResolvableFuture
import app.landania.m1_2

import androidx.compose.ui.platform.SoftwareKeyboardController


import y.i1_2



import app.dispatch.s_2

import z9.k_2

import o0.*
import app.compose.C
import app.compose.t
import app.reflect.C0
import app.reflect.T0
import u4.j
import h5.u
import h5.v
import h5.g
import h5.d
import e5.Z0
import e5.o
import t4.K
import app.landania.i
import app.ui.outline.m
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ActionMode
import androidx.compose.runtime.MutableState
import app.dialog.ConfirmDialogState
import app.launcher.SettingsLauncher
import app.login.BarcodeScanContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.CreationExtras
import local.LocalConfirmDialogState

abstract class AppUtils {
    companion object {
        /**
         * Parent folder of the log file; writeLogLines creates it on demand and never checks it
         * for blank.
         */
        @JvmField
        var logDirectory: String? = ""
        /**
         * A null or blank file name makes writeLogLines return without writing anything.
         */
        @JvmField
        var logFileName: String? = ""
        /**
         * Written at the start of each record, before the messages; blank turns logging off just
         * as a blank file name does.
         */
        @JvmField
        var logHeader: String? = ""

        /**
         * Shares the companion lock with the log writers, so a write never sees half-updated
         * settings; passing null or blank values switches logging off.
         */
        @JvmStatic
        @Synchronized
        fun setLogConfig(logDirectory: String?, logFileName: String?, logHeader: String?) {
            this.logDirectory = logDirectory;
            this.logFileName = logFileName;
            this.logHeader = logHeader;
        }

        /**
         * Wraps the message in a one-element list, so the record reads "header, message" plus a
         * newline; for example header "App" and message "x" give "App, x". A null message is
         * written as the text "null" by the string concatenation in writeLogLines.
         */
        @JvmStatic
        @Synchronized
        fun appendLog(newLog: String?) {
            val logList: ArrayList<String?> = ArrayList<String?>()
            logList.add(newLog)
            writeLogLines(logList)
        }

        /**
         * Renders the full stack trace through a PrintWriter into a StringWriter, so nested causes
         * appear too; a null throwable still writes a record, with an empty message after the
         * comma.
         */
        @JvmStatic
        @Synchronized
        fun logException(e: Throwable?) {
            val logList: ArrayList<String?> = ArrayList<String?>()
            var newLog: String;
            if (e != null) {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                newLog = sw.toString()
            } else {
                newLog = ""
            }
            logList.add(newLog)
            writeLogLines(logList)
        }

        // Appends to the log file while it stays within 50 KB, otherwise starts it over
        @JvmStatic
        @Synchronized
        fun writeLogLines(logList: ArrayList<String?>) {
            // Checked before any file work, so an unconfigured logger costs nothing and creates no
            // folders.
            if (isBlank(logFileName) || isBlank(logHeader)) {
                return;
            }
            // Record format is the header, then ", " before each entry, then one newline.
            var strBuilder: StringBuffer = StringBuffer()
            strBuilder.append(logHeader)
            logList.forEach {
                strBuilder.append(", " + it)
            }
            strBuilder.append("\n")
            // Every failure is swallowed here, including an unwritable folder or file, so logging
            // never throws to the caller.
            try {
                val logFileFolder = File(logDirectory)
                if (!logFileFolder.exists()) {
                    logFileFolder.mkdirs()
                }
                val logFile = File(logDirectory, logFileName)
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }
                // The limit compares file bytes with the record's character count, and 1024 * 50
                // is 51,200. For example, a 51,100-byte file plus a 200-character record gives
                // 51,300, which opens the writer without append. That truncates the file, so only
                // the new record remains.
                val fileWriter =
                    if (logFile.length() + strBuilder.length <= 1024 * 50) FileWriter(logFile, true) else FileWriter(
                        logFile
                    )
                // use closes the writer (flushing it) even when the write throws.
                fileWriter.use { it.write(strBuilder.toString()) }
            } catch (e: Exception) {
            }
        }

        /**
         * Returns the total of all inputs in order; for example [1,2] and [3] give [1,2,3].
         */
        @JvmStatic
        fun concatBytes(arrays: Array<ByteArray>): ByteArray {
            val size = arrays.sumBy { it.size }
            return when (arrays.size) {
                // With no inputs a fresh empty array comes back.
                0 -> ByteArray(0)
                // A single input is returned as the same array object rather than a copy, so later
                // writes to it show through.
                1 -> arrays[0]
                else -> ByteBuffer.allocate(size).let { buffer ->
                    arrays.forEach { buffer.put(it) }
                    buffer.array()
                }
            }
        }

        /**
         * Returns null for null, empty or whitespace-only input, and for any exception from the
         * digest; otherwise it hashes the UTF-8 bytes of the string.
         */
        @JvmStatic
        fun sha1Hex(data: String?): String? {
            return try {
                if (isBlank(data)) {
                    return null
                }
                var sha1 = MessageDigest.getInstance("SHA-1")
                sha1.update(data!!.toByteArray(Charset.forName("UTF-8")))

                var sb = StringBuilder()
                // The result is built by formatting each of the digest's bytes in order and
                // joining the pieces.
                sha1.digest().forEachIndexed { _, byte ->
                    sb.append(String.format("", byte))
                }
                sb.toString()
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Plain value comparison of two primitives.
         */
        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean = first == second

        // 4-byte little-endian length header followed by the gzip data, URL-safe Base64
        @JvmStatic
        fun gzipBase64(data: String?): String {
            // Null input gives an empty string rather than an encoded empty payload.
            if (data == null) {
                return ""
            }
            return try {
                // The header holds data.length, which counts UTF-16 characters, not the UTF-8
                // bytes that get compressed. A reader must not treat it as a byte length for
                // non-ASCII text: "é" gives a header of 1 but 2 compressed input bytes.
                val out = ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(data.length).array();

                // The input length only sets the initial capacity; the stream grows as needed.
                val bos = ByteArrayOutputStream(data.length)
                val gzip = GZIPOutputStream(bos)
                gzip.write(data.toByteArray(charset("UTF-8")))
                // Closing the gzip stream writes its trailer, so the bytes must not be read before
                // this call.
                gzip.close()
                bos.close()

                // Each toByteArray call returns a new copy of the stream contents, so the three
                // calls here copy the compressed data three times.
                var earBytes = ByteArray(bos.toByteArray().size + out.size)
                System.arraycopy(out, 0, earBytes, 0,out.size)
                System.arraycopy(bos.toByteArray(), 0, earBytes, out.size, bos.toByteArray().size)
                // Without NO_WRAP or NO_PADDING, Android's Base64 keeps "=" padding and inserts
                // line breaks. It also uses '-' and '_' in place of '+' and '/'.
                Base64.encodeToString(earBytes, Base64.URL_SAFE);
            } catch (e: Exception) {
                // Any failure during compression or encoding gives an empty string, as null input
                // does.
                return ""
            }
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * True only when the error has a cause and its message contains "getsockname failed"; an
         * error without a cause is rejected even if the message matches.
         */
        @JvmStatic
        fun isGetsocknameError(error: AssertionError): Boolean {
            if (error.cause != null) {
                val message = error.message
                if (message != null && message.contains("getsockname failed")) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            return if (elements.size > 0) elements.asList() else emptyList()
        }

        @JvmStatic
        fun listOfNotNullElement(element: Any?): List<Any?> {
            return if (element != null) singletonListOf(element) else emptyList()
        }

        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) ArrayList() else ArrayList(k_2(elements, true))
        }

        /**
         * Composable entry point called with its Composer and the changed and defaults flags. Bit
         * 0 of defaults means the caller left the view model at its default, so one is obtained
         * from the current ViewModelStoreOwner. The body remembers the phone text, a loading flag
         * and a field height. It lays out a column with a title, the phone field, a hint and a row
         * of two buttons, then adds the snackbar host and a loading overlay.
         */
        @JvmStatic
        fun AddFriendScreen(model: FriendViewModel?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-272341777)
            val defaultModel = defaults and 1
            val friendViewModel: FriendViewModel?
            if (defaultModel == 1 && ((if (defaultModel != 0) changed or 2 else changed) and 0xb) == 2 && composerImpl.B()) {
                composerImpl.skipToGroupEnd()
                friendViewModel = model
            } else {
                composerImpl.startDefaults()
                // When bit 0 of changed is set and A() returns false, the defaults block is
                // skipped and the caller's model is kept.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.skipToGroupEnd()
                    friendViewModel = model
                } else if (defaultModel != 0) {
                    composerImpl.startReplaceableGroup(1890788296)
                    // Composition fails with IllegalStateException if no store owner is available,
                    // instead of running with a null model.
                    val storeOwner = m3.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = u4.b_2.j(storeOwner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    // Owners with a default factory supply their own creation extras; any other
                    // owner gets CreationExtras.Empty.
                    val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val viewModel = d0_2.T0(FriendViewModel::class.java, storeOwner, null, factory, extras, composerImpl)
                    composerImpl.t(false)
                    composerImpl.t(false)
                    // The returned object is cast, so a mismatched type fails here with
                    // ClassCastException.
                    friendViewModel = viewModel as FriendViewModel
                } else {
                    friendViewModel = model
                }
                composerImpl.endDefaults()
                val localContext = LocalContext
                val context = composerImpl.consume(localContext) as Context
                composerImpl.startReplaceableGroup(1518091185)
                // The phone text starts empty and is remembered across recompositions; it is
                // created only when the slot still holds Composer.Empty.
                var phoneSlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                val policy = j3_2.a
                if (phoneSlot === empty) {
                    phoneSlot = d0_2.C0("", policy)
                    composerImpl.updateRememberedValue(phoneSlot)
                }
                val phoneState = phoneSlot as MutableState<Any?>
                // The loading flag starts false and decides further down whether the loading
                // overlay is shown.
                var loadingSlot = m1_2.j(composerImpl, false, 1518091241)
                if (loadingSlot === empty) {
                    loadingSlot = d0_2.C0(false, policy)
                    composerImpl.updateRememberedValue(loadingSlot)
                }
                val loadingState = loadingSlot as MutableState<Any?>
                composerImpl.t(false)
                val snackbar = e5.b_2.Z0(composerImpl)
                val permission: Boolean? = t4.b_2.K(composerImpl)
                composerImpl.startReplaceableGroup(1518091395)
                // The contact-result callback is rebuilt when either the permission value or the
                // snackbar changes, so it never holds a stale one of them.
                val resultChanged = composerImpl.changed(permission) or composerImpl.changed(snackbar)
                var resultSlot = composerImpl.rememberedValue()
                if (resultChanged || resultSlot === empty) {
                    resultSlot = c.g_2(25, permission, snackbar, phoneState)
                    composerImpl.updateRememberedValue(resultSlot)
                }
                val onResult = resultSlot as Function1<Any?, Any?>
                composerImpl.t(false)
                composerImpl.startReplaceableGroup(-958275074)
                val launcherContext = composerImpl.consume(localContext) as Context
                // A PickContact launcher whose result handler captures the context and the
                // callback above.
                val contactLauncher = h5.d_2.v(ActivityResultContracts.PickContact(), u2.o_2(5, launcherContext, onResult), composerImpl, 0)
                val permissionHost = composerImpl.consume(LocalConfirmDialogState) as ConfirmDialogState
                // A second launcher takes the contact launcher and the confirm-dialog state.
                // pickContact below is built from the context and both launchers.
                val permissionLauncher = h5.d_2.v(f.f_2(0), t8.u_2(contactLauncher, permissionHost, launcherContext), composerImpl, 8)
                val pickContact = s_2(15, launcherContext, contactLauncher, permissionLauncher)
                composerImpl.t(false)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                val scopeSlot = composerImpl.rememberedValue()
                // The remembered scope holder is created only on first composition; later passes
                // reuse it, so work started in it survives recomposition.
                val scopeHolder = if (scopeSlot === empty) m0_2.C(o0.t_2.k(composerImpl), composerImpl) else scopeSlot
                composerImpl.t(false)
                val scope = (scopeHolder as o0.d0_2).a
                // Field height starts at 0 and is filled in by the size callback remembered at
                // 392.
                var heightSlot = m1_2.j(composerImpl, false, 1518091573)
                if (heightSlot === empty) {
                    heightSlot = h5.d_2.u(0)
                    composerImpl.updateRememberedValue(heightSlot)
                }
                val fieldHeight = heightSlot as MutableIntState
                composerImpl.t(false)
                val keyboard = composerImpl.consume(r1_2.m) as SoftwareKeyboardController
                val focus = f5.b_2.b0(composerImpl)
                val modifier = Modifier
                val fillModifier = androidx.compose.foundation.layout.e_2.c(modifier, 1.0f)
                // Column holding the title, phone field, hint and buttons
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = y.u_2.a(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.p()
                val nodeFactory = v1.k_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(fillModifier)
                // Node emission needs an applier of type o0.e_2; with any other applier
                // composition stops with a NullPointerException. The row at 427 reuses this same
                // result.
                val hasApplier = composerImpl.applier is o0.e_2
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a new layout node is created from the factory; otherwise the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = v1.k_2.e
                h5.b_2.C(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = v1.k_2.d
                h5.b_2.C(composerImpl, columnLocals, setLocals)
                val setHash = v1.k_2.f
                // The compound hash is written only on insertion or when the remembered value
                // differs, which avoids redundant updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    m0_2.F(columnHash, composerImpl, columnHash, setHash)
                }
                m0_2.G(0, columnContent, j2_2(composerImpl), composerImpl, 2058660585)
                f8.d_2.a(null, "\u6dfb\u52a0\u60a8\u5173\u6ce8\u7684\u4eba", 0, null, 0L, 0L, false, null, null, null,
                    false, false, composerImpl, 48, 0, 4093)
                // Reading the state's value here ties this pass to the phone text, so editing it
                // recomposes the field.
                val phone = phoneState.value as String
                val keyboardOptions = l1_2(4, 0, 27)
                val fillWidth = androidx.compose.foundation.layout.e_2.a
                val fieldBackground = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.e_2.d(fillWidth, 62f), Color.White,
                    RectangleShape)
                composerImpl.startReplaceableGroup(-1537968010)
                var sizeSlot = composerImpl.rememberedValue()
                if (sizeSlot === empty) {
                    // Created once; it receives fieldHeight so the field's measured size can be
                    // stored into it.
                    sizeSlot = b0_2(fieldHeight, 3)
                    composerImpl.updateRememberedValue(sizeSlot)
                }
                val onSized = sizeSlot as Function1<Any?, Any?>
                composerImpl.t(false)
                val fieldModifier = androidx.compose.ui.layout.a_2.l(fieldBackground, onSized)
                val leadingContent = t8.l_2.a
                composerImpl.startReplaceableGroup(-1537968375)
                var changeSlot = composerImpl.rememberedValue()
                if (changeSlot === empty) {
                    // Created once; the text-change handler writes into phoneState, and that write
                    // drives the recomposition noted above.
                    changeSlot = g0.l_2(phoneState, 14)
                    composerImpl.updateRememberedValue(changeSlot)
                }
                val onPhoneChange = changeSlot as Function1<Any?, Any?>
                composerImpl.t(false)
                val placeholderContent = t8.l_2.b
                // The trailing content captures focus, context, keyboard, scope, loading flag,
                // phone text and the resolved view model, so the submit path can read the number,
                // hide the keyboard and toggle loading.
                val actions = f0_2(focus, context, keyboard, scope, loadingState, phoneState, friendViewModel)
                h5.f_2.d(null, null, leadingContent, phone, onPhoneChange, placeholderContent, h5.a_2.O(composerImpl, -741977858, actions), null,
                    keyboardOptions, null, 11, false, fieldModifier, composerImpl, 102457728, 390, 2691)
                val fontSize = h5.e_2.E(11)
                val lineHeight = h5.e_2.E(15)
                val letterSpacing = h5.e_2.E(0)
                val hintColor = androidx.compose.ui.graphics.a_2.e(0.6f, 16)
                // Hint text placed under the field, drawn in hintColor with 11/15 sizing and top
                // padding of 15.
                ka_2.b("\u9700\u8981\u5bf9\u65b9\u540c\u610f\u5173\u6ce8\u540e\u624d\u80fd\u67e5\u770b\u4f4d\u7f6e",
                    androidx.compose.foundation.layout.a_2.u(fillWidth, 0.0f, 15f, 1), hintColor, fontSize, null, null, null, letterSpacing, null,
                    o2.i_2(3), lineHeight, 0, false, 0, 0, null, null, composerImpl, 12586422, 6, 129392)
                // Inserts a 50-high element between the hint and the button row.
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.e_2.d(modifier, 50f), composerImpl)
                // Row with the two action buttons
                val rowArrangement = Arrangement.SpaceEvenly
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = i1_2.a(rowArrangement, Alignment.Top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.p()
                val rowContent = androidx.compose.ui.layout.a_2.j(fillWidth)
                if (!hasApplier) {
                    kotlin.jvm.internal.j_2.o()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h5.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
                h5.b_2.C(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    m0_2.F(rowHash, composerImpl, rowHash, setHash)
                }
                m0_2.G(0, rowContent, j2_2(composerImpl), composerImpl, 2058660585)
                composerImpl.startReplaceableGroup(-2014983428)
                // The first button's click handler is rebuilt whenever pickContact changes, so it
                // always starts the current launcher chain.
                val pickChanged = composerImpl.changed(pickContact)
                var pickSlot = composerImpl.rememberedValue()
                if (pickChanged || pickSlot === empty) {
                    pickSlot = u.g1_2(pickContact, 22)
                    composerImpl.updateRememberedValue(pickSlot)
                }
                val onPickContact = pickSlot as Function0<Any?>
                composerImpl.t(false)
                val wrapModifier = androidx.compose.foundation.layout.e_2.r(modifier, null, 3)
                val white = Color.White
                h5.c_2.g(onPickContact, wrapModifier, false, null, o0_2.b(white, composerImpl), null, null, null, null, t8.l_2.d,
                    composerImpl, 805306416, 492)
                // The second button's click action is a SettingsLauncher built from the context.
                h5.c_2.g(SettingsLauncher(context, 15), androidx.compose.foundation.layout.e_2.r(modifier, null, 3), false, null,
                    o0_2.b(white, composerImpl), null, null, null, null, t8.l_2.e, composerImpl, 805306416, 492)
                m0_2.J(composerImpl, false, true, false, false)
                m0_2.J(composerImpl, false, true, false, false)
                composerImpl.startReplaceableGroup(1518096721)
                // The snackbar dismiss handler is rebuilt when the snackbar changes, for the same
                // stale-capture reason as at 322.
                val snackbarChanged = composerImpl.changed(snackbar)
                var dismissSlot = composerImpl.rememberedValue()
                if (snackbarChanged || dismissSlot === empty) {
                    dismissSlot = k8.y_2(snackbar, 1)
                    composerImpl.updateRememberedValue(dismissSlot)
                }
                val onSnackbarDismiss = dismissSlot as Function0<Any?>
                composerImpl.t(false)
                e5.b_2.o(snackbar, onSnackbarDismiss, composerImpl, 0, 0)
                // The loading overlay is composed only while the flag is true, so clearing the
                // flag removes it on the next pass.
                if (loadingState.value as Boolean) {
                    composerImpl.startReplaceableGroup(1518096831)
                    val loadingDismissSlot = composerImpl.rememberedValue()
                    val onLoadingDismiss = (if (loadingDismissSlot === empty) m1_2.i(loadingState, 20, composerImpl) else loadingDismissSlot) as Function0<Any?>
                    composerImpl.t(false)
                    f5.b_2.c(onLoadingDismiss, composerImpl, 6, 0)
                }
            }
            // A null result means nothing can restart this group. Otherwise the restart lambda is
            // given the resolved model with the original changed and defaults values, so a later
            // recomposition calls the screen the same way.
            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.d = f8.n0_2(friendViewModel, changed, defaults, 8)
            }
        }

        /**
         * Same structure as AddFriendScreen. A defaulted model (bit 0 of defaults) is fetched from
         * the ViewModelStoreOwner. The screen then remembers a scroll state, a scope, the feedback
         * text (empty) and a loading flag (false). It hands all of them, with context, keyboard
         * and model, to the content built from z_2.
         */
        @JvmStatic
        fun FeedbackScreen(model: FeedbackViewModel?, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1225823722)
            var feedbackViewModel = model
            // If bits 1–3 of changed carry no information, 4 marks the model as changed and 2 as
            // unchanged; 4 is chosen only when the model is not defaulted and the composer reports
            // a change. For example, changed 0 and defaults 1 give 2, which lets the skip check
            // below pass.
            val changedFlags = if ((changed and 0xe) == 0) {
                (if ((defaults and 1) == 0 && composerImpl.changed(feedbackViewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changedFlags and 0xb) == 2 && composerImpl.B()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startDefaults()
                // A set bit 0 of changed with A() false keeps the caller's model and skips default
                // resolution.
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.skipToGroupEnd()
                } else if ((defaults and 1) != 0) {
                    composerImpl.startReplaceableGroup(1890788296)
                    val storeOwner = m3.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = u4.b_2.j(storeOwner, composerImpl)
                    composerImpl.startReplaceableGroup(1729797275)
                    val extras = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val viewModel = d0_2.T0(FeedbackViewModel::class.java, storeOwner, null, factory, extras, composerImpl)
                    composerImpl.t(false)
                    composerImpl.t(false)
                    feedbackViewModel = viewModel as FeedbackViewModel
                }
                composerImpl.endDefaults()
                val scrollState = androidx.compose.foundation.a_2.m(composerImpl)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                val scopeSlot = composerImpl.rememberedValue()
                val empty = Composer.Empty
                val scopeHolder = if (scopeSlot === empty) m0_2.C(o0.t_2.k(composerImpl), composerImpl) else scopeSlot
                composerImpl.t(false)
                val scope = (scopeHolder as o0.d0_2).a
                var contentSlot = m1_2.j(composerImpl, false, 1515279143)
                val policy = j3_2.a
                if (contentSlot === empty) {
                    contentSlot = d0_2.C0("", policy)
                    composerImpl.updateRememberedValue(contentSlot)
                }
                val contentState = contentSlot as MutableState<Any?>
                var loadingSlot = m1_2.j(composerImpl, false, 1515279206)
                if (loadingSlot === empty) {
                    loadingSlot = d0_2.C0(false, policy)
                    composerImpl.updateRememberedValue(loadingSlot)
                }
                val loadingState = loadingSlot as MutableState<Any?>
                composerImpl.t(false)
                val context = composerImpl.consume(LocalContext) as Context
                val keyboard = composerImpl.consume(r1_2.m) as SoftwareKeyboardController
                // The whole screen body is the lambda passed here. It receives the remembered
                // states by reference, so writes made inside it update this screen.
                h5.a_2.g(null, j8.b_2.a, h5.a_2.O(composerImpl, 14737439,
                    z_2(scrollState, contentState, keyboard, loadingState, context, scope, feedbackViewModel)), composerImpl, 432, 1)
            }
            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // Recomposition reuses the resolved model together with the original flags.
                scopeUpdate.d = f8.n0_2(feedbackViewModel, changed, defaults, 3)
            }
        }

        /**
         * Encrypts the string's default-charset bytes with AES/CBC/PKCS5Padding, using the key
         * from u4.a_2.n and the IV from DefaultIv. It returns the ciphertext as uppercase hex, two
         * characters per byte. Null input or any cipher failure leaves value null, because the
         * exception is swallowed.
         */
        @JvmStatic
        fun aesEncrypt(strKey: String?): String? {
            var value: String? = null
            try {
                val sKey = u4.a_2.n(byteArrayOf());
                val bytes = strKey!!.toByteArray(Charset.defaultCharset())
                val sKeySpec = SecretKeySpec(sKey, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, IvParameterSpec(DefaultIv()))
                value = cipher.doFinal(bytes).hex()
            } catch (ex: Exception) {
            }
            return value
        }

        @JvmStatic
        fun singleOrEmpty(list: List<*>): List<*> {
            return when (list.size) {
                0 -> emptyList<Any>()
                1 -> singletonListOf(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun arraysGetOrEmpty(str: String?, map: Map<*, *>?): String {
            if (map == null) {
                return ""
            }
            return map[str] as String? ?: ""
        }

        /**
         * The checks run in a fixed order, so the first failing rule decides the exception. For
         * size 5, (3, 2) gives IllegalArgumentException, (-1, 2) gives IndexOutOfBoundsException
         * for the start, and (0, 6) gives one for the end. toIndex equal to size is allowed, which
         * makes it exclusive.
         */
        @JvmStatic
        fun checkRange(size: Int, fromIndex: Int, toIndex: Int) {
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than zero.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
            }
        }

        /**
         * Composes a barcode-scan launcher whose result callback captures the confirm-dialog
         * state, a remembered scope, the model from h0, the context and a remembered loading flag.
         * The loading overlay shows while that flag is true, and the launcher is returned wrapped
         * in s2.r_2 with 7.
         */
        @JvmStatic
        fun rememberFriendLauncher(composer: Composer): s2.r_2 {
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(-1080190000)
            val model = u4.a_2.h0(composerImpl)
            composerImpl.startReplaceableGroup(-940950807)
            var loadingSlot = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (loadingSlot === empty) {
                // Starts false and is remembered once, so the callback and the overlay check below
                // share one flag.
                loadingSlot = d0_2.C0(false, j3_2.a)
                composerImpl.updateRememberedValue(loadingSlot)
            }
            val loadingState = loadingSlot as MutableState<Any?>
            composerImpl.t(false)
            val context = composerImpl.consume(LocalContext) as Context
            val permissionHost = composerImpl.consume(LocalConfirmDialogState) as ConfirmDialogState
            val scopeSlot = m0_2.t(composerImpl, 773894976, -492369756)
            // The scope holder is created only when the slot is empty, so the callback keeps the
            // same scope across recompositions.
            val scopeHolder = if (scopeSlot === empty) m0_2.C(o0.t_2.k(composerImpl), composerImpl) else scopeSlot
            composerImpl.t(false)
            val scope = (scopeHolder as o0.d0_2).a
            composerImpl.t(false)
            val launcher = h5.d_2.v(BarcodeScanContract(), c.d_2(permissionHost, scope, model, context, loadingState, 4), composerImpl, 0)
            // Shown after the launcher is registered, so the overlay appears on the pass after the
            // callback sets the flag.
            if (loadingState.value as Boolean) {
                f5.b_2.c(null, composerImpl, 0, 1)
            }
            val result = s2.r_2(launcher, 7)
            composerImpl.t(false)
            return result
        }

        // Indicator state (offset, trim start/end, rotation, scale) derived from the drag offset
        @JvmStatic
        fun rememberIndicatorState(offsetY: Float, maxOffsetY: Float, height: Int, composer: Composer): s7.f_2 {
            // Offset follows the drag linearly up to maxOffsetY, then grows more slowly with the
            // overshoot. For example, max 100 and offsetY 50 give progress 0.5 and offset 50;
            // offsetY 150 gives tension 0.125, tensionPercent 0.21875 and offset 143.
            val composerImpl = composer as Composer
            composerImpl.startReplaceableGroup(-1884908250)
            // maxOffsetY of zero makes the ratios non-finite, so callers are expected to pass a
            // positive maximum.
            val progress = Math.min(1.0f, offsetY / maxOffsetY)
            // Nothing moves until 40% progress; the remaining 60% is rescaled to 0..1, so progress
            // 0.7 gives 0.5.
            val adjustedProgress = Math.max(progress - 0.4f, 0.0f) * 5 / 3
            val overshoot = Math.abs(offsetY) - maxOffsetY
            val two = 2f
            // Only overshoot counts, capped at twice the maximum and quartered, so tension stays
            // between 0 and 0.5.
            val tension = Math.max(0.0f, Math.min(overshoot, maxOffsetY * two) / maxOffsetY) / 4
            // t - t² rises with t in this range and peaks at t = 0.5, so the extra pull never
            // exceeds 0.5 even for very long drags.
            val tensionPercent = (tension - Math.pow(tension.toDouble(), 2.0).toFloat()) * two
            // Adding and then removing height leaves the truncated value as it was.
            val offset = (maxOffsetY * progress + maxOffsetY * tensionPercent * two).toInt() + height - height
            val trimEnd = h5.f_2.J(adjustedProgress * 0.8f, 0.8f)
            // At adjustedProgress 0 with no overshoot the rotation is -0.125; at offsetY 150 and
            // max 100 it is (0.4375 + 0.15) * 0.5 = 0.29375.
            val rotation = (tensionPercent * two + (0.4f * adjustedProgress + -0.25f)) * 0.5f
            val scale = Math.min(1.0f, adjustedProgress)
            composerImpl.startReplaceableGroup(-492369756)
            // The state object is created once and overwritten on every call, so callers keep one
            // instance whose fields follow the latest drag values.
            var stateSlot = composerImpl.rememberedValue()
            if (stateSlot === Composer.Empty) {
                stateSlot = s7.f_2()
                composerImpl.updateRememberedValue(stateSlot)
            }
            composerImpl.t(false)
            val state = stateSlot as s7.f_2
            state.a.g(offset)
            // Trim start is fixed at 0; only trim end varies with progress.
            state.b.g(0.0f)
            state.c.g(trimEnd)
            state.d.g(rotation)
            state.e.g(scale)
            composerImpl.t(false)
            return state
        }

        /**
         * Null, empty and all-whitespace strings count as blank; the test uses
         * Character.isWhitespace, so a non-breaking space counts as content.
         */
        @JvmStatic
        fun isBlank(s: String?): Boolean {
            if (s != null) {
                for (index in 0 until s.length) {
                    if (!Character.isWhitespace(s[index])) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun equalsNullable(a: String?, b: String?): Boolean {
            // Same result as Kotlin's == on nullable strings: two nulls are equal, and null never
            // equals text.
            return if (a == null)
                b == null
            else
                a == b
        }

        /**
         * NaN throws; values beyond the Int range clamp to its bounds, and other values round half
         * up, so 2.5 gives 3, -2.5 gives -2 and 3e10 gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun roundToInt(d: Double): Int {
            if (d.isNaN()) throw IllegalArgumentException("Cannot round NaN value.");
            return when {
                d > Int.MAX_VALUE -> Int.MAX_VALUE
                d < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(d).toInt()
            }
        }

        @JvmStatic
        fun setStateValue(state: MutableState<Any?>, value: Boolean) {
            state.value = value
        }

        /**
         * NaN throws; for other values Math.round on a float already saturates at the Int bounds,
         * so no clamping is needed here.
         */
        @JvmStatic
        fun roundFloat(f: Float): Int {
            if (f.isNaN()) throw IllegalArgumentException("Cannot round NaN value.");
            return Math.round(f)
        }

        @JvmStatic
        fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> {
            return if (elements.isEmpty()) ArrayList() else ArrayList(k_2(elements, true))
        }

        @JvmStatic
        fun isNotBlank(s: String?): Boolean = !isBlank(s)

        /**
         * Evaluated on every encrypt and decrypt call. If deriving the IV throws, it returns a new
         * 16-byte array, so the cipher still gets a block-sized IV.
         */
        @JvmStatic
        fun DefaultIv(): ByteArray {
            return try {
                u4.a_2.n(x5.g_2.d("".toByteArray(charset("UTF-8"))))
            } catch (e: Exception) {
                ByteArray(16)
            }
        }

        /**
         * Assumes the list is already sorted in the order given by u4.a_2.z. The sign of cmp
         * steers the search: negative moves right, positive moves left and zero returns the index.
         * On a miss it returns -(low + 1); for example, a search ending with low 2 returns -3.
         */
        @JvmStatic
        fun binarySearchList(list: ArrayList<*>, element: Comparable<*>?): Int {
            val size = list.size
            // With bounds 0 and size this check cannot fail, because size is never negative.
            checkRange(list.size, 0, size)
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                val midVal = list[mid] as Comparable<*>?
                val cmp = u4.a_2.z(midVal, element)

                if (cmp < 0)
                    low = mid + 1
                else if (cmp > 0)
                    high = mid - 1
                else
                    return mid // key found
            }
            return -(low + 1)  // key not found
        }

        /**
         * Turns each pair of hex digits back into one byte, then decrypts with the same key, IV
         * and transformation as aesEncrypt and decodes in the default charset. An odd-length input
         * drops its last character, since length / 2 rounds down. A bad digit, wrong padding or
         * null input yields null.
         */
        @JvmStatic
        fun aesDecrypt(strKey: String?): String? {
            var value: String? = null
            try {
                val sKey = u4.a_2.n(byteArrayOf());
                val bytes = ByteArray(strKey!!.length / 2)
                for (i in bytes.indices) {
                    bytes[i] =
                        Integer.valueOf(strKey.substring(i * 2, i * 2 + 2), 16).toByte()
                }
                val sKeySpec = SecretKeySpec(sKey, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, sKeySpec, IvParameterSpec(DefaultIv()))
                value = String(cipher.doFinal(bytes), Charset.defaultCharset())
            } catch (ex: Exception) {
            }
            return value
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }
    }

    /**
     * Default hooks return null, false or nothing until a subclass overrides them; only the
     * abstract members must be implemented.
     */
    open fun startActionMode(callback: ActionMode.Callback?): ActionMode? {
        return null
    }
    open fun canGoBack(): Boolean {
        return false
    }
    open fun onKeyEvent(event: KeyEvent?): Boolean {
        return false
    }
    abstract fun onKeyDownWith(keyCode: Int, event: KeyEvent?): Boolean
    open fun onStop() {
    }
    open fun isBusy(): Boolean {
        return false
    }

    abstract fun setAlpha(alpha: Float)
    abstract fun setIcon(icon: Drawable?)
    abstract fun setTitle(title: String?)
    abstract fun setSubtitle(subtitle: CharSequence?)
    abstract fun setEnabled(enabled: Boolean)
    abstract fun setCancelable(cancelable: Boolean)
    abstract fun setKeepScreenOn(keepScreenOn: Boolean)
    abstract fun setMuted(muted: Boolean)

    abstract fun getLayoutId(): Int
    open fun isActive(): Boolean {
        return false;
    }
    abstract fun isReady(): Boolean
    abstract fun getHostContext(): Context
    abstract fun refresh()
    /**
     * Subclasses supply the compare-and-set on a future's value; the boolean reports whether the
     * update was applied.
     */
    abstract fun compareAndSetValue(future: AbstractResolvableFuture<*>?, expect: Any?, update: Any?): Boolean
}

/**
 * Uppercase digits, so hex() output always uses A–F.
 */
private val HEX_CHAR_ARRAY = "0123456789ABCDEF".toCharArray()

/**
 * Writes two characters per byte, high nibble first. Masking after the shift gives the right
 * nibble even for negative bytes: -1 becomes "FF" and 0x1A becomes "1A".
 */
private fun ByteArray.hex(): String {
    val sb = StringBuffer(size * 2)

    for (bit in this) {
        val b = bit.toInt()
        sb.append(HEX_CHAR_ARRAY[b shr 4 and 0x0f])
        sb.append(HEX_CHAR_ARRAY[b and 0x0f])
    }

    return sb.toString()
}
