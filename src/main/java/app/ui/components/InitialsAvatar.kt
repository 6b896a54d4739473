/*
 * Draws an avatar. When imageUrl is present, it shows the image through r_2.b. Otherwise it shows
 * a box filled with one of eight fixed colors, holding up to two uppercase initials. The color
 * comes from a hash of handle, so a handle always maps to the same color. The initials come from
 * displayName, or from handle when P4.n_2.g0 holds for displayName. render does the work and
 * finally stores an InitialsAvatarRestart with the same arguments in the scope from composer.r().
 */
package app.ui.components

import N.L4_2
import N.U4_2
import R.k0_2
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import k0.K
import k0.t_2
import y2.r_2
import java.util.Locale
import java.util.regex.Pattern

object InitialsAvatar {

    /**
     * The handle hash indexes this list, so reordering or resizing it changes the color of every
     * avatar.
     */
    @JvmField
    val avatarColors: List<*>

    /** The composable call (AppUtilsKt, ScreenBlocks): [render] with the current composer. */
    @androidx.compose.runtime.Composable
    operator fun invoke(handle: String, displayName: String, imageUrl: String?, size: Int, modifier: Modifier = d0.n_2.b) =
        render(handle, displayName, imageUrl, size, modifier, androidx.compose.runtime.currentComposer, 0, 0)

