package com.king.ultraswiperefresh.indicator.classic

// Stand-in of UltraSwipeRefresh's classic indicators (see com.king.ultraswiperefresh.UltraSwipeRefresh).

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.UltraSwipeRefreshState

@Composable
fun ClassicRefreshHeader(state: UltraSwipeRefreshState) {
    Text(if (state.isRefreshing) "正在刷新..." else "下拉可以刷新", Modifier.padding(8.dp), Color.Gray, 12.sp)
}

@Composable
fun ClassicRefreshFooter(state: UltraSwipeRefreshState) {
    Text(if (state.isLoading) "正在加载..." else "上拉加载更多", Modifier.padding(8.dp), Color.Gray, 12.sp)
}
