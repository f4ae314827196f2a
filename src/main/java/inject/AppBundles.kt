package inject

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seltania.lvxingzong.MainApplication
import core.AppBundle

@Composable
fun rememberAppBundle(): AppBundle = remember { AppBundle(MainApplication.instance!!.shareModel) }
