@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Picture
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.core.content.ContextCompat
import app.attach.OnAttachListener
import app.bytecode.ByteCodeDecoder
import app.bytecode.ByteCodeReader
import app.bytecode.source.ByteCodeSource
import app.concurrent.TaskContext
import app.convert.StreamConverter
import app.coroutines.BoundScope
import app.dialog.BooleanState
import app.errors.KotlinNullException
import app.fence.ui.FormData
import app.fence.ui.NavigateAction
import app.filter.FilterScope
import app.filter.MatisseLaunch
import app.filter.MatisseMode
import app.follow.RefreshCoroutine
import app.geometry.SizeMath
import app.invite.SaveInviteQrCodeCoroutine
import app.launcher.SettingsLauncher
import app.location.LocationSnapshot
import app.login.HedgingPointMapData
import app.map.EventNotifier
import app.measure.Measurement
import app.measure.Producer
import app.media.MatisseTopBarViewState
import app.media.MediaBucket
import app.metadata.ClassMetadata
import app.node.AlignmentActions
import app.node.LookaheadPlacer
import app.node.NodeLayoutDelegate
import app.node.PassDelegate
import app.pager.MatisseLayout
import app.path.Bounds
import app.path.CircleDrawable
import app.platform.ComposeHostView
import app.pooling.AttachRegistry
import app.profile.ProfileRole
import app.reflect.JavaTypeRef
import app.reflect.ReflectionSupport
import app.reflect.TypeRefHolder
import app.reflect.descriptors.ClassifierRef
import app.reflect.types.Supertyped
import app.reflect.StateFactory
import app.runtime.DispatchQueueJob
import app.runtime.ObservedState
import app.share.SelfLocationState
import app.support.ChainCleaner
import app.support.CoroutineLauncher
import app.tls.CertificateHolder
import app.tls.CertificateRequest
import app.tls.CertificateSource
import app.ui.ContainerListener
import app.ui.PickerLauncher
import app.ui.StatePair
import app.ui.home.InviteMenuAction
import app.ui.outline.ConstraintState
import app.ui.outline.OutlineView
import app.ui.outline.ScopeBuilder
import app.ui.outline.ScopeEntry
import app.ui.outline.StackedListener
import app.util.LayoutHelpers
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.ui.activities.HedgingPointEditActivity
import com.seltania.lvxingzong.ui.share.LocationViewModel
import com.melody.map.baidu_compose.model.BDCameraPosition
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch in invoke, runAction and collectCertificates; first, second and third
 * are cast per branch, so a mismatched kind and argument set fails with ClassCastException.
 */
