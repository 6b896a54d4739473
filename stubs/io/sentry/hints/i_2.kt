// Stand-in for io.sentry.hints.i_2, an obfuscated name (R8-merged font-scale table lookup) that no served
// library has. Hands on to Compose's FontScaleConverterTable, which does the same lookup and interpolation.
package io.sentry.hints

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

object i_2 {
    /** Looks [value] up in [from] and interpolates the matching value in [to]. */
    @JvmStatic
    fun d(value: Float, from: FloatArray, to: FloatArray): Float = FontScaleConverterTable(from, to).convertSpToDp(value)
}
