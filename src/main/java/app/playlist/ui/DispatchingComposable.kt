/*
 * Supplies composable content bodies as one three-argument function value. caseId picks the body,
 * owner is cast to the type that body draws from, and the second and third arguments are a
 * Composer and a Number of change bits. Every body first tests the change bits and composer.x();
 * when that test holds, it only calls composer.L(), and otherwise it emits its content. In the
 * layout bodies, each composer.V() is matched by a later composer.p(true), and conditional parts
 * sit between composer.R(key) and composer.p(false). The receiver argument is never read.
 */
package app.playlist.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.earnings.CreatorComposables
import app.earnings.CreatorViewModel
import app.format.Formatters
import app.intro.IntroPages
import app.media.MediaKind
import app.upload.UploadFailed
import app.upload.UploadPicked
import N.A1_2
import N.L4_2
import N.U4_2
import N.c2_2
import N.v0_2
import N.x2_2
import com.cylelia.data.api.CreatorUploadItemDto
import com.cylelia.data.api.DownloadFileInfo
import com.cylelia.data.db.entities.DownloadedFileEntity
import w.V_2
import w.RowScopeInstance

/**
 * Content for cards, buttons and the app bar, chosen by [caseId].
 * [owner] holds the value the content is drawn from.
 */
class DispatchingComposable(
    val owner: Any?,
    val caseId: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * composerArg must be a Composer and changedArg a Number. Any caseId above 7 or below 0 draws
     * the UploadPicked body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (caseId) {
            0 -> {
                // The mask keeps bits 0x10 and 0x01, and the test needs 0x10 set with 0x01 clear.
                // So changed 16 or 18 passes, while 17 or 0 fails and always draws the content.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Only the DatePickerState from owner is passed; the remaining arguments are
                    // fixed nulls, false and 0.
                    A1_2.b(owner as DatePickerState, null, null, null, null, false, null, composer, 0)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // R(931206595) is followed by p(false) once onRefresh is settled, and x2_2.h
                    // is called after that pair.
                    composer.R(931206595)
                    val vm = owner as CreatorViewModel
                    // The value from G() is reused unless h(vm) reports a change or the stored
                    // value equals R.l_2.a. Only in those two cases is a new vm::refresh reference
                    // created and handed to b0.
                    val vmChanged = composer.h(vm)
                    var onRefresh = composer.G()
                    if (vmChanged || onRefresh == R.l_2.a) {
                        onRefresh = vm::refresh
                        composer.b0(onRefresh)
                    }
                    composer.p(false)
                    // x2_2.h receives the onRefresh value and CreatorComposables.refreshIcon; its
                    // other arguments are fixed.
                    x2_2.h(onRefresh as () -> Unit, null, false, null, null, CreatorComposables.refreshIcon, composer, 196608, 30)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // Builds a row from w.m_2.g(12) and d0.b_2.m whose two children are the
                    // thumbnail and a column of two texts.
                    val modifier = d0.n_2.b
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16)
                    val rowPolicy = V_2.a(w.m_2.g(12), d0.b_2.m, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = d0.a_2.d(composer, rowModifier)
                    val constructor = B0.j_2.b
                    // Each node in this file follows the same order. First comes V(), then
                    // l(constructor) when composer.O is true or e0() otherwise. Next are the
                    // policy and the locals, then the hash (only when O is set or G() differs from
                    // it), and finally the materialized modifier.
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = B0.j_2.f
                    R.d_2.U(setPolicy, composer, rowPolicy)
                    val setLocals = B0.j_2.e
                    R.d_2.U(setLocals, composer, rowLocals)
                    val setHash = B0.j_2.g
                    if (composer.O || composer.G() != rowHash) {
                        p.a_2.l(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = B0.j_2.d
                    R.d_2.U(setModifier, composer, rowMaterialized)
                    val rowScope = RowScopeInstance.a
                    // owner is cast only here, after the row has been opened, so a wrong type
                    // throws partway through emitting the row.
                    val file = owner as DownloadFileInfo
                    // The thumbnail comes from file.thumbnailUrl, sized through c_2.m(modifier,
                    // 56).
                    I4.a_2.n(file.thumbnailUrl, androidx.compose.foundation.layout.c_2.m(modifier, 56), 8, composer, 432, 0)
                    val columnModifier = RowScopeInstance.a(rowScope, modifier)
                    val columnPolicy = w.x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d0.a_2.d(composer, columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(setPolicy, composer, columnPolicy)
                    R.d_2.U(setLocals, composer, columnLocals)
                    if (composer.O || composer.G() != columnHash) {
                        p.a_2.l(columnHash, composer, columnHash, setHash)
                    }
                    R.d_2.U(setModifier, composer, columnMaterialized)
                    val typography = U4_2.a
                    L4_2.b(file.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.k(typography).h, composer, 0, 0, 65534)
                    // The second line passes mimeType, the string " • " and the formatted size to
                    // O1.a_2.i. Its style is the typography's k field, where the name line uses h.
                    L4_2.b(O1.a_2.i(file.mimeType, " \u2022 ", Formatters.formatSize(file.size)), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(typography).k, composer, 0, 0, 65534)
                    // These two p(true) calls pair with the column's V() and then the row's V(),
                    // in that order.
                    composer.p(true)
                    composer.p(true)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = d0.n_2.b
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 8)
                    val centerVertically = d0.b_2.m
                    val rowPolicy = V_2.a(w.m_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = d0.a_2.d(composer, rowModifier)
                    val constructor = B0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = B0.j_2.f
                    R.d_2.U(setPolicy, composer, rowPolicy)
                    val setLocals = B0.j_2.e
                    R.d_2.U(setLocals, composer, rowLocals)
                    val setHash = B0.j_2.g
                    if (composer.O || composer.G() != rowHash) {
                        p.a_2.l(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = B0.j_2.d
                    R.d_2.U(setModifier, composer, rowMaterialized)
                    val rowScope = RowScopeInstance.a
                    // The row holds the media thumbnail, a w.e_2.b call sized by c_2.m(modifier,
                    // 12), a text column, and an icon placed after the column's p(true).
                    val file = owner as DownloadedFileEntity
                    io.sentry.config.a_2.e(file.thumbnailPath, file.mimeType, null, null, 0.0f, composer, 0, 28)
                    w.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12))
                    val columnModifier = RowScopeInstance.a(rowScope, modifier)
                    val columnPolicy = w.x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d0.a_2.d(composer, columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(setPolicy, composer, columnPolicy)
                    R.d_2.U(setLocals, composer, columnLocals)
                    if (composer.O || composer.G() != columnHash) {
                        p.a_2.l(columnHash, composer, columnHash, setHash)
                    }
                    R.d_2.U(setModifier, composer, columnMaterialized)
                    val typography = U4_2.a
                    L4_2.b(file.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer.k(typography).k, composer, 0, 3120, 55294)
                    // An IMAGE kind always reads View. Otherwise a playbackPosition above 0 reads
                    // Resume, so position 0 gives Play and 1 gives Resume.
                    val action = if (MediaKind.fromMimeType(file.mimeType) == MediaKind.IMAGE) "View"
                        else if (file.playbackPosition > 0L) "Resume" else "Play"
                    val labelStyle = composer.k(typography).l
                    val colors = v0_2.a
                    L4_2.b(action, null, composer.k(colors).a, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, composer, 0, 0, 65530)
                    // This p(true) pairs with the column's V(). The icon call after it still comes
                    // before the row's final p(true).
                    composer.p(true)
                    c2_2.b(android.support.v4.media.session.b_2.B(), t0.c_2.K0(com.cylelia.R.string.cd_open_item, composer), null,
                        composer.k(colors).s, composer, 0, 4)
                    composer.p(true)
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val label: String
                    // The last page gets its own button label.
                    if ((owner as PagerState).j() == u4.m_2.t(IntroPages.pages)) {
                        // Each branch uses its own key for R and matches it with p(false), so the
                        // two label lookups never share a key.
                        composer.R(656597273)
                        label = t0.c_2.K0(com.cylelia.R.string.onboarding_get_started, composer)
                        composer.p(false)
                    } else {
                        composer.R(656686429)
                        label = t0.c_2.K0(com.cylelia.R.string.onboarding_next, composer)
                        composer.p(false)
                    }
                    L4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // An empty set shows Add alone. Otherwise the size and "Add " go to e_2.e, so
                    // a set of three passes 3.
                    val selected = owner as Set<*>
                    L4_2.b(if (selected.isEmpty()) "Add" else com.applovin.impl.mediation.ads.e_2.e(selected.size, "Add "),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = d0.n_2.b
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 8)
                    val centerVertically = d0.b_2.m
                    val rowPolicy = V_2.a(w.m_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = d0.a_2.d(composer, rowModifier)
                    val constructor = B0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = B0.j_2.f
                    R.d_2.U(setPolicy, composer, rowPolicy)
                    val setLocals = B0.j_2.e
                    R.d_2.U(setLocals, composer, rowLocals)
                    val setHash = B0.j_2.g
                    if (composer.O || composer.G() != rowHash) {
                        p.a_2.l(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = B0.j_2.d
                    R.d_2.U(setModifier, composer, rowMaterialized)
                    val rowScope = RowScopeInstance.a
                    // Inside the row, a box built from c_2.n(modifier, 84, 56) and s5.l_2.n holds
                    // the optional thumbnail. It is followed by a w.e_2.b call and a text column.
                    val boxModifier = s5.l_2.n(androidx.compose.foundation.layout.c_2.n(modifier, 84, 56), D.e_2.a(6))
                    val boxPolicy = w.r_2.e(d0.b_2.g, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = d0.a_2.d(composer, boxModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(setPolicy, composer, boxPolicy)
                    R.d_2.U(setLocals, composer, boxLocals)
                    if (composer.O || composer.G() != boxHash) {
                        p.a_2.l(boxHash, composer, boxHash, setHash)
                    }
                    R.d_2.U(setModifier, composer, boxMaterialized)
                    // The thumbnail call sits between R(-2009430280) and p(false) and runs only
                    // when thumbnailUrl is non-null, so a null url emits nothing inside the box.
                    composer.R(-2009430280)
                    val item = owner as CreatorUploadItemDto
                    if (item.thumbnailUrl != null) {
                        y2.r_2.b(item.thumbnailUrl, null, androidx.compose.foundation.layout.c_2.b, null, composer, 432, 4088)
                    }
                    composer.p(false)
                    // This pairs with the box's V(), so the following calls are emitted after the
                    // box within the row.
                    composer.p(true)
                    w.e_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12))
                    val columnModifier = RowScopeInstance.a(rowScope, modifier)
                    val columnPolicy = w.x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d0.a_2.d(composer, columnModifier)
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(setPolicy, composer, columnPolicy)
                    R.d_2.U(setLocals, composer, columnLocals)
                    if (composer.O || composer.G() != columnHash) {
                        p.a_2.l(columnHash, composer, columnHash, setHash)
                    }
                    R.d_2.U(setModifier, composer, columnMaterialized)
                    val typography = U4_2.a
                    L4_2.b(item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer.k(typography).k, composer, 0, 3120, 55294)
                    // For viewCount 1200 the line starts "1200 views · " and ends with
                    // Formatters.formatSize applied to size.
                    val stats = "${item.viewCount} views \u00b7 ${Formatters.formatSize(item.size)}"
                    val labelStyle = composer.k(typography).l
                    L4_2.b(stats, null, composer.k(v0_2.a).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, labelStyle, composer, 0, 0, 65530)
                    // The first p(true) pairs with the column's V() and the second with the row's.
                    composer.p(true)
                    composer.p(true)
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val failed = owner as UploadFailed
                    // Only failed.message is drawn. Its third argument is the w field of
                    // composer.k(v0_2.a), where case 3 uses a and case 6 uses s.
                    L4_2.b(failed.message, androidx.compose.foundation.layout.a_2.i(d0.n_2.b, 12),
                        composer.k(v0_2.a).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 48, 0, 131064)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // A single column holds the display name and, when present, the mime type.
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(d0.n_2.b, 12)
                    val columnPolicy = w.x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = d0.a_2.d(composer, columnModifier)
                    val constructor = B0.j_2.b
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(B0.j_2.f, composer, columnPolicy)
                    R.d_2.U(B0.j_2.e, composer, columnLocals)
                    val setHash = B0.j_2.g
                    if (composer.O || composer.G() != columnHash) {
                        p.a_2.l(columnHash, composer, columnHash, setHash)
                    }
                    R.d_2.U(B0.j_2.d, composer, columnMaterialized)
                    val pick = owner as UploadPicked
                    val typography = U4_2.a
                    L4_2.b(pick.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.k(typography).i, composer, 0, 0, 65534)
                    // R(-1129048943) and p(false) surround the optional mime type line, which is
                    // skipped when mimeType is null. The final p(true) pairs with the column's
                    // V().
                    composer.R(-1129048943)
                    val mimeType = pick.mimeType
                    if (mimeType != null) {
                        L4_2.b(mimeType, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer.k(typography).l, composer, 0, 0, 65534)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
        // Every case returns Unit, so callers get no value from this function.
        return Unit
    }
}
