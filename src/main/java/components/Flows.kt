/*
 * Lays out one full-screen guide page as a white column: fixed spacing on top, then title and
 * subtitle, then the picture taking all spare height, then a fixed-height slot at the bottom.
 * Because only the picture has weight, the text and bottom slot keep their sizes and the picture
 * alone shrinks on short screens.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Flows {
    /**
     * One page of the first-run guide: title, subtitle and the page's picture, with the optional
     * bottom content (the last page's button) under it.
     */
    @Composable
    fun GuideItem(
        title: String,
        subtitle: String,
        iconRes: Int,
        bottomContent: (@Composable () -> Unit)? = null
    ) {
        // systemBarsPadding keeps the text and bottom content clear of the status and navigation
        // bars.
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).systemBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(72.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The subtitle uses a fixed grey and the page a fixed white, so neither follows the
            // theme's colours.
            Text(text = subtitle, color = Color(0xFF666666), fontSize = 16.sp)
            // ContentScale.Fit scales the picture to fit whole inside its area without cropping,
            // which can leave empty space at the sides or above and below. The title also serves
            // as its content description.
            Image(
                painter = painterResource(iconRes),
                contentDescription = title,
                modifier = Modifier.fillMaxWidth().weight(1f).padding(32.dp),
                contentScale = ContentScale.Fit
            )
            // The 120dp box is laid out even when bottomContent is null, so pages with and without
            // a button give the picture the same height.
            Box(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                bottomContent?.invoke()
            }
        }
    }
}
