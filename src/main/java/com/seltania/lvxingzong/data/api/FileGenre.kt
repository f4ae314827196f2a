/*
 * Enum pairing each file genre with its lowercase plural type string.
 */
package com.seltania.lvxingzong.data.api

enum class FileGenre(val type: String) {
    Pictures("pictures"),
    Videos("videos"),
    Attachments("attachments")
}
