package f

import androidx.activity.result.contract.ActivityResultContracts

/** R8's merged contract class, kind 0: activity's RequestPermission (one permission, granted or not). */
fun f_2(kind: Int) = ActivityResultContracts.RequestPermission()
