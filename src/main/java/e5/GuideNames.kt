/*
 * This file lays out a permission-guide card as a row. The title and explanation take the width
 * that remains, and an optional trailing composable sits at the right end. L is plain equality
 * through ==, so two nulls are equal.
 */
package e5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import o0.call

/*
 * R8's merged static class as landania/GuideLambda kind 6 calls it: Intrinsics.areEqual (L), and
 * the permission guide's card (f): a title over its explanation, tapping it runs [onClick] when
 * there is one, and a [trailing] control (the notification switch) sits at its end.
 */
fun b_2.L(first: Any?, second: Any?): Boolean = first == second

/**
 * trailing is cast without a check, and a null trailing simply leaves the slot empty. changed and
 * default do not affect the layout.
 */
@Suppress("UNCHECKED_CAST")
fun b_2.f(
    title: String, body: String, onClick: (() -> Unit)?, trailing: ComposableLambda?,
    composer: Composer, changed: Int, default: Int,
) = composer.call {
    // clickable is added only for a non-null onClick. A card without one therefore gets no ripple
    // and no click semantics.
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take whatever width the trailing control leaves. Long text
        // wraps instead of pushing the control off the row.
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            // 60% alpha black over a light surface gives the explanation a softer grey than the
            // title.
            Text(body, fontSize = 13.sp, color = Color(0f, 0f, 0f, 0.6f), lineHeight = 18.sp)
        }
        (trailing as (@Composable () -> Unit)?)?.invoke()
    }
}
