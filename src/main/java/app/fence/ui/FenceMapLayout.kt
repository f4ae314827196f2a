/*
 * Lays out the electronic fence screen as a column: a radius slider with meter labels, a map with
 * a fixed centre pin and a circle sized by the slider, a one-line address row, and a scrolling
 * list of nearby places. All values live in MutableState objects the caller owns; this code reads
 * them and writes back only on user input, and it never fills markers or search results itself.
 * Tapping a nearby place or a search result sets the selected place and the address. When
 * showResultsState is true, a full-size white results list is drawn over everything else.
 */
package app.fence.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResSearchLocationItem
import app.common.BottomSpacer
import app.ui.map.MapCameraState
import app.ui.map.MapUiSettings

// 电子围栏页面内容：半径滑块、地图、当前地址和附近位置列表；显示搜索结果时结果列表覆盖在最上层
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.FenceMapLayout(
    sliderState: MutableFloatState,
    mapView: MapCameraState,
    addressState: MutableState<String>,
    markers: MutableState<List<PoiInfoData>>,
    selectedState: MutableState<PoiInfoData?>,
    showResultsState: MutableState<Boolean>,
    searchResultsState: MutableState<ArrayList<ResSearchLocationItem>>,
    mapUiState: MutableState<String>
) {
    // The outer Box stacks its children, so the search result column declared after the main
    // column is drawn on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
                Text(
                    "设置区域范围",
                    modifier = Modifier.padding(horizontal = 15.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                // steps = 6 adds six stops between the ends, giving eight positions spaced (1000 -
                // 300) / 7 = 100 apart: 300, 400, …, 1000. The change lambda is remembered without
                // keys, so the Slider receives the same instance on every recomposition.
                Slider(
                    value = sliderState.floatValue,
                    // 拖动时把新值写回状态
                    onValueChange = remember { { newValue: Float -> sliderState.floatValue = newValue } },
                    modifier = Modifier.height(40.dp).padding(horizontal = 20.dp, vertical = 0.dp),
                    valueRange = 300f..1000f, // 设定区域范围
                    steps = 6,
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = MaterialTheme.colorScheme.primary,
                        activeTickColor = Color.White,
                        inactiveTrackColor = Color(0xFFDDDDDD),
                        inactiveTickColor = Color.White
                    )
                )

                // 刻度文字：300米到1000米，每100米一个
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // There are eight labels, one per slider position. Each gets weight 1f, so
                    // they split the row equally and SpaceBetween leaves no space to distribute.
                    for (meters in 300..1000 step 100) {
                        Text(
                            "${meters}米",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                            fontSize = 10.sp,
                            letterSpacing = 0.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // This weight(1f) and the one on the nearby list below split the height left after the
            // fixed rows equally between map and list.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                MapView(
                    modifier = Modifier.matchParentSize(),
                    repository = mapView,
                    uiSettings = MapUiSettings(true, false, false, false)
                ) {
                    // Reading sliderState.floatValue inside this content makes it recompose when
                    // the slider moves, so the circle follows the chosen radius.
                    FenceCircle(mapView, sliderState.floatValue)
                }
                // 地图中心的定位标记
                Image(
                    bitmap = ImageBitmap.imageResource(R.mipmap.map_marker),
                    contentDescription = "",
                    modifier = Modifier.size(30.dp).align(Alignment.Center)
                )
            }

            // 当前地址
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 15.dp, vertical = 8.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.location_fill),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp).offset(y = 0.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    addressState.value,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Spacer(modifier = Modifier.height(6.dp))
            Text(
                "附近位置",
                modifier = Modifier.padding(horizontal = 20.dp),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(6.dp))

            // clip comes before background so the white fill takes the rounded shape, and
            // verticalScroll is applied last so the content scrolls inside that clipped area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(16))
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
            ) {
                // Picking a nearby place updates only the selection and the address; unlike a
                // search result, it leaves mapUiState and the overlay untouched.
                markers.value.forEach { item ->
                    PoiItem(data = item, onClick = {
                        selectedState.value = item
                        addressState.value = item.desc
                    })
                }
            }
            BottomSpacer()
        }

        // 搜索结果覆盖在地图和列表之上
        if (showResultsState.value) {
            // Its scroll state is remembered only while the overlay is shown, so hiding and
            // reshowing it starts again from the top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
            ) {
                searchResultsState.value.forEach {
                    // A PoiInfoData is rebuilt from each search item on every recomposition, so
                    // results can share PoiItem with the nearby list.
                    val item = PoiInfoData(
                        it.name,
                        it.address,
                        it.latitude,
                        it.longitude
                    )
                    // Choosing a result also writes its title into mapUiState and clears
                    // showResultsState, which removes this overlay on the next recomposition.
                    PoiItem(data = item, onClick = {
                        selectedState.value = item
                        addressState.value = item.desc
                        mapUiState.value = item.title
                        showResultsState.value = false
                    })
                }
                // An empty result list still keeps the overlay up, showing only the empty message
                // instead of revealing the map.
                if (searchResultsState.value.isEmpty()) {
                    showEmptyState(message = "没有搜索到数据")
                }
            }
        }
    }
}
