/*
 * Turns a tap on annotated agreement text into opening the linked page. The click reads the
 * annotation at the tapped offset and passes its URL to openWebPage, which tries the app's own web
 * page before a browser.
 */
package agreement

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString

/** Kind 1: a click on the agreement text opens the page under the "URL" annotation it hit. */
class AnnotatedTextClick(private val text: AnnotatedString, private val context: Context, private val kind: Int) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Start and end are both the offset, so only a URL annotation covering that character
        // counts, and a tap on plain text opens nothing.
        val url = text.getStringAnnotations("URL", offset, offset).firstOrNull()?.item ?: return
        openWebPage(context, url)
    }
}

/** Opens [url] in the app's web page (the action the one-key login page uses too), else in a browser. */
fun openWebPage(context: Context, url: String) {
    val intent = Intent("com.seltania.lvxingzong.webview").setPackage(context.packageName).putExtra("url", url)
    try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
