package app.threading

import config.ConfigData

/**
 * 工厂类 - 创建配置对象
 */
class ConfigFactory(
    private val kind: Int
) : Function1<ConfigKey, ConfigData> {
    companion object {
        val instance = ConfigFactory(0)
    }

    override fun invoke(it: ConfigKey): ConfigData {
        return when (kind) {
            // Kind 0 builds an unbounded default that starts at 0, has limit Int.MAX_VALUE and is
            // enabled.
            0 -> ConfigData().apply {
                start = 0
                limit = Int.MAX_VALUE
                offset = 0
                value = ConfigData.DEFAULT_VALUE
                enabled = true
            }
            else -> ConfigData.create()
        }
    }
}
