/*
 * Reads and writes DiskLruCache's private hasJournalErrors flag through reflection. The field is
 * looked up and made accessible on every access.
 */
package b4

import okhttp3.internal.cache.DiskLruCache

/** R8's name for okhttp's DiskLruCache and its private hasJournalErrors flag (k). */
var DiskLruCache.k: Boolean
    get() = journalErrors().getBoolean(this)
    set(value) = journalErrors().setBoolean(this, value)

private fun journalErrors() = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }
