/*
 * Zero-argument function object whose kind picks the result: kind 0 returns a new random UUID
 * string, and every other kind returns null. The companion holds one shared instance for each of
 * kinds 0, 1 and 2.
 */
package app.flow

import java.util.UUID

import G4.a_2
import kotlin.jvm.internal.m_2

class UuidProvider(arity: Int, @JvmField val kind: Int) : m_2(arity), a_2 {

    override fun invoke(): Any? = when (this.kind) {
        0 -> UUID.randomUUID().toString()
        1 -> null
        else -> null
    }

    companion object {
        @JvmField
        val uuidProvider = UuidProvider(0, 0)

        @JvmField
        val nullProvider = UuidProvider(0, 1)

        @JvmField
        val emptyProvider = UuidProvider(0, 2)
    }
}
