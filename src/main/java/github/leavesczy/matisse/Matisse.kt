/*
 * Defines the picker's request and result types. MediaType selects what is listed, ImageEngine
 * draws a resource, and Matisse ties both to a selection limit. MediaResource is the parcelable
 * item that comes back. Because MediaResource writes and reads its fields in one fixed order, its
 * two lists must change together.
 */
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

/** One picked item. */
class MediaResource(
    @JvmField val id: Long,
    @JvmField val bucketId: String,
    @JvmField val bucketName: String,
    @JvmField val uri: Uri,
    @JvmField val path: String,
    @JvmField val name: String,
    @JvmField val mimeType: String,
) : Parcelable {
    /**
     * Nothing written holds a file descriptor, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is id, bucketId, bucketName, uri, path, name, mimeType, and reading must
        // follow it exactly. Moving one field on either side shifts every read after it.
        dest.writeLong(id); dest.writeString(bucketId); dest.writeString(bucketName); dest.writeParcelable(uri, flags)
        dest.writeString(path); dest.writeString(name); dest.writeString(mimeType)
    }

    companion object CREATOR : Parcelable.Creator<MediaResource> {
        /**
         * Every string is read with !!, so a parcel carrying a null string throws here.
         * writeToParcel only writes the non-null constructor values, so its own output reads back.
         */
        override fun createFromParcel(p: Parcel) = MediaResource(
            p.readLong(), p.readString()!!, p.readString()!!,
            p.readParcelable(Uri::class.java.classLoader, Uri::class.java)!!,
            p.readString()!!, p.readString()!!, p.readString()!!,
        )

        /**
         * Returns a null-filled array of the requested size for Parcel to populate.
         */
        override fun newArray(size: Int) = arrayOfNulls<MediaResource>(size)
    }
}
