/*
 * Four-argument composable body that uses only the Composer and the changed mask. It emits one
 * node whose measure policy comes from x_2.a(w.m_2.c, d0.b_2.o). Inside that node it places three
 * i2.q_2.k children, separated by w.e_2.b calls of 8 and 6. The children take width fractions 1.0,
 * 0.85 and 0.5 of the base modifier; the first gets ratio 1.7777778, and the others get heights 14
 * and 12.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import w.x_2
object GridItemContent : G4.g_2 {

    override fun a(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val number = (p3 as Number).toInt()
        // 0x81 covers bits 0 and 7. When the result is 128 and composer.x() returns true,
        // composer.L() runs in place of the whole body.
        if ((number and 0x81) == 128 && composer.x()) {
            composer.L()
        } else {
            val modifier = d0.n_2.b
            val measurePolicy: MeasurePolicy = x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
            val compositeKey = composer.P
            val locals: CompositionLocalMap = composer.m()
            val materialized: Modifier = d0.a_2.d(composer, modifier)
            val factory = B0.j_2.b
            composer.V()
            // composer.O decides whether the node goes through composer.l(factory) or
            // composer.e0().
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            R.d_2.U(B0.j_2.f, composer, measurePolicy)
            R.d_2.U(B0.j_2.e, composer, locals)
            val setKey = B0.j_2.g
            // p.a_2.l receives the key captured before the node. It runs when composer.O is true
            // or when composer.G() no longer equals that key.
            if (composer.O || composer.G() != compositeKey) {
                p.a_2.l(compositeKey, composer, compositeKey, setKey)
            }
            R.d_2.U(B0.j_2.d, composer, materialized)
            i2.q_2.k(
                12, 54, 0, composer,
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    1.7777778f,
                ),
            )
            w.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
            i2.q_2.k(
                0, 6, 2, composer,
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 0.85f),
                    14f,
                ),
            )
            w.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6f))
            i2.q_2.k(
                0, 6, 2, composer,
                androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(modifier, 0.5f),
                    12f,
                ),
            )
            composer.p(true)
        }
        return Unit
    }
}
