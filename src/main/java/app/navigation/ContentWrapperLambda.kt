/*
 * Given a Composer and an integer changed value, invokes the wrapped Z.a_2 content. Kind 0 invokes
 * it directly with 0. Any other kind first prepares a fixed modifier and MeasurePolicy, passes the
 * policy, the CompositionLocalMap, the key hash and the materialized modifier on, then invokes the
 * content and ends with composer.p(true). Both branches call composer.L() instead under the same
 * test on the changed value.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

class ContentWrapperLambda(
    content: Z.a_2,
    kind: Int
) : (Any?, Any?) -> Any? {
    val kind: Int = kind
    val content: Z.a_2 = content

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = composerArg as Composer
                // The content runs unless the low two bits of changedArg equal 2 and composer.x()
                // is true; e.g. changedArg 6 gives 6 and 3 = 2, so composer.x() decides, while 5
                // gives 1 and runs at once.
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.x()) {
                    this.content.invoke(composer, 0)
                } else {
                    composer.L()
                }

                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) != 2 || !composer.x()) {
                    // Emits a layout node around the content
                    val modifier: Modifier = androidx.compose.foundation.layout.c_2.m(d0.n_2.b, 40)
                    val measurePolicy: MeasurePolicy = w.r_2.e(d0.b_2.g, false)
                    val compositeKeyHash: Int = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materialized: Modifier = d0.a_2.d(composer, modifier)
                    val nodeFactory: B0.i_2 = B0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }

                    R.d_2.U(B0.j_2.f, composer, measurePolicy)
                    R.d_2.U(B0.j_2.e, composer, localMap)
                    val setKeyHash: Function2<*, Int, Unit> = B0.j_2.g
                    // The key hash, read from composer.P before composer.V(), reaches p.a_2.l only
                    // when composer.O is set or composer.G() returns a different value.
                    if (composer.O || composer.G() != compositeKeyHash) {
                        p.a_2.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }

                    R.d_2.U(B0.j_2.d, composer, materialized)
                    this.content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.L()
                }

                return Unit
            }
        }
    }
}
