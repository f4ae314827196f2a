/*
 * Exposes the picker activity's companion, view model and preview-page state as short extension
 * members, so callers can reach them without the property names.
 */
package github.leavesczy.matisse.internal

import app.media.MatissePreviewPageViewState
import app.media.MatisseViewModelHost

/*
 * R8's names for the picker activity's members as its system-bar effect reads them: its companion
 * (E), its view model (t), and the view model's preview page state (f).
 */
val MatisseActivity.Companion.E: MatisseActivity.Companion get() = this
/**
 * Reading model creates the view model on its first access.
 */
fun MatisseActivity.t(): MatisseViewModelHost = model
fun MatisseViewModelHost.f(): MatissePreviewPageViewState = previewPageViewState
