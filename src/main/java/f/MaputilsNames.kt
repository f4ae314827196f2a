package f

/** R8's name for ActivityResultContracts.StartActivityForResult. */
typealias g_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
