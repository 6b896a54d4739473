/*
 * Implements FontScaler over two paired float tables of equal length, neither empty. Each
 * conversion passes the input and both tables to i_2.d, with the table order reversed between
 * directions. Equality, hashing and toString go by array contents, so converters built from equal
 * tables compare equal.
 */
package app.fontscale

import io.sentry.hints.i_2

class FontScaleConverter internal constructor(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : FontScaler {
    init {
        // Throws IllegalArgumentException at construction if the lengths differ or are zero, so
        // every index has a partner.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * toDpValues is the source table and fromSpValues the target, the mirror of spToDp.
     */
    override fun dpToSp(dp: Float): Float = i_2.d(dp, toDpValues, fromSpValues)

    override fun spToDp(sp: Float): Float = i_2.d(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) return false

        // contentEquals compares elements, whereas == on FloatArray compares references.
        if (!fromSpValues.contentEquals(other.fromSpValues)) return false
        if (!toDpValues.contentEquals(other.toDpValues)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        // Combines both content hashes with multiplier 31, consistent with equals.
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
}
