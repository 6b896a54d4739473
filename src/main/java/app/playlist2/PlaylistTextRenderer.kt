/*
 * Draws one piece of text in Compose through a function object chosen by an integer id, with one
 * shared instance per id from 0 to 10 kept in the companion. invoke takes a scope, the Composer
 * and a changed-flags integer, and may return early. Otherwise most branches load a string
 * resource with t0.c_2.K0 and pass it to L4_2.b. Id 7 uses a fixed sentence instead, id 2 first
 * calls c2_2.b and w.e_2.b, and any id outside 0 to 9 falls to the last branch.
 */
package app.playlist2

import N.L4_2
import N.U4_2
import N.c2_2
import N.v0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

class PlaylistTextRenderer(private val id: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val composer = obj2 as Composer
        val changed = (obj3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
            return Unit
        }
        when (id) {
            // This is the only resource branch that passes a value in the third slot,
            // composer.k(v0_2.a).w, and its mask 131066 is 131070 with bit 2 (value 4) cleared to
            // match.
            0 ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_delete_confirm, composer), null, composer.k(v0_2.a).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)

            // Ids 1, 3 and 5 draw the same action_cancel text; ids 6, 8 and the last branch draw
            // action_ok.
            1 ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            2 -> {
                c2_2.b(s5.d_2.d0(), null, null, 0L, composer, 48, 12)
                w.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(d0.n_2.b, 8f))
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.playlist_add_files, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            3 ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            4 ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_remove, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            5 ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            6 ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            7 -> {
                val textStyle = composer.k(U4_2.a).k
                val tText = composer.k(v0_2.a)
                // Mask 65528 (0xFFF8) clears bits 0 to 2 for the text, modifier and color it
                // passes, and lacks bit 16, because a style is passed here while the 131070 calls
                // set bit 16 and leave the style null.
                L4_2.b("This playlist is empty. Tap “Add files” to get started.", androidx.compose.foundation.layout.a_2.i(d0.n_2.b, 16f), tText.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528)
            }

            8 ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)

            9 -> {
                val s = t0.c_2.K0(com.cylelia.R.string.player_up_next, composer)

                val textStyle = composer.k(U4_2.a).i
                // Mask 65532 (0xFFFC) clears bits 0 and 1 for the text and modifier and, as in
                // branch 7, lacks bit 16 since a style is passed.
                L4_2.b(s, androidx.compose.foundation.layout.a_2.l(d0.n_2.b, 0f, 8f, 0f, 2f, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532)
            }

            else ->
                L4_2.b(t0.c_2.K0(com.cylelia.R.string.action_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }

        return Unit
    }

    companion object {
        @JvmField
        val ACCENT_LABEL = PlaylistTextRenderer(0)

        @JvmField
        val DISMISS_LABEL = PlaylistTextRenderer(1)

        @JvmField
        val ICON_LABEL = PlaylistTextRenderer(2)

        @JvmField
        val SECOND_DISMISS_LABEL = PlaylistTextRenderer(3)

        @JvmField
        val ALTERNATE_LABEL = PlaylistTextRenderer(4)

        @JvmField
        val THIRD_DISMISS_LABEL = PlaylistTextRenderer(5)

        @JvmField
        val CONFIRM_LABEL = PlaylistTextRenderer(6)

        @JvmField
        val EMPTY_PLAYLIST_MESSAGE = PlaylistTextRenderer(7)

        @JvmField
        val SECOND_CONFIRM_LABEL = PlaylistTextRenderer(8)

        @JvmField
        val SECTION_HEADER = PlaylistTextRenderer(9)

        @JvmField
        val THIRD_CONFIRM_LABEL = PlaylistTextRenderer(10)
    }
}
