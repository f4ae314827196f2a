/*
 * Builds the messages page as a tab row over the keys of messageTypeNames, with the screen for the
 * selected key below it. The selected index is the only state, and a tab click just rewrites it.
 */
package app.friend.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * MessagesActivity's body: one tab per kind of notice (messageTypeNames), each showing
 * showMessageScreen for its genre.
 */
@Composable
fun MessagesRoute() {
    // The map's key order sets the tab order, and index 0 is read right away, so the map needs at
    // least one type.
    val types = messageTypeNames.keys.toList()
    val selected = remember { mutableIntStateOf(0) }
    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        TabRow(selectedTabIndex = selected.intValue) {
            types.forEachIndexed { index, type ->
                Tab(
                    selected = index == selected.intValue,
                    onClick = { selected.intValue = index },
                    text = { Text(messageTypeNames.getValue(type)) }
                )
            }
        }
        // Keying on the selected type gives each tab its own composition group, so state
        // remembered inside showMessageScreen is dropped and rebuilt when the tab changes instead
        // of carrying over to another genre.
        key(types[selected.intValue]) { showMessageScreen(types[selected.intValue]) }
    }
}
