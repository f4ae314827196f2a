/*
 * Renders one lazy item for index p2, chosen by kind. Kind 0 builds a box layout node by hand on
 * the ComposerImpl around FriendViews.FriendRow, for a ResFriend taken from listState. Any other
 * kind remembers a derived MediaSelection and draws MediaCells.MediaCell with grid settings from
 * the host. Both kinds compute change flags first and skip the item when nothing changed.
 * resources must be a MutableState holding a List for kind 0, and a MatisseViewModelHost for every
 * other kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.follow

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seltania.lvxingzong.data.api.ResFriend
import compat.NodeUpdater
import compose.ComposeSteps
import github.leavesczy.matisse.MediaResource
import layout.BoxPolicies
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import node.NodeOps
import o0.t
import app.media.MatisseViewModelHost
import picker.config
import picker.gridOptions
import picker.gridSettings
import picker.gridStyle
import pickerui.MediaCells
import pickerui.MediaSelection
import screens.MediaStateLambda

class ListItemLambda(
  private val kind: Int,
  private val resources: Any,
  private val listState: List<*>,
) : Function4<Any?, Int, Any?, Int, Unit> {
  override fun invoke(p1: Any?, p2: Int, p3: Any?, p4: Int): Unit = when (kind) {
    0 -> {run {
      val scope = p1 as LazyItemScope
      val composer = p3 as ComposerImpl
      var dirty = p4
      // Bits 0xe hold the scope's change state; when the caller left them at zero, the composer is
      // asked, giving 2 for unchanged and 4 for changed.
      if (p4 and 0xe == 0) {
        dirty = p4 or (if (!composer.changed(scope)) 2 else 4)
      }
      // Bits 0x70 do the same for the index p2: 16 means unchanged and 32 means changed.
      if (p4 and 0x70 == 0) {
        dirty = dirty or (if (!composer.changed(p2)) 16 else 32)
      }
      // Skips the item when neither the scope nor the index changed.
      if (dirty and 0x2db == 146 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // p2 must be a valid index into listState, and the cast fails for any element that is not
        // a ResFriend.
        val friend = listState[p2] as ResFriend
        val modifier = androidx.compose.foundation.layout.a_2.u(
            androidx.compose.foundation.layout.e_2.a, 15f, 0.0f, 2
        )
        // These fixed group keys identify the box across recompositions; changing them makes the
        // composer treat the content as new.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberBoxPolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = NodeOps.create
        val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
        // When the applier is not an Applier, the branch ends by throwing NullPointerException
        // before any node is started.
        if (composer.applier !is Applier<*>) {
          kotlin.jvm.internal.j_2.o()
          throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, NodeOps.setLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeSteps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeSteps.materializeAndStartGroup(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
        FriendViews.FriendRow(friend, composer, ((dirty and 0x70) or (dirty and 0xe)) shr 6 and 0xe)
        composer.t(false)
        composer.t(true)
        composer.t(false)
        composer.t(false)
        // A spacer separates every item from the next one.
        if (p2 < ((resources as MutableState<*>).value as List<*>).size - 1) {
          androidx.compose.foundation.layout.a_2.c(
                  androidx.compose.foundation.layout.e_2.d(Modifier, 16f), composer
              )
        }
      }
    }}
    else -> {run {
      val scope = p1 as LazyGridItemScope
      val composer = p3 as ComposerImpl
      var dirty = p4
      if (p4 and 0xe == 0) {
        dirty = (if (!composer.changed(scope)) 2 else 4) or p4
      }
      if (p4 and 0x70 == 0) {
        dirty = dirty or (if (composer.changed(p2)) 32 else 16)
      }
      if (dirty and 0x2db == 146 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val resource = listState[p2] as MediaResource
        // A new derived state is created only when the slot holds Composer.Empty, so later calls
        // keep the first one stored in this slot.
        var remembered = ComposeSteps.startGroupsAndRemember(composer, -225617890, -225617868)
        if (remembered === Composer.Empty) {
          remembered = derivedStateOf(MediaStateLambda(2, resources as MatisseViewModelHost, resource))
          composer.updateRememberedValue(remembered)
        }
        val selectionState = remembered as State<*>
        composer.t(false)
        // Reading value during composition subscribes this item to the derived selection, so a
        // selection change recomposes the cell.
        val selection = selectionState.value as MediaSelection
        val model = resources as MatisseViewModelHost
        // Only the scope bits (dirty and 0xe) are passed on as the cell's change flags.
        MediaCells.MediaCell(
            scope, resource, selection, model.config().gridStyle, model.config().gridOptions,
            model.config().gridSettings, composer, dirty and 0xe
        )
        composer.t(false)
      }
    }}
  }
}
