// Stand-in for android.support.v4.media.session.b_2, an obfuscated library name (R8) that no served library has;
// CyleLiaApplication calls b_2.h(context).a(context) at the end of onCreate. Plain: does nothing.
package android.support.v4.media.session

import android.content.Context

class b_2 private constructor() {
    fun a(context: Context) {}

    companion object {
        private val instance = b_2()

        @JvmStatic
        fun h(context: Context): b_2 = instance
    }
}
