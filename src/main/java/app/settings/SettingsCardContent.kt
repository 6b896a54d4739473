/*
 * Builds one card of the settings screen as a function object whose mode picks the section: 0 for
 * playback with the autoplay switch, 1 for downloads with the wifiOnly switch, and any other value
 * for notifications. invoke casts its arguments to ColumnScope, Composer and an Int flag. Unless
 * the flag test sends it to composer.L(), it emits a padded column node, passes a section title
 * string to L4_2.b, makes a w.e_2.b call with an 8f modifier and adds an app.ui.SwitchRow. The
 * switch's checked value comes from settingsState.value, and its callback is a method reference on
 * viewModel, so a toggle launches the matching setter's coroutine in SettingsViewModel.
 */
package app.settings

import N.L4_2
import N.U4_2
import R.W_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import w.x_2
class SettingsCardContent(val viewModel: SettingsViewModel, val settingsState: W_2<*>, val mode: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changedArg: Any?): Any {
        val rowScope = rowScope as ColumnScope
        val composer = composer as Composer
        val changedFlags = (changedArg as Number).toInt()
        // This uses the same mask test as the button classes: only a flag whose 0x11 bits equal
        // 16, such as 0x10, can take the composer.L() path, and only when composer.x() is true.
        if (changedFlags and 0x11 == 16 && composer.x()) {
            composer.L()
        } else {
            // mode is a val fixed at construction, so an instance always builds the same section;
            // any value other than 0 and 1 falls to the notifications branch.
            when (mode) {
                0 -> {
                    val modifier = d0.n_2.b
                    // The 16f value goes only into the column's modifier; the later 8f call starts
                    // again from the bare d0.n_2.b, so it does not inherit the 16f.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16f)
                    val measurePolicy = x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
                    // The key hash, the locals from composer.m() and the materialized modifier are
                    // all taken before composer.V(), and they are handed to R.d_2.U or p.a_2.l
                    // only after it.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = d0.a_2.d(composer, paddedModifier)
                    val nodeFactory = B0.j_2.b
                    // Emits the column layout node and applies its properties
                    composer.V()
                    // The same O flag that chooses composer.l(nodeFactory) over composer.e0() also
                    // forces the p.a_2.l call below, so on the l path that call runs whatever
                    // composer.G() returns.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(B0.j_2.f, composer, measurePolicy)
                    R.d_2.U(B0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = B0.j_2.g
                    if (composer.O || composer.G() != compositeKeyHash) {
                        p.a_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.d_2.U(B0.j_2.d, composer, materializedModifier)
                    // The title takes field h from composer.k(U4_2.a) and 65534 as its last
                    // argument, a pair the three branches share.
                    L4_2.b(t0.c_2.K0(com.cylelia.R.string.settings_section_playback, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(U4_2.a).h, composer, 0, 0, 65534)
                    w.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    val resourceId = com.cylelia.R.string.settings_autoplay_title
                    val title = t0.c_2.K0(resourceId, composer)
                    val summary = t0.c_2.K0(com.cylelia.R.string.settings_autoplay_summary, composer)
                    // The cast fails unless settingsState.value is a non-null SettingsState; this
                    // branch reads autoplayNext, and the others read wifiOnly and notifications.
                    val checked = (settingsState.value as SettingsState).autoplayNext
                    // Each branch passes its own constant to composer.R, so the three callback
                    // blocks carry different numbers.
                    composer.R(-1032573298)
                    // Remembered callback, recreated when the view model changes
                    val changed = composer.h(viewModel)
                    var callback = composer.G()
                    // The reference is rebuilt either when composer.h(viewModel) is true or when
                    // composer.G() gave R.l_2.a; otherwise the value already returned by
                    // composer.G() is reused.
                    if (changed || callback === R.l_2.a) {
                        // setAutoplayNext returns at once with a Job; the update under
                        // autoplayNextKey runs later in viewModelScope.
                        callback = viewModel::setAutoplayNext
                        composer.b0(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = callback as (Boolean) -> Unit
                    // Every branch places one composer.p(false) after each composer.R call and
                    // closes with a single composer.p(true); the notifications branch has two such
                    // pairs.
                    composer.p(false)
                    app.ui.SwitchRow(
                        title,
                        summary,
                        checked,
                        onCheckedChange,
                        composer,
                        0
                    )
                    composer.p(true)
                    // Returning here skips the outer return at the end of invoke; the result is
                    // Unit either way.
                    return Unit
                }
                // This branch follows the same steps as mode 0, with the downloads title, wifiOnly
                // and setWifiOnly.
                1 -> {
                    val modifier = d0.n_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16f)
                    val measurePolicy = x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = d0.a_2.d(composer, paddedModifier)
                    val nodeFactory = B0.j_2.b
                    // Emits the column layout node and applies its properties
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(B0.j_2.f, composer, measurePolicy)
                    R.d_2.U(B0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = B0.j_2.g
                    if (composer.O || composer.G() != compositeKeyHash) {
                        p.a_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.d_2.U(B0.j_2.d, composer, materializedModifier)
                    L4_2.b(t0.c_2.K0(com.cylelia.R.string.settings_section_downloads, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(U4_2.a).h, composer, 0, 0, 65534)
                    w.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    val resourceId = com.cylelia.R.string.settings_wifi_only_title
                    val title = t0.c_2.K0(resourceId, composer)
                    val summary = t0.c_2.K0(com.cylelia.R.string.settings_wifi_only_summary, composer)
                    val checked = (settingsState.value as SettingsState).wifiOnly
                    composer.R(-1032553846)
                    // Remembered callback, recreated when the view model changes
                    val changed = composer.h(viewModel)
                    var callback = composer.G()
                    if (changed || callback === R.l_2.a) {
                        // setWifiOnly launches saveDownloadWifiOnly, which passes the flag to
                        // updatePreference under downloadWifiOnlyKey.
                        callback = viewModel::setWifiOnly
                        composer.b0(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = callback as (Boolean) -> Unit
                    composer.p(false)
                    app.ui.SwitchRow(
                        title,
                        summary,
                        checked,
                        onCheckedChange,
                        composer,
                        0
                    )
                    composer.p(true)
                    return Unit
                }
                else -> {
                    // Unlike the other branches, this one adds a second composer.R and
                    // composer.p(false) pair after SwitchRow.
                    val modifier = d0.n_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16f)
                    val measurePolicy = x_2.a(w.m_2.c, d0.b_2.o, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = d0.a_2.d(composer, paddedModifier)
                    val nodeFactory = B0.j_2.b
                    // Emits the column layout node and applies its properties
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    R.d_2.U(B0.j_2.f, composer, measurePolicy)
                    R.d_2.U(B0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = B0.j_2.g
                    if (composer.O || composer.G() != compositeKeyHash) {
                        p.a_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    R.d_2.U(B0.j_2.d, composer, materializedModifier)
                    L4_2.b(t0.c_2.K0(com.cylelia.R.string.settings_section_notifications, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.k(U4_2.a).h, composer, 0, 0, 65534)
                    w.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    val resourceId = com.cylelia.R.string.settings_notifications_title
                    val title = t0.c_2.K0(resourceId, composer)
                    val summary = t0.c_2.K0(com.cylelia.R.string.settings_notifications_summary, composer)
                    val checked = (settingsState.value as SettingsState).notifications
                    composer.R(-1032530481)
                    // Remembered callback, recreated when the view model changes
                    val changed = composer.h(viewModel)
                    var callback = composer.G()
                    if (changed || callback === R.l_2.a) {
                        // A toggle here goes through setNotifications, which launches
                        // saveNotifications in viewModelScope.
                        callback = viewModel::setNotifications
                        composer.b0(callback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCheckedChange = callback as (Boolean) -> Unit
                    composer.p(false)
                    app.ui.SwitchRow(
                        title,
                        summary,
                        checked,
                        onCheckedChange,
                        composer,
                        0
                    )
                    // This second R call wraps nothing: composer.p(false) follows at once, before
                    // the closing p(true).
                    composer.R(-1032528003)
                    composer.p(false)
                    composer.p(true)
                    return Unit
                }
            }
        }
        // This line is reached only through the composer.L() path, because every mode branch
        // returns Unit on its own.
        return Unit
    }
}
