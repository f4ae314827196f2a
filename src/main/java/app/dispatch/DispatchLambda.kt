/*
 * Packs a dozen UI actions into one zero-argument function object, chosen by the integer kind and
 * fed by three untyped slots. invoke either builds a value itself (a map camera state for kind 9,
 * a completion handle for 13, a LatLng for 17) or hands off to runAction, which only causes
 * effects: launching activities, result launchers or coroutines, and calling callbacks. Each
 * caller must pair a kind with arguments of the types that branch casts to, since nothing checks
 * them beforehand.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Picture
import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import app.dialog.BooleanState
import app.fence.ui.FormData
import app.fence.ui.NavigateAction
import com.seltania.lvxingzong.ui.share.FriendViewModel
import app.follow.RefreshCoroutine
import app.invite.SaveInviteQrCodeCoroutine
import app.launcher.SettingsLauncher
import app.auth.LocationState
import app.login.HedgingPointMapData
import app.ui.map.MapCameraState
import app.media.MatisseTopBarViewState
import app.media.MediaBucket
import app.login2.LoginMode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.share.SelfLocationState
import app.support.ChainCleaner
import app.support.CoroutineLauncher
import androidx.activity.result.ActivityResultLauncher
import app.ui.home.InviteMenuAction
import app.ui.outline.OutlineView
import app.util.LayoutHelpers
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResHedgingPoint
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.ui.activities.HedgingPointEditActivity
import com.seltania.lvxingzong.ui.share.LocationViewModel
import com.melody.map.baidu_compose.model.BDCameraPosition
import app.map.setPosition
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * kind selects the branch in invoke and runAction; first, second and third
 * are cast per branch, so a mismatched kind and argument set fails with ClassCastException.
 */
