package app.util

import androidx.compose.runtime.Composable
import app.auth.StoreBundle
import com.seltania.lvxingzong.MainApplication

/** The application's shared stores (MainApplication.shareModel). */
@Composable
fun rememberStoreBundle(): StoreBundle = MainApplication.instance!!.shareModel
