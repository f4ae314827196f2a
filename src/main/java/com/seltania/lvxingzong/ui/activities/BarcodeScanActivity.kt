/*
 * Hosts a barcode scanner screen built on a CaptureManager wrapped around the layout's
 * DecoratedBarcodeView. onCreate must run first, because it sets scannerView and captureManager,
 * and every later lifecycle and key callback dereferences them with !!. Camera scans go to one
 * BarcodeImageCallback, while gallery picks started through imagePickerLauncher reach a separate
 * BarcodeImageCallback instance.
 */
package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.seltania.lvxingzong.R
import app.login.BarcodeImageCallback
import app.login.ToolbarClickListener
import ui.media.GalleryPickContract

class BarcodeScanActivity : AppCompatActivity() {

    /** The compiled-form stability marker the Java callers read. */
    companion object {
        @JvmField
        val stability = 0
    }

    var scannerView: DecoratedBarcodeView? = null
    var captureManager: CaptureManager? = null

    /**
     * A field initializer runs before the activity starts, which result registration requires.
     * Java callers (ToolbarClickListener) read it as a field.
     */
    @JvmField
    val imagePickerLauncher = registerForActivityResult(
        GalleryPickContract(),
        BarcodeImageCallback(this)::onActivityResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scan)

        scannerView = findViewById(R.id.zxing_barcode_scanner)

        val manager = CaptureManager(this, scannerView)
        captureManager = manager
        // Scan options come from the launching intent, and from the saved bundle when the activity
        // is being recreated.
        manager.initializeFromIntent(intent, savedInstanceState)

        captureManager!!.decode()
        // decodeSingle delivers only the first barcode found, and it goes to a new callback
        // instance rather than the launcher's.
        scannerView!!.decodeSingle(BarcodeImageCallback(this))

        (findViewById<View>(R.id.btn_back) as Button).setOnClickListener(ToolbarClickListener(this, 0))

        (findViewById<View>(R.id.btn_pick_gallery) as Button).setOnClickListener(ToolbarClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager!!.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view sees each key first, and only keys it does not consume fall through to
        // the default handling.
        return scannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        captureManager!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager!!.onResume()
    }

    /**
     * Up navigation behaves like Back, and run { true } reports the event as handled.
     */
    override fun onSupportNavigateUp() = onBackPressed().run { true }
}