class DispatchLambda(
   val kind: Int,
   val first: Any?,
   val second: Any?,
   val third: Any?
) : Lambda<Any?>(0), () -> Any? {

   /**
    * Builds kind 16 with the arguments reordered: runAction reads the state from first, the action
    * from second and the context from third.
    */
   constructor(action: Function2<*, *, *>, context: Context, state: ObservedState<*>) : this(
      16,
      state,
      action,
      context
   )

   fun collectCertificates(): List<*>? {
      when (kind) {
         // When the cleaner returns null, the unfiltered input list is used. Every entry must be
         // an X509Certificate, or the map throws ClassCastException.
         21 -> {
            val cleaner = (first as CertificateHolder).chainCleaner
            val chain: List<*> = if (cleaner != null) {
               cleaner.clean(third as String, second as List<*>) ?: second as List<*>
            } else {
               second as List<*>
            }
            return (chain as Iterable<Certificate>).map { it as X509Certificate }
         }
         else -> {
            // This branch requires a cleaner (a null one throws here) and passes the request URL's
            // host with the peer certificates.
            val cleaner = (first as CertificateHolder).chainCleaner!!
            val peers = (second as CertificateSource).peerCertificates()
            return cleaner.clean((third as CertificateRequest).url.host, peers)
         }
      }
   }

   /**
    * Kinds 4–8, 10–12, 14–16 and 18 only run side effects through runAction and return Unit. Kind
    * 21 and any unknown kind go to collectCertificates.
    */
   override fun invoke(): Any? {
      return when (kind) {
         0 -> {
            val profile = (first as ObservedState<*>).value as Profile
            val builder = second as ProfileBuilder
            val context = builder.config.contextState.value as TaskContext
            val pair = StatePair(context, profile)
            val callbacks = third as ProfileCallbacks
            EmergencyContinuation(builder, profile, callbacks, pair)
         }
         1 -> {
            val content = (first as ObservedState<*>).value as Function4<Any?, Any?, Any?, Any?, Any?>
            val key = (second as ObservedState<*>).value as Function1<Any?, Any?>
            val count = ((third as () -> Any?).invoke() as Number).toInt()
            MatisseLayout(content, key, count)
         }
         2 -> {
            var result: Any? = null
            val node = first as StateFactory
            val rect = StateFactory.localRect(node, second as Measurement, third as () -> Bounds?)
            if (rect != null) {
               val viewport = node.responder as ContentViewport
               // Throws IllegalStateException while the viewport size is still zero.
               check(!SizeMath.isSame(viewport.viewportSize, 0L)) {
                  "Expected BringIntoViewRequester to not be used before parents are placed."
               }
               // The rect is shifted by the negated relocation offset, for example an offset of
               // (0, 40) moves it up by 40. The result stays null when no local rect exists.
               val offset = viewport.relocationOffset(viewport.viewportSize, rect)
               result = rect.translate(StreamConverter.offsetOf(-CircleDrawable.xOf(offset), -CircleDrawable.yOf(offset)))
            }
            result
         }
         3 -> {
            if ((first as FilterScope).anchors.confirmChange.invoke(MatisseMode.Expanded) as Boolean) {
               CoroutineLauncher.launch(second as BoundScope, null, 0, MatisseLaunch(third as FilterScope, null), 3)
            }
            // Returns true whether or not confirmChange allowed the launch.
            true
         }
         4, 5, 6, 7, 8 -> {
            this.runAction()
            Unit
         }
         9 -> {
            val cameraState = EventNotifier()
            // Throws if the context does not resolve to an activity.
            val activity = LayoutHelpers.findActivity(first as Context)!!
            val intent = activity.intent
            val snapshot: LocationSnapshot = (second as LocationViewModel).snapshot()
            val latitudeExtra = intent.getStringExtra("latitude")
            val friend = third as ResFriend?
            val friendLatitude = friend?.lastLatitude
            val location = snapshot.location
            val latitude = ChainCleaner.fallback(
               ChainCleaner.fallback(
                  ChainCleaner.fallback("39.9", (location?.latitude).toString()),
                  friendLatitude
               ),
               latitudeExtra
            ).toDouble()
            val longitudeExtra = intent.getStringExtra("longitude")
            val friendLongitude = friend?.lastLongitude
            val longitude = ChainCleaner.fallback(
               ChainCleaner.fallback(
                  ChainCleaner.fallback("116.393541", (location?.longitude).toString()),
                  friendLongitude
               ),
               longitudeExtra
            ).toDouble()
            // A new camera state is built on every call, with zoom 17.2 and zero tilt and
            // rotation.
            cameraState.setPosition(BDCameraPosition(LatLng(latitude, longitude), 17.2F, 0.0F, 0.0F))
            cameraState
         }
         10, 11, 12 -> {
            this.runAction()
            Unit
         }
         13 -> {
            val scope = first as BoundScope
            val sheet = second as FilterScope
            val job = CoroutineLauncher.launch(scope, null, 0, RefreshCoroutine(sheet, null), 3)
            val visible = third as DispatchQueueJob<*>
            // The branch's value is whatever onCompletion returns.
            job.onCompletion(false, true, OutlineView(2, sheet, visible))
         }
         14, 15, 16 -> {
            this.runAction()
            Unit
         }
         17 -> {
            val locationState = first as ObservedState<*>
            val current = (locationState.value as SelfLocationState).location
            val latitude: Double = if (current != null) {
               current.latitude
            } else {
               val info = (third as ObservedState<*>).value as ResUserInfo?
               info?.lastLatitude?.toDoubleOrNull()
                  ?: (second as LocationViewModel).snapshot().location?.latitude
                  ?: 0.0
            }
            val currentForLongitude = (locationState.value as SelfLocationState).location
            val longitude: Double = if (currentForLongitude != null) {
               currentForLongitude.longitude
            } else {
               val info = (third as ObservedState<*>).value as ResUserInfo?
               info?.lastLongitude?.toDoubleOrNull()
                  ?: (second as LocationViewModel).snapshot().location?.longitude
                  ?: 0.0
            }
            LatLng(latitude, longitude)
         }
         18 -> {
            this.runAction()
            Unit
         }
         19 -> {
            val classifier = (first as Supertyped).typeConstructor().classifier()
            if (classifier !is ClassifierRef) {
               throw KotlinNullException("Supertype not a class: $classifier", 2)
            }
            val superClass = ReflectionSupport.toJavaClass(classifier)
               ?: throw KotlinNullException("Unsupported superclass of ${second as JavaTypeRef}: $classifier", 2)
            val holder = third as TypeRefHolder
            // If the type is the Java superclass, its generic form comes from genericSuperclass.
            // Otherwise the same index is used in interfaces and genericInterfaces, which list
            // types in the same declared order.
            val sameSuperclass = holder.jClass.superclass == superClass
            val jClass = holder.jClass
            val genericSuperclass: Type? = if (sameSuperclass) {
               jClass.genericSuperclass
            } else {
               val index = jClass.interfaces.indexOf(superClass)
               if (index < 0) {
                  throw KotlinNullException(
                     "No superclass of ${second as JavaTypeRef} in Java reflection for $classifier",
                     2
                  )
               }
               jClass.genericInterfaces[index]
            }
            genericSuperclass!!
         }
         20 -> {
            val reader = first as ByteCodeReader
            val stream = second as ByteArrayInputStream
            val options = ((third as ByteCodeSource).components.owner as ClassMetadata).options
            (reader as ByteCodeDecoder).decode(stream, options)
         }
         // Both branches delegate; collectCertificates separates kind 21 from the rest.
         21 -> this.collectCertificates()
         else -> this.collectCertificates()
      }
   }

   fun runAction() {
      when (kind) {
         4 -> {
            val delegate = first as PassDelegate
            val layoutDelegate = delegate.layoutDelegate
            // Int.MAX_VALUE serves as the "not placed during this pass" marker, and the later loop
            // compares it with the saved order.
            layoutDelegate.nextPlaceOrder = 0
            // Remember each child's place order and mark it as not placed yet
            val children = layoutDelegate.node.childVector()
            val childCount = children.size
            if (childCount > 0) {
               val content = children.content
               var index = 0
               do {
                  val child = (content[index] as LayoutNode).layoutDelegate.passDelegate!!
                  child.previousPlaceOrder = child.placeOrder
                  child.placeOrder = Int.MAX_VALUE
                  if (child.usage == 2) {
                     child.usage = 3
                  }
               } while (++index < childCount)
            }
            delegate.forEachChildOwner(AlignmentActions.resetUsage)
            val lookahead = delegate.innerCoordinator().lookahead
            if (lookahead != null) {
               // Children inherit the parent's placingForAlignment only while placeChildren runs,
               // then it is cleared again.
               val placing = lookahead.placingForAlignment
               val childList = (third as NodeLayoutDelegate).node.childList()
               val size = childList.size
               for (index in 0 until size) {
                  val childLookahead = (childList[index] as LayoutNode).nodes.outer.findLookahead()
                  if (childLookahead != null) {
                     childLookahead.placingForAlignment = placing
                  }
               }
            }
            (second as LookaheadPlacer).measureResult().placeChildren()
            if (delegate.innerCoordinator().lookahead != null) {
               val childList = (third as NodeLayoutDelegate).node.childList()
               val size = childList.size
               for (index in 0 until size) {
                  val childLookahead = (childList[index] as LayoutNode).nodes.outer.findLookahead()
                  if (childLookahead != null) {
                     childLookahead.placingForAlignment = false
                  }
               }
            }
            // Children that were placed before but not during this pass are marked as not placed
            val placedChildren = delegate.layoutDelegate.node.childVector()
            val placedCount = placedChildren.size
            if (placedCount > 0) {
               val content = placedChildren.content
               var index = 0
               do {
                  val child = (content[index] as LayoutNode).layoutDelegate.passDelegate!!
                  val previous = child.previousPlaceOrder
                  val current = child.placeOrder
                  // A child whose order was already MAX_VALUE before the pass was already
                  // unplaced, so it is not marked again.
                  if (previous != current && current == Int.MAX_VALUE) {
                     child.markNotPlaced()
                  }
               } while (++index < placedCount)
            }
            delegate.forEachChildOwner(AlignmentActions.copyUsage)
         }
         5 -> {
            val view: View = first as ComposeHostView
            // Both registrations are removed, the view listener and the registry entry for the
            // same view.
            view.removeOnAttachStateChangeListener(second as OnAttachListener)
            val listener = third as ContainerListener
            AttachRegistry.holderFor(view).listeners.remove(listener)
         }
         6 -> {
            val measurables = first as List<*>
            val state = second as ConstraintState
            val collector = third as StackedListener
            for (index in measurables.indices) {
               val parentData = (measurables[index] as Producer).parentData()
               val entry = parentData as? ScopeEntry
               if (entry != null) {
                  val scope = ScopeBuilder(entry.ref.id)
                  entry.block.invoke(scope)
                  for (task in scope.tasks as ArrayList<(ConstraintState) -> Unit>) {
                     task.invoke(state)
                  }
               }
               // entry is added even when null, so the collector keeps one slot per measurable, in
               // the same order.
               collector.entries.add(entry)
            }
         }
         7 -> {
            (first as Function2<Any?, Any?, Any?>).invoke(
               ProfileRole.VIP,
               SettingsLauncher(third as Context, 3)
            )
            (second as BooleanState).setVisible(false)
         }
         8 -> {
            val launcher = first as PickerLauncher
            // toInt throws NumberFormatException when the resolved text is not numeric.
            val id = ChainCleaner.fallback("0", second as String).toInt()
            val form: ObservedState<*> = third as DispatchQueueJob<*>
            val name = (form.value as FormData).name
            val latitude = (form.value as FormData).latitude
            val longitude = (form.value as FormData).longitude
            val radius = (form.value as FormData).radius
            launcher.launch(HedgingPointMapData(id, radius, name, latitude, longitude), null)
         }
         10 -> (first as Function2<Any?, Any?, Any?>).invoke(
            ProfileRole.VIP,
            NavigateAction(second as String, third as Context)
         )
         11 -> {
            val context = first as Context
            val intent = Intent(context, HedgingPointEditActivity::class.java)
            val point = second as ResHedgingPoint
            val userId = third as String
            // Both extras are passed as strings.
            intent.putExtra("id", point.id.toString())
            intent.putExtra("userId", userId)
            context.startActivity(intent)
         }
         12 -> CoroutineLauncher.launch(
            first as BoundScope,
            null,
            0,
            SaveInviteQrCodeCoroutine(second as Context, third as Picture, null),
            3
         )
         14 -> {
            val userId = first as String
            // Skips the empty string and the literal text "null".
            if (userId != "null" && userId.isNotEmpty()) {
               println("userId: $userId")
               val context = second as Context
               val intent = Intent(context, third as Class<*>)
               intent.putExtra("userId", userId)
               context.startActivity(intent)
            }
         }
         // checkSelfPermission returns 0 (PERMISSION_GRANTED) when already granted, so the picker
         // opens directly. Otherwise the permission launcher asks for READ_CONTACTS.
         15 -> if (ContextCompat.checkSelfPermission(
               first as Context,
               "android.permission.READ_CONTACTS"
            ) == 0
         ) {
            (second as PickerLauncher).launch(null, null)
         } else {
            (third as PickerLauncher).launch("android.permission.READ_CONTACTS", null)
         }
         16 -> (second as Function2<Any?, Any?, Any?>).invoke(
            ProfileRole.VIP,
            InviteMenuAction(third as Context, first as ObservedState<*>, 0)
         )
         else -> {
            (first as () -> Any?).invoke()
            (second as MatisseTopBarViewState).onBucketSelected.invoke(third as MediaBucket)
         }
      }
   }
}
