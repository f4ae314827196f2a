package helpers

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Opens a user's page from the emergency panel: 0 safe zones, 1 risk targets, 2 the track history. */
class SnackbarController {
    fun open(context: Context, page: Int, userId: String) {
        val activity = when (page) {
            0 -> "HedgingPointsActivity"
            1 -> "RiskTargetsActivity"
            else -> "TrajectoryQueryActivity"
        }
        context.startActivity(Intent().setClassName(context, "com.seltania.lvxingzong.ui.activities.$activity").putExtra("userId", userId))
    }
}

@Composable
fun rememberSnackbarController(): SnackbarController = remember { SnackbarController() }
