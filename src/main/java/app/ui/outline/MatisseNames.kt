@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui.outline

import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.atomic.AtomicBoolean

/*
 * R8's names for compose-ui's platform pieces: GlobalSnapshotManager (a2_2) with its private sent
 * flag (b), and the view's DisposableSaveableStateRegistry (v1_2).
 */
typealias a2_2 = GlobalSnapshotManager
typealias v1_2 = DisposableSaveableStateRegistry

val GlobalSnapshotManager.b: AtomicBoolean
    get() = GlobalSnapshotManager::class.java.getDeclaredField("sent").apply { isAccessible = true }.get(null) as AtomicBoolean
