package github.leavesczy.matisse

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable

/*
 * The API of the Matisse picker as the app calls it (github.leavesczy.matisse is not served here;
 * the picker's screen is internal.MatisseActivity, and preview/, ui/media, app/media, app/matisse
 * hold the project's copy of its parts).
 */

/** What the picker lists. Java callers read the objects through their field `a`. */
sealed class MediaType {
    object ImageOnly : MediaType() { @JvmField val a: ImageOnly = this }
    object VideoOnly : MediaType() { @JvmField val a: VideoOnly = this }
    object ImageAndVideo : MediaType() { @JvmField val a: ImageAndVideo = this }
}

/** Draws a resource: a (thumbnail in the grid) and b (full image in the preview). */
interface ImageEngine {
    @Composable fun a(mediaResource: MediaResource)
    @Composable fun b(mediaResource: MediaResource)
}

/** The picker's request: at most [maxSelectable] items of [mediaType]. */
class Matisse(
    @JvmField val maxSelectable: Int,
    @JvmField val imageEngine: ImageEngine,
    @JvmField val mediaType: MediaType,
    @JvmField val singleMediaType: Boolean,
)

/**
 * One picked item. The fields keep the names the callers read: a id, b bucket id, c bucket name,
 * d uri, e path, f name, g mime type.
 */
class MediaResource(
    @JvmField val a: Long,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: Uri,
    @JvmField val e: String,
    @JvmField val f: String,
    @JvmField val g: String,
) : Parcelable {
    val uri: Uri get() = d
    val path: String get() = e

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(a); dest.writeString(b); dest.writeString(c); dest.writeParcelable(d, flags)
        dest.writeString(e); dest.writeString(f); dest.writeString(g)
    }

    companion object CREATOR : Parcelable.Creator<MediaResource> {
        override fun createFromParcel(p: Parcel) = MediaResource(
            p.readLong(), p.readString()!!, p.readString()!!,
            p.readParcelable(Uri::class.java.classLoader, Uri::class.java)!!,
            p.readString()!!, p.readString()!!, p.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaResource>(size)
    }
}
