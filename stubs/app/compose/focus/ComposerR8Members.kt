// Stand-in: the R8 member names of Composer (androidx.compose.runtime.Composer) as called from this package,
// each handed on to the real Composer member.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.focus

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

internal fun Composer.x(): Boolean = skipping
internal fun Composer.L() = skipToGroupEnd()
internal fun Composer.R(key: Int) = startReplaceGroup(key)
internal fun Composer.S(key: Int) = startReplaceableGroup(key)
internal fun Composer.T(key: Int): Composer = startRestartGroup(key)
/**
 * Composer.endRestartGroup returns the ScopeUpdateScope itself; this wraps a non-null one in a new
 * R.k0_2 on each call and passes null on.
 */
internal fun Composer.r(): R.k0_2? = endRestartGroup()?.let { R.k0_2(it) }
internal fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
internal fun Composer.G(): Any? = rememberedValue()
internal fun Composer.b0(value: Any?) = updateRememberedValue(value)
internal fun Composer.f(value: Any?): Boolean = changed(value)
internal fun Composer.h(value: Any?): Boolean = changedInstance(value)
internal fun Composer.g(value: Boolean): Boolean = changed(value)
internal fun Composer.d(value: Int): Boolean = changed(value)
internal fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
internal val Composer.O: Boolean get() = inserting
internal val Composer.P: Int get() = compoundKeyHash
internal fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
internal fun Composer.V() = startReusableNode()
internal fun <T> Composer.l(factory: () -> T) = createNode(factory)
internal fun Composer.e0() = useNode()

// R8 field names of androidx.compose.material3.Typography (Typography) and ColorScheme (androidx.compose.material3.ColorScheme), in declaration order;
// R8 code reads colours as raw longs.
internal val androidx.compose.material3.Typography.a get() = displayLarge
internal val androidx.compose.material3.Typography.g get() = titleLarge
internal val androidx.compose.material3.Typography.h get() = titleMedium
internal val androidx.compose.material3.Typography.i get() = titleSmall
internal val androidx.compose.material3.Typography.k get() = bodyMedium
internal val androidx.compose.material3.Typography.l get() = bodySmall
internal val androidx.compose.material3.Typography.n get() = labelMedium
/**
 * ColorScheme.primary is a Color; this gives its packed ULong bits as a Long instead, and toLong
 * keeps every bit, sign bit included.
 */
internal val androidx.compose.material3.ColorScheme.a: Long get() = primary.value.toLong()
internal val androidx.compose.material3.ColorScheme.q: Long get() = onSurface.value.toLong()
internal val androidx.compose.material3.ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
internal val androidx.compose.material3.ColorScheme.w: Long get() = error.value.toLong()
