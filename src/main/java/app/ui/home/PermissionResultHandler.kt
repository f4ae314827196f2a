/*
 * Permission callback whose behaviour depends on a private mode that the two public constructors
 * set. Mode 0 handles a request result: a grant launches the launcher with no input, and a denial
 * shows a dialog whose confirm action is InviteMenuClick with code 2. Mode 1 checks the fine
 * location permission, requests it when it is missing and returns the check result. When the
 * dialog state is null, no dialog appears in either mode.
 */
package app.ui.home

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher
import app.dialog.ConfirmDialogState
import app.invite.InviteMenuClick

internal class PermissionResultHandler private constructor(
    private val mode: Int,
    private val context: Context,
    private val dialogs: ConfirmDialogState?,
    private val permissionLauncher: ActivityResultLauncher<Any?>,
) : (Boolean) -> Any {

    /** Checks the fine location permission and returns whether it is already granted. */
    constructor(context: Context, dialogs: ConfirmDialogState?, permissionLauncher: ActivityResultLauncher<Any?>) :
        this(1, context, dialogs, permissionLauncher)

    /** Handles a permission result: launches on grant, otherwise points the user to the settings. */
    constructor(permissionLauncher: ActivityResultLauncher<Any?>, dialogs: ConfirmDialogState?, context: Context) :
        this(0, context, dialogs, permissionLauncher)

    override fun invoke(p1: Boolean): Any {
        when (mode) {
            0 -> {
                if (p1) {
                    permissionLauncher.launch(null, null)
                } else {
                    dialogs?.show("提示", "请打开联系人权限", 0, "去设置", "取消", null, null, null, InviteMenuClick(context, 2))
                }
                return Unit
            }
            else -> {
                // Read before any request is made, so the returned value is the state at call
                // time, not the outcome of a request started here.
                val granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                // With p1 true the user first sees an explanation whose confirm action hands the
                // launcher to LauncherAction with code 19; with p1 false the request goes out
                // directly.
                if (p1 && !granted) {
                    dialogs?.show(
                        "温馨提示",
                        "为了保障您的定位、查看轨迹等功能的正常使用，请允许我们获取您的手机位置信息权限",
                        0,
                        "去授权",
                        "暂不授权",
                        null,
                        null,
                        null,
                        LauncherAction(permissionLauncher, 19)
                    )
                } else if (!granted) {
                    permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION", null)
                }
                return granted
            }
        }
    }
}
