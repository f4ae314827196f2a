package d9

import app.ui.map.MapProperties
import app.ui.map.MapUiSettings

/** baidu_compose's MapProperties (a_2) and MapUiSettings (c_2), the project's copy in app.ui.map, and their defaults (b_2.a, d_2.a). */
typealias a_2 = MapProperties
typealias c_2 = MapUiSettings

object b_2 {
    @JvmField val a = MapProperties()
}

object d_2 {
    @JvmField val a = MapUiSettings()
}
