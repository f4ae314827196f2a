/*
 * Renders one guide page for each pager index. Pages 0 to 2 show Flows.GuideItem with a fixed
 * title, subtitle and icon. Page 2 also gets bottom content built from the pager state, loading
 * flag, context and view model. The loading indicator check runs after the page, whatever the
 * index.
 */
package guide

import android.content.Context
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel
import components.Flows
import androidx.compose.foundation.pager.PagerState
import app.message.ui.ScreenContentLambda
import widget.LoadingViews

internal class GuidePageContent(
    private val pagerState: PagerState,
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: GreetingViewModel
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: PagerScope,
        page: Int
    ) {
        // Indexes outside 0..2 draw no guide item but still reach the loading check below.
        when (page) {
            0 -> {
                Flows.GuideItem(
                    "前沿定位魔法", "轻松查看TA的实时位置",
                    iconRes = R.mipmap.icon_guide_one
                )
            }

            1 -> {
                Flows.GuideItem(
                    "运动轨迹",
                    "掌握TA的历史位置动向",
                    iconRes = R.mipmap.icon_guide_two
                )
            }

            2 -> {
                Flows.GuideItem(
                    "一键求助",
                    "一键紧急呼救，为TA安全护航",
                    iconRes = R.mipmap.icon_guide_three,
                    bottomContent =
                        ScreenContentLambda(
                            pagerState,
                            state,
                            context,
                            viewModel,
                            6
                        )
                )
            }
        }
        // state 为 true 时展示加载指示
        if (state.value) {
            // Reading state.value in the condition makes this content recompose when the flag
            // changes, so the indicator appears and disappears with it.
            LoadingViews.showLoadingIndicator()
        }
    }

}
