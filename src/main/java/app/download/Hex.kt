/*
 * Builds the string two characters per byte, high nibble first, from DownloadCache's digit table.
 */
package app.download

/** Lowercase hex of these bytes. */
internal fun ByteArray.toHex(): String {
    val out = StringBuilder(size * 2)
    for (b in this) {
        // Masking with 15 after the shift drops the sign bits, so negative bytes still index 0 to
        // 15.
        out.append(DownloadCache.HEX_DIGITS[(b.toInt() shr 4) and 15]).append(DownloadCache.HEX_DIGITS[b.toInt() and 15])
    }
    return out.toString()
}
