/*
 * Packs ten numbered composable bodies plus a fallback into one Function2 selected by kind,
 * casting target to the type each body needs. Kinds 0 and 2 render the countdown and downloading
 * steps, and the others fill single text slots or a playlist button. Every body first checks
 * whether changed masked with 3 equals 2 and x() returns true, and in that case only calls L().
 * Cached objects follow one rule: the value read back with G is kept unless the stored object is
 * empty or, where an input is checked, that input changed.
 */
package app.download.state

import N.I3_2
import N.L4_2
import N.U4_2
import N.X1_2
import N.x2_2
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.testTag
import app.common.CapturedLambda
import app.common.PlainLambda
import app.data.remote.NamedItem
import app.download.ui.FileHeader
import app.playlist2.PlaylistsLambdas
import app.playlist2.PlaylistsViewModel
import app.report.EditingState
import app.update.AvailableUpdate
import app.util.formatBytes
import com.cylelia.data.api.CONTENT_REPORT_DETAILS_MAX
import com.cylelia.data.api.PlaylistDetailDto
import com.cylelia.data.api.PlaylistPublicViewDto
import com.cylelia.data.api.PublicCreatorRefDto
import com.cylelia.data.db.entities.DownloadedFileEntity

/** Composable content lambdas; [kind] selects which one runs for [target]. */
class ScreenContentLambda(val target: Any?, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // empty and modifier are read up front for every kind, even kinds such as 3 that use
        // neither.
        val empty = R.l_2.a
        val modifier = d0.n_2.b
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val state = target as CountdownState
                    FileHeader(state.file, composer, 0)
                    val boxModifier = s5.l_2.n(androidx.compose.foundation.layout.c_2.m(modifier, 120), D.e_2.a)
                    val measurePolicy = w.r_2.e(d0.b_2.g, false)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = d0.a_2.d(composer, boxModifier)
                    val factory = B0.j_2.b
                    // Emits the box node that holds the remaining seconds
                    composer.V()
                    // O selects between l(factory) and e0() here; the key-hash step below also
                    // runs when O is true or when the stored value differs from keyHash.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(B0.j_2.f, composer, measurePolicy)
                    R.d_2.U(B0.j_2.e, composer, locals)
                    val setKeyHash = B0.j_2.g
                    if (composer.O || composer.G() != keyHash) {
                        p.a_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    R.d_2.U(B0.j_2.d, composer, materialized)
                    // Only the remaining count is shown in the box, so remaining 7 gives the text
                    // 7; totalSeconds is not read here.
                    val text = state.remaining.toString()
                    val style = composer.k(U4_2.a).a
                    L4_2.b(text, null, 0L, 0L, null, P0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65502)
                    composer.p(true)
                    composer.R(-1248488740)
                    val stateChanged = composer.f(state)
                    var progress = composer.G()
                    // The progress callback is rebuilt whenever state changes, so a new countdown
                    // value yields a new callback.
                    if (stateChanged || progress === empty) {
                        progress = CapturedLambda(state, 7)
                        composer.b0(progress)
                    }
                    composer.p(false)
                    I3_2.b(progress as Function0<*>, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48)
                    composer.R(-1248484108)
                    var onClick = composer.G()
                    // Unlike progress, the click handler has no input check: it is built only when
                    // the slot holds empty and is then reused.
                    if (onClick === empty) {
                        onClick = PlainLambda(3)
                        composer.b0(onClick)
                    }
                    composer.p(false)
                    // The button's body comes from DownloadScreenLambdas.buttonContent rather than
                    // from this class.
                    x2_2.b(onClick as Function0<*>, buttonModifier, false, null, null, null, null, null, null, DownloadScreenLambdas.buttonContent, composer, 805306806, 504)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val dto = target as PublicCreatorRefDto
                    L4_2.b(dto.displayName, androidx.compose.foundation.layout.c_2.r(modifier, 180), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 3120, 120828)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val state = target as Downloading
                    FileHeader(state.file, composer, 0)
                    val heading = t0.c_2.K0(com.cylelia.R.string.download_in_progress, composer)
                    val localTypography = U4_2.a
                    L4_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(localTypography).h, composer, 0, 0, 65534)
                    composer.R(1586793299)
                    // progress is cached under the same rule as in kind 0, but its CapturedLambda
                    // is built with 8 instead of 7.
                    val stateChanged = composer.f(state)
                    var progress = composer.G()
                    if (stateChanged || progress === empty) {
                        progress = CapturedLambda(state, 8)
                        composer.b0(progress)
                    }
                    composer.p(false)
                    // The download_progress_bar test tag lets UI tests find this bar.
                    I3_2.b(progress as Function0<*>, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f).testTag("download_progress_bar"), 0L, 0L, 0, 0.0f, null, composer, 48)
                    // Both byte counts go through formatBytes; the format arguments are the
                    // percent, state.bytes and the file's size, in that order.
                    val details = t0.c_2.L0(com.cylelia.R.string.download_progress_details, arrayOf<Any?>(state.percent, formatBytes(state.bytes), formatBytes(state.file.size)), composer)
                    L4_2.b(details, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(localTypography).k, composer, 0, 0, 65534)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val item = target as NamedItem
                    L4_2.b(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // A null dto and a null title both fall back to the literal Playlist rather
                    // than a string resource, unlike kind 6.
                    val dto = target as PlaylistDetailDto?
                    val str = dto?.title ?: "Playlist"
                    L4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val range = target as IntRange
                    // Joins the range ends with an en dash, so 1..20 gives 1–20; the ends are
                    // printed as they are, so an empty range such as 5..3 prints 5–3.
                    val rangeLabel = "${range.first}\u2013${range.last}"
                    L4_2.b(rangeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val dto = target as PlaylistPublicViewDto?
                    val dtoTitle = dto?.title
                    // The R/p pair is entered on every pass, while the fallback resource is looked
                    // up only when the title is null.
                    composer.R(251999275)
                    val title = dtoTitle ?: t0.c_2.K0(com.cylelia.R.string.playlist_title_fallback, composer)
                    composer.p(false)
                    L4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
                }
            }
            7 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    composer.R(605816501)
                    val viewModel = target as PlaylistsViewModel
                    val viewModelChanged = composer.h(viewModel)
                    var onCreate = composer.G()
                    // createPlaylist is bound once per viewModel, and a different view model
                    // instance yields a new reference.
                    if (viewModelChanged || onCreate === empty) {
                        onCreate = viewModel::createPlaylist
                        composer.b0(onCreate)
                    }
                    composer.p(false)
                    // The playlists_new test tag marks this button for UI tests.
                    val fabModifier = modifier.testTag("playlists_new")
                    val content = PlaylistsLambdas.newPlaylistContent
                    X1_2.a(onCreate as () -> Unit, fabModifier, false, null, 0L, 0L, null, content, composer, 3126)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val editing = target as EditingState
                    // A 5-character details string shows 5 / followed by
                    // CONTENT_REPORT_DETAILS_MAX; the count is not clamped to that limit.
                    val count = "${editing.details.length} / $CONTENT_REPORT_DETAILS_MAX"
                    L4_2.b(count, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            9 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Starts from a fixed sentence, then adds the required version in parentheses
                    // only when it is not blank, and the message after a blank line only when it
                    // is not blank.
                    val msg = StringBuilder("A new version of ExaStash is required to continue")
                    val up = target as AvailableUpdate
                    if (!up.requiredVersion.isBlank()) {
                        msg.append(" (" + up.requiredVersion + ")")
                    }
                    msg.append(".")
                    val message = up.message
                    // For example, requiredVersion 2.0 and message Fix give the fixed sentence
                    // followed by (2.0)., a blank line and Fix; when both are blank, only the
                    // fixed sentence and its period remain.
                    if (!message.isBlank()) {
                        msg.append("\n\n")
                        msg.append(message)
                    }
                    val text = msg.toString()
                    L4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // This fallback body runs for kind 10 and any other unlisted kind, filling the
                    // vault delete message with the entity's name.
                    val entity = target as DownloadedFileEntity
                    val message = t0.c_2.L0(com.cylelia.R.string.vault_delete_message, arrayOf<Any?>(entity.name), composer)
                    L4_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
    }
}