    /**
     * changed carries the caller's per-argument bits. Bit 0x10 of defaults marks modifier as
     * omitted. invoke passes 0 for both, so every argument is checked through the composer.
     */
    @JvmStatic
    fun render(
        handle: String,
        displayName: String,
        imageUrl: String?,
        size: Int,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.T(-1757147892)
        // Each argument has a slot: 4, 32, 256, 2048 or 16384 when composer.f or composer.d
        // reports a difference, and 2, 16, 128, 1024 or 8192 otherwise. A slot the caller already
        // filled is kept.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(handle)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.f(displayName)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.f(imageUrl)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.d(size)) 2048 else 1024
        }
        val modifierDefault = defaults and 0x10
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            // An omitted modifier fills its slot with 0x6000. The passed value is replaced by
            // d0.n_2.b before any use.
            dirty = dirty or 0x6000
            currentModifier = modifier
        } else if ((changed and 0x6000) == 0) {
            currentModifier = modifier
            dirty = dirty or if (composer.f(modifier)) 16384 else 8192
        } else {
            currentModifier = modifier
        }
        // 0x2493 is 9363, which is the five low slot bits plus bit 1. The result equals 9362 only
        // when every slot reads unchanged and bit 1 is clear.
        if ((dirty and 0x2493) == 9362 && composer.x()) {
            composer.L()
        } else {
            if (modifierDefault != 0) {
                currentModifier = d0.n_2.b
            }
            if (imageUrl != null) {
                composer.R(462356861)
                // The flags move imageUrl's slot down from bits 7–8 to bits 1–2 and keep
                // displayName's slot in bits 4–6.
                r_2.b(
                    imageUrl,
                    displayName,
                    s5.l_2.n(androidx.compose.foundation.layout.c_2.m(currentModifier!!, size.toFloat()), D.e_2.a),
                    null,
                    composer,
                    ((dirty shr 6) and 0xe) or (dirty and 0x70),
                    4088,
                )
                composer.p(false)
            } else {
                composer.R(462554083)
                val clipped = s5.l_2.n(androidx.compose.foundation.layout.c_2.m(currentModifier!!, size.toFloat()), D.e_2.a)
                // FNV-1a hash of the handle picks a stable background color.
                val length = handle.length
                var hash = -2128831035
                for (index in 0 until length) {
                    hash = (hash xor handle[index].code) * 16777619
                }
                val colors = avatarColors
                // hash is a signed Int, so remainder lies in -7..7. Adding the size before the
                // second modulo folds it into 0..7; for example, remainder -3 gives (8 - 3) % 8 =
                // 5.
                val remainder = hash % colors.size
                val background = androidx.compose.foundation.a_2.b(
                    clipped,
                    (colors[(colors.size + remainder) % colors.size] as t_2).a,
                    K.a,
                )
                val measurePolicy: MeasurePolicy = w.r_2.e(d0.b_2.g, false)
                val compositeKey = composer.P
                val locals: CompositionLocalMap = composer.m()
                val materialized: Modifier = d0.a_2.d(composer, background)
                val factory = B0.j_2.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                R.d_2.U(B0.j_2.f, composer, measurePolicy)
                R.d_2.U(B0.j_2.e, composer, locals)
                val setKey = B0.j_2.g
                if (composer.O || composer.G() != compositeKey) {
                    p.a_2.l(compositeKey, composer, compositeKey, setKey)
                }
                R.d_2.U(B0.j_2.d, composer, materialized)
                // The source is handle when P4.n_2.g0(displayName) holds, and displayName
                // otherwise. Either way it passes through P4.n_2.C0 first.
                val source = P4.n_2.C0(if (P4.n_2.g0(displayName)) handle else displayName).toString()
                val pattern = Pattern.compile("\\s+")
                P4.n_2.q0(0)
                val matcher = pattern.matcher(source)
                // Splits the source on runs of whitespace, so "ada  byron" gives ada and byron.
                // With no match, the whole string becomes one element.
                val list: List<*> = if (!matcher.find()) {
                    k1.f_2.p(source.toString())
                } else {
                    val parts = ArrayList<String>(10)
                    var start = 0
                    do {
                        parts.add(source.subSequence(start, matcher.start()).toString())
                        start = matcher.end()
                    } while (matcher.find())
                    parts.add(source.subSequence(start, source.length).toString())
                    parts
                }
                // Drops empty pieces, such as the one produced before leading whitespace.
                val words = ArrayList<Any?>()
                for (next in list) {
                    if ((next as String).length > 0) {
                        words.add(next)
                    }
                }
                // Only the first two words count. With no words, the result is "?". Locale.ROOT
                // keeps the uppercasing independent of the device locale.
                val initials = if (words.size >= 2) {
                    StringBuilder().apply {
                        append(P4.n_2.a0(words[0] as CharSequence))
                        append(P4.n_2.a0(words[1] as CharSequence))
                    }.toString().uppercase(Locale.ROOT)
                } else if (words.size == 1) {
                    P4.n_2.a0(words[0] as CharSequence).toString().uppercase(Locale.ROOT)
                } else {
                    "?"
                }
                val textColor = t_2.c
                val fontWeight = P0.k_2.i
                val style: TextStyle
                // Sizes of 64 and above take style field g of composer.k(U4_2.a); smaller sizes
                // take field h.
                if (size >= 64) {
                    composer.R(-1149042855)
                    style = composer.k(U4_2.a).g
                } else {
                    composer.R(-1149041542)
                    style = composer.k(U4_2.a).h
                }
                composer.p(false)
                L4_2.b(
                    initials, null, textColor, 0L, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 196992, 0, 65498
                )
                composer.p(true)
                composer.p(false)
            }
        }
        // The restart holds changed and defaults exactly as received, and the modifier after any
        // default substitution.
        val scope: k0_2? = composer.r()
        if (scope != null) {
            scope.d = InitialsAvatarRestart(handle, displayName, imageUrl, size, currentModifier, changed, defaults)
        }
    }

    init {
        // Slot order fixes which hash index maps to which color. u4.m_2.u turns the array into the
        // list.
        val colors = arrayOfNulls<t_2>(8)
        val indigo = K.d(4283385573L)
        colors[0] = t_2(indigo)
        val teal = K.d(4279080072L)
        colors[1] = t_2(teal)
        val amber = K.d(4292441862L)
        colors[2] = t_2(amber)
        val rose = K.d(4292943176L)
        colors[3] = t_2(rose)
        val emerald = K.d(4278556265L)
        colors[4] = t_2(emerald)
        val violet = K.d(4286331629L)
        colors[5] = t_2(violet)
        val sky = K.d(4278355143L)
        colors[6] = t_2(sky)
        val orange = K.d(4293548044L)
        colors[7] = t_2(orange)
        avatarColors = u4.m_2.u(*colors)
    }
}
