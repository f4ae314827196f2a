package com.seltania.lvxingzong.ui.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.seltania.lvxingzong.R
import android.content.Intent
import com.journeyapps.barcodescanner.BarcodeCallback

class BarcodeScanActivity : AppCompatActivity() {

    var scannerView: DecoratedBarcodeView? = null
    var captureManager: CaptureManager? = null

    /**
     * The camera's result (BarcodeImageCallback.onScanned; that class also decodes the gallery's
     * pick, which needs the Matisse copy's picker, not in the build): the text goes back under
     * "result" with RESULT_OK.
     */
    private val scanned = BarcodeCallback { scanResult ->
        setResult(RESULT_OK, Intent().putExtra("result", scanResult.text))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scan)

        scannerView = findViewById(R.id.zxing_barcode_scanner)

        // The manager wraps the view found above, so it must come after findViewById.
        val manager = CaptureManager(this, scannerView)
        captureManager = manager
        manager.initializeFromIntent(intent, savedInstanceState)

        captureManager!!.decode()
        // decodeSingle reports one barcode, then stops decoding.
        scannerView!!.decodeSingle(scanned)

        (findViewById<View>(R.id.btn_back) as Button).setOnClickListener { finish() }

        // The gallery path (ToolbarClickListener 1) opens the Matisse copy's picker, not in the build.
        (findViewById<View>(R.id.btn_pick_gallery) as Button).isEnabled = false
    }

    /**
     * Lifecycle calls go to the manager; !! throws if onCreate never created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        captureManager!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager!!.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The scanner view gets keys first; unhandled ones fall back to default handling.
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

    override fun onSupportNavigateUp() = onBackPressed().run { true }
}
