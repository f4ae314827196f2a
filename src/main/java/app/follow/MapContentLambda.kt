/*
 * Draws a column body by hand on the ComposerImpl. A box holds a RevealBox driven by the
 * UltraSwipeRefreshState, whose content is a RevealContentLambda over the picker, detail, list,
 * name and location states. Below the box come two calls given a 10f modifier, with an
 * ActionButton between them. The whole body is skipped when the ColumnScope is unchanged and the
 * composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.follow

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import common.RevealBoxes
import compat.ComposableLambdas
import compat.ComposeCalls
import compat.NodeUpdater
import compose.ComposeSteps
import compose.RevealContentLambda
import com.seltania.lvxingzong.ui.share.FriendViewModel
import layout.BoxPolicies
import androidx.compose.foundation.layout.ColumnScope
import node.NodeOps
import o0.t
import app.refresh.NestedScrollMode
import app.refresh.UltraSwipeRefreshState
import reveal.RevealStateLambda
import androidx.compose.runtime.State
import ui.ActionLambda
import ui.LayoutModifiers

class MapContentLambda(
  private val state: UltraSwipeRefreshState,
  private val nameState: MutableState<*>,
  private val locationState: MutableState<*>,
  private val detailState: MutableState<*>,
  private val pickerState: State<*>,
  private val listState: MutableState<*>,
  private val viewModel: FriendViewModel,
  private val context: Context,
) : Function3<ColumnScope, Composer, Int, Unit> {
  override fun invoke(p1: ColumnScope, p2: Composer, p3: Int): Unit = run {
    val composer = p2 as ComposerImpl
    var dirty = p3
    // Only the ColumnScope's change bits 0xe are filled in: 4 when it changed, 2 when not.
    if (p3 and 0xe == 0) {
      dirty = p3 or (if (composer.changed(p1)) 4 else 2)
    }
    // The body is skipped only when the masked flags equal 18 and the composer reports skipping; a
    // changed scope sets 4 instead of 2, so it never matches.
    if (dirty and 0x5b == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val modifier = LayoutModifiers.scoped(p1, Modifier)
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
      // The key hash is written only on insertion, or when the remembered value differs from it.
      if (composer.inserting || composer.rememberedValue() != keyHash) {
        ComposeSteps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
      }
      ComposeSteps.materializeAndStartGroup(0, skippableContent, SkippableUpdater(composer), composer, 2058660585)
      val revealMode = NestedScrollMode.Translate
      composer.startReplaceableGroup(-597234235)
      // The reveal action is remembered per state. A new RevealStateLambda is made only when state
      // changed or nothing is remembered yet; otherwise RevealBox gets the same callback object.
      val stateChanged = composer.changed(state)
      var rememberedAction = composer.rememberedValue()
      if (stateChanged || rememberedAction === Composer.Empty) {
        rememberedAction = RevealStateLambda(state, 1)
        composer.updateRememberedValue(rememberedAction)
      }
      val revealAction = rememberedAction as Function0<*>
      composer.t(false)
      // Both scroll-mode arguments get NestedScrollMode.Translate, and the content is a
      // RevealContentLambda registered under the fixed key -1422294794.
      RevealBoxes.RevealBox(
          state, revealAction, RevealCallbacks.DEFAULT, null, revealMode, revealMode, false, false,
          0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, false, FollowSingletons.revealContent, null,
          ComposableLambdas.composableLambda(
              composer, -1422294794,
              RevealContentLambda(pickerState, detailState, listState, nameState, locationState)
          ),
          composer, 12804480, 12779520, 98120
      )
      ComposeSteps.endGroups(
              composer, false, true, false,
              false
          )
      // The same 10f value is used both before and after the button.
      val spacing = 10f
      androidx.compose.foundation.layout.a_2.c(
          androidx.compose.foundation.layout.e_2.d(Modifier, spacing), composer
      )
      // The button gets ActionLambda kind 23 bound to viewModel and context, and its content comes
      // from FollowSingletons.buttonContent.
      ComposeCalls.ActionButton(
          ActionLambda(23, viewModel, context),
          androidx.compose.foundation.layout.a_2.u(
              androidx.compose.foundation.layout.e_2.d(androidx.compose.foundation.layout.e_2.a, 40f),
              15f, 0.0f, 2
          ),
          false, null, null, null, null, null, null, FollowSingletons.buttonContent, composer, 805306416, 508
      )
      androidx.compose.foundation.layout.a_2.c(
          androidx.compose.foundation.layout.e_2.d(Modifier, spacing), composer
      )
    }
  }
}