class DispatchLambda(
   val kind: Int,
   val first: Any?,
   val second: Any?,
   val third: Any?
) : Lambda<Any?>(0), () -> Any? {

   /**
    * Routes to kind 16 and reorders the arguments to fit that branch's casts: the state becomes
    * first, the two-argument action second and the context third.
    */
   constructor(action: Function2<*, *, *>, context: Context, state: State<*>) : this(
      16,
      state,
      action,
      context
   )


   /**
    * Kinds 7, 8, 10–12, 14–16 and 18 only run side effects through runAction and return Unit.
    * Any unknown kind runs runAction's last branch.
    */
   override fun invoke(): Any? {
      return when (kind) {
         7, 8 -> {
            this.runAction()
            Unit
         }
         9 -> {
            val cameraState = MapCameraState()
            // The non-null assertion throws NullPointerException when no activity can be found
            // from the given context.
            val activity = LayoutHelpers.findActivity(first as Context)!!
            val intent = activity.intent
            // The snapshot is read once here, and both coordinates below come from this same
            // snapshot.
            val snapshot: LocationState = (second as LocationViewModel).snapshot()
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
            // Longitude follows the same nesting as latitude, with its own literal default and the
            // matching extra and friend field.
            val longitude = ChainCleaner.fallback(
               ChainCleaner.fallback(
                  ChainCleaner.fallback("116.393541", (location?.longitude).toString()),
                  friendLongitude
               ),
               longitudeExtra
            ).toDouble()
            cameraState.setPosition(BDCameraPosition(LatLng(latitude, longitude), 17.2F, 0.0F, 0.0F))
            cameraState
         }
         10, 11, 12 -> {
            this.runAction()
            Unit
         }
         13 -> {
            val scope = first as CoroutineScope
            val sheet = second as FriendViewModel
            // Starts the refresh coroutine in the caller's scope. The value of this branch is
            // whatever onCompletion returns for the job, with the sheet and the visibility state
            // passed to the handler.
            val job = CoroutineLauncher.launch(scope, null, 0, RefreshCoroutine(sheet, null), 3)
            val visible = third as MutableState<*>
            job.onCompletion(false, true, OutlineView(2, sheet, visible))
         }
         14, 15, 16 -> {
            this.runAction()
            Unit
         }
         17 -> {
            val locationState = first as State<*>
            val current = (locationState.value as SelfLocationState).location
            val latitude: Double = if (current != null) {
               current.latitude
            } else {
               val info = (third as State<*>).value as ResUserInfo?
               info?.lastLatitude?.toDoubleOrNull()
                  ?: (second as LocationViewModel).snapshot().location?.latitude
                  ?: 0.0
            }
            // The state is read again for longitude, so each coordinate walks its own chain.
            // Latitude and longitude can therefore come from different sources.
            val currentForLongitude = (locationState.value as SelfLocationState).location
            val longitude: Double = if (currentForLongitude != null) {
               currentForLongitude.longitude
            } else {
               val info = (third as State<*>).value as ResUserInfo?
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
         else -> { this.runAction(); Unit }
      }
   }

   fun runAction() {
      when (kind) {
         // The callback runs before the dialog is hidden.
         7 -> {
            (first as Function2<Any?, Any?, Any?>).invoke(
               LoginMode.VIP,
               SettingsLauncher(third as Context, 3)
            )
            (second as BooleanState).setVisible(false)
         }
         8 -> {
            val launcher = first as ActivityResultLauncher<Any?>
            // toInt throws NumberFormatException if the result is not an integer string.
            val id = ChainCleaner.fallback("0", second as String).toInt()
            val form: State<*> = third as MutableState<*>
            // Each field read calls form.value again, so every field comes from the value current
            // at that moment.
            val address = (form.value as FormData).address
            val latitude = (form.value as FormData).latitude
            val longitude = (form.value as FormData).longitude
            val scope = (form.value as FormData).scope
            // In the map data, longitude is passed before latitude, which is the reverse of the
            // order they were read.
            launcher.launch(HedgingPointMapData(id, scope, longitude, latitude, address), null)
         }
         10 -> (first as Function2<Any?, Any?, Any?>).invoke(
            LoginMode.VIP,
            NavigateAction(second as String, third as Context)
         )
         11 -> {
            val context = first as Context
            val intent = Intent(context, HedgingPointEditActivity::class.java)
            val point = second as ResHedgingPoint
            val userId = third as String
            // The numeric id is sent as a string extra, next to the string userId.
            intent.putExtra("id", point.id.toString())
            intent.putExtra("userId", userId)
            context.startActivity(intent)
         }
         12 -> CoroutineLauncher.launch(
            first as CoroutineScope,
            null,
            0,
            SaveInviteQrCodeCoroutine(second as Context, third as Picture, null),
            3
         )
         14 -> {
            val userId = first as String
            // Skips the launch when userId is empty or is the literal text "null"; println writes
            // to standard output only.
            if (userId != "null" && userId.isNotEmpty()) {
               println("userId: $userId")
               val context = second as Context
               val intent = Intent(context, third as Class<*>)
               intent.putExtra("userId", userId)
               context.startActivity(intent)
            }
         }
         // A result of 0 is PackageManager.PERMISSION_GRANTED. When granted, the picker launcher
         // starts with null input; otherwise the third launcher requests READ_CONTACTS.
         15 -> if (ContextCompat.checkSelfPermission(
               first as Context,
               "android.permission.READ_CONTACTS"
            ) == 0
         ) {
            (second as ActivityResultLauncher<Any?>).launch(null, null)
         } else {
            (third as ActivityResultLauncher<Any?>).launch("android.permission.READ_CONTACTS", null)
         }
         // The argument order matches the secondary constructor, which puts State first, the
         // action second and Context third.
         16 -> (second as Function2<Any?, Any?, Any?>).invoke(
            LoginMode.VIP,
            InviteMenuAction(third as Context, first as State<ResUserInfo?>, 0)
         )
         else -> {
            (first as () -> Any?).invoke()
            (second as MatisseTopBarViewState).onBucketSelected.invoke(third as MediaBucket)
         }
      }
   }
}
