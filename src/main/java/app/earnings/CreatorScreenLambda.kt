/*
 * Takes its variant from which constructor was used, so argument order decides what gets drawn. In
 * the screen variant, each draw reads uiState.value as a CreatorUiState: the loading flag picks a
 * padded box; otherwise a padded column shows a summary card and an error card only for non-null
 * fields, then the files and playlists navigation cards. In the menu variant, each entry's click
 * handler is a MenuItemClickLambda pairing one callback with uiState and an index, stored through
 * the composer and rebuilt only when the checks below allow. Both variants call composer.L()
 * instead of drawing when their change-bit test and composer.x() both hold.
 */
package app.earnings

import N.I3_2
import R.W_2
import R.l_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import components.Cards
import d0.n_2
import menu.MenuItemClickLambda
import menu.MenuSingletons
import w.m_2
import w.r_2
import w.x_2

/**
 * Composable body with two variants: 0 draws the creator screen inside the scaffold padding,
 * 1 draws the items of a dropdown menu.
 */
class CreatorScreenLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Set to 1 by the constructor taking the callbacks first and to 0 by the one taking uiState
     * first; invoke treats any value other than 0 as the menu.
     */
    val variant: Int
    val onFilesClick: () -> Unit
    val onPlaylistsClick: () -> Unit
    /**
     * Cast to CreatorUiState through value only in variant 0; variant 1 just hands it to each
     * MenuItemClickLambda.
     */
    val uiState: W_2<*>

    constructor(onFilesClick: () -> Unit, onPlaylistsClick: () -> Unit, uiState: W_2<*>) {
        variant = 1
        this.onFilesClick = onFilesClick
        this.onPlaylistsClick = onPlaylistsClick
        this.uiState = uiState
    }

    constructor(uiState: W_2<*>, onFilesClick: () -> Unit, onPlaylistsClick: () -> Unit) {
        variant = 0
        this.uiState = uiState
        this.onFilesClick = onFilesClick
        this.onPlaylistsClick = onPlaylistsClick
    }

    /**
     * Arguments arrive untyped and are cast where used: receiver to PaddingValues in variant 0
     * only, composerArg to Composer and changedArg to Number; an argument of the wrong type makes
     * its cast throw.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty = changed
                // When changed has neither bit 2 nor bit 4 set, one of them is added from
                // composer.f(padding): changed 16 becomes 20 if it returns true and 18 if false.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(padding)) 4 else 2)
                }
                // Only dirty values whose 0x13 bits equal 18 reach composer.x(): 18 does, while 20
                // masks to 16 and 2 masks to 2, so both of those always draw.
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val loading = (uiState.value as CreatorUiState).loading
                    val modifier = n_2.b
                    if (loading) {
                        // Each branch opens with R under its own key and closes with p(true) then
                        // p(false).
                        composer.R(-394666049)
                        val boxModifier = androidx.compose.foundation.layout.a_2.h(modifier, padding)
                            .i(androidx.compose.foundation.layout.c_2.b)
                        val measurePolicy = r_2.e(d0.b_2.g, false)
                        // Layout node setup for the box holding the progress indicator.
                        val keyHash = composer.P
                        val localMap = composer.m()
                        val materialized = d0.a_2.d(composer, boxModifier)
                        val factory = B0.j_2.b
                        composer.V()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.e0()
                        }
                        R.d_2.U(B0.j_2.f, composer, measurePolicy)
                        R.d_2.U(B0.j_2.e, composer, localMap)
                        val setKeyHash = B0.j_2.g
                        // p.a_2.l runs when composer.O is true or composer.G() differs from
                        // keyHash, which was read from composer.P before the node was begun; the
                        // column below repeats this exact sequence.
                        if (composer.O || composer.G() != keyHash) {
                            p.a_2.l(keyHash, composer, keyHash, setKeyHash)
                        }
                        R.d_2.U(B0.j_2.d, composer, materialized)
                        I3_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.R(-394660024)
                        // The column adds a_2.i with 16f on top of the same padding chain the
                        // loading box uses.
                        val columnModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.a_2.h(modifier, padding)
                                .i(androidx.compose.foundation.layout.c_2.b),
                            16f,
                        )
                        val measurePolicy = x_2.a(m_2.g(12f), d0.b_2.o, composer, 6)
                        // Layout node setup for the column holding the cards.
                        val keyHash = composer.P
                        val localMap = composer.m()
                        val materialized = d0.a_2.d(composer, columnModifier)
                        val factory = B0.j_2.b
                        composer.V()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.e0()
                        }
                        R.d_2.U(B0.j_2.f, composer, measurePolicy)
                        R.d_2.U(B0.j_2.e, composer, localMap)
                        val setKeyHash = B0.j_2.g
                        if (composer.O || composer.G() != keyHash) {
                            p.a_2.l(keyHash, composer, keyHash, setKeyHash)
                        }
                        R.d_2.U(B0.j_2.d, composer, materialized)
                        val summary = (uiState.value as CreatorUiState).summary
                        // R and p(false) wrap the null check, so they run on every pass whether or
                        // not the summary card appears; the error card below follows the same
                        // shape.
                        composer.R(931228681)
                        if (summary != null) {
                            Cards.summaryCard(summary, composer, 0)
                        }
                        composer.p(false)
                        val errorMessage = (uiState.value as CreatorUiState).errorMessage
                        composer.R(931230630)
                        if (errorMessage != null) {
                            Cards.errorCard(errorMessage, composer, 0)
                        }
                        composer.p(false)
                        // Both navigation cards are drawn on every non-loading pass, including
                        // when the error card is shown.
                        Cards.navigationCard(
                            CreatorIcons.files,
                            "My files",
                            "Browse, sort, search, rename and organise your uploads",
                            onFilesClick,
                            composer,
                            438,
                        )
                        Cards.navigationCard(
                            CreatorIcons.playlists,
                            "Playlists",
                            "Group files into shareable, ordered collections",
                            onPlaylistsClick,
                            composer,
                            438,
                        )
                        composer.p(true)
                        composer.p(false)
                    }
                }
                Unit
            }

            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // No padding argument here, so the test uses changed directly: only values whose
                // 0x11 bits equal 16, such as 16 or 20 but not 17, reach composer.x().
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val firstText = MenuSingletons.playItemText
                    composer.R(-694876367)
                    val firstAction = onFilesClick
                    // A fresh MenuItemClickLambda is built and stored with composer.b0 only when
                    // composer.f(firstAction) is true or composer.G() returned l_2.a; otherwise
                    // the object from composer.G() is reused as the handler.
                    val firstChanged = composer.f(firstAction)
                    var firstClick = composer.G()
                    val empty = l_2.a
                    val menuState = uiState
                    if (firstChanged || firstClick === empty) {
                        // Index 0 pairs this entry with onFilesClick; the second entry passes
                        // index 1 with onPlaylistsClick, both with the same uiState.
                        firstClick = MenuItemClickLambda(firstAction, menuState, 0)
                        composer.b0(firstClick)
                    }
                    val firstOnClick = firstClick as () -> Unit
                    composer.p(false)
                    N.r_2.b(
                        firstText,
                        firstOnClick,
                        null,
                        MenuSingletons.playItemIcon,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        3078,
                        500,
                    )
                    val secondText = MenuSingletons.removeItemText
                    composer.R(-694869745)
                    val secondAction = onPlaylistsClick
                    val secondChanged = composer.f(secondAction)
                    var secondClick = composer.G()
                    // Same caching rule as the first entry, compared against the same l_2.a value
                    // but under its own R key.
                    if (secondChanged || secondClick === empty) {
                        secondClick = MenuItemClickLambda(secondAction, menuState, 1)
                        composer.b0(secondClick)
                    }
                    val secondOnClick = secondClick as () -> Unit
                    composer.p(false)
                    N.r_2.b(
                        secondText,
                        secondOnClick,
                        null,
                        MenuSingletons.removeItemIcon,
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        3078,
                        500,
                    )
                }
                Unit
            }
        }
    }
}
