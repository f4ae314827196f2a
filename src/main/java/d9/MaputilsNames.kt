/*
 * Each object holds one default settings instance in a static field, created on first access and
 * shared by every reader.
 */
package d9

import app.ui.map.MapProperties
import app.ui.map.MapUiSettings

/** baidu_compose's MapProperties and MapUiSettings, the project's copy in app.ui.map, and their defaults (b_2.a, d_2.a). */
object b_2 {
    @JvmField val a = MapProperties()
}

object d_2 {
    @JvmField val a = MapUiSettings()
}
