package hooks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seltania.lvxingzong.MainApplication

/** True when the screen may load its data: the user is logged in. */
@Composable
fun rememberReloadFlag(): Boolean = remember { MainApplication.accessToken != null }
