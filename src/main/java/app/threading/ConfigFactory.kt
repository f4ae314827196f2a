package app.threading

import androidx.constraintlayout.core.state.Dimension
import androidx.constraintlayout.core.state.State

/**
 * 工厂类 - 创建配置对象
 */
class ConfigFactory(
    private val kind: Int
) : Function1<State, Dimension> {
    companion object {
        private val instance = ConfigFactory(0)
        fun getInstance() = instance
    }

    override fun invoke(it: State): Dimension {
        return when (kind) {
            // Kind 0 is Dimension.fillToConstraints: a suggested spread dimension, unbounded
            // (min 0, max Int.MAX_VALUE).
            0 -> Dimension.createSuggested(Dimension.SPREAD_DIMENSION)
            else -> Dimension.createWrap()
        }
    }
}
