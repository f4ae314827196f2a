package base

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import util.CircleComposables

/** The activity's ElectronicFenceViewModel, through its Hilt factory. */
@Composable
fun electronicFenceViewModel(): ElectronicFenceViewModel = viewModel()

/** The Activity this Context belongs to, or null. */
fun Context.findActivity(): Activity? = CircleComposables.findActivity(this)
