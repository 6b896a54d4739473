/*
 * Holds three constructor values and, when invoked with a scope, a Composer and an integer flag
 * word, emits one of nine kinds of content: string labels, two menu entries, a playlist editor
 * body, a privacy settings section, theme mode and palette pickers, an import screen, sort
 * options, a recent-creators row, or an async image slot. Each branch reads its scope from p1, the
 * Composer from p2 and the flags from p3, and may return early on a flag test. It then reads
 * primary, secondary and tertiary by cast. Callbacks are stored through G() and b0(), and are
 * rebuilt only when a compared input reports a change or the read value equals R.l_2.a. The caller
 * must pair kind with matching values when constructing the object, because nothing is checked
 * until invoke casts them.
 */
package app.earnings

import N.I3_2
import N.L4_2
import N.U4_2
import N.c2_2
import N.k2_2
import N.r_2
import N.v0_2
import N.x2_2
import ads.DeferredInit
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import app.downloads.VaultSortOrder
import app.picker.DocumentPicker
import app.recent.RecentHistoryViewModel
import app.settings.SettingsState
import coil.compose.AsyncImagePainter.State
import coil.compose.AsyncImagePainter.State.Empty
import coil.compose.SubcomposeAsyncImageScope
import foundation.BorderModifierNodeElement
import coil.compose.AsyncImagePainter
import com.cylelia.data.api.PlaylistDetailDto
import app.navigation.ContentWrapperLambda
import app.navigation.DispatchAction
import app.navigation.ScreenContentLambda
import creators.CreatorsRowContent
import d0.n_2
import app.player.ActionDispatcher
import importer.ImportContent
import importstate.FailedImportState
import importstate.FinishedImportState
import importstate.IdleImportState
import importstate.ImportUiState
import importstate.ImportViewModel
import importstate.ProgressImportState
import importstate.ReadyImportState
import k0.S_2
import k1.b0_2
import app.xmlparse.m0_2
import playlist.MenuToggleAction
import playlist.PlaylistComposables
import app.playlist2.PlaylistEditorUiState
import playlist.PlaylistListContent
import app.playlist2.PlaylistViewModel
import settings.SettingsComposables
import app.settings.SettingsViewModel
import settings.ThemeModeLabel
import app.theme.ThemePalette
import app.theme.ThemePalettes
import app.theme.ThemeViewModel
import w.V_2
import w.RowScopeInstance
import w.m_2
import w.x_2
import app.playlist.ui.DispatchingAction
import app.playlist.ui.LabelContent
/**
 * Composable content lambdas of several screens, selected by [kind].
 */
class ComposeSlotLambda(
  val kind: Int,
  val primary: Any?,
  val secondary: Any?,
  val tertiary: Any?,
) : G4.f_2 {
  /**
   * kind picks the branch, and any value outside 0..7, negative ones included, reaches the image
   * branch. Each branch casts p1, p2, p3 and the needed constructor values to its own types, so
   * pairing a kind with the wrong arguments throws ClassCastException. Every normal exit returns
   * Unit.
   */
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    when (kind) {
      0 -> {
        val retryContent = p1 as ColumnScope
        val retryComposer = p2 as Composer
        // p3 must be a Number, and its Int value is the flag word tested below; a null or
        // non-Number p3 throws before anything is drawn.
        val retryChangedFlags = (p3 as Number).toInt()
        // 0x11 is 17, so the early return needs bit 16 set, bit 1 clear and x() returning true.
        // With flags 16 the test gives 16 and 17 = 16, so x() decides; with flags 17 or 0 the
        // content is always drawn. On the early path L() is the only call made.
        if ((retryChangedFlags and 0x11) == 16 && retryComposer.x()) {
          retryComposer.L()
          return Unit
        }
        // Four slots of k2_2.a are filled: two LabelContent lambdas built from the strings in
        // primary and secondary with 7 and 8, and a ContentWrapperLambda around the Z.a_2 in
        // tertiary with 1, each wrapped by Z.b_2.b with its own fixed key. A wrong type in any of
        // the three values throws ClassCastException while the arguments are evaluated, before
        // k2_2.a runs.
        k2_2.a(
          Z.b_2.b(
            -1441876396,
            LabelContent(
              primary as String,
              7,
            ),
            retryComposer,
          ),
          null,
          null,
          Z.b_2.b(
            -1412564713,
            LabelContent(
              secondary as String,
              8,
            ),
            retryComposer,
          ),
          Z.b_2.b(
            -1402794152,
            ContentWrapperLambda(
              tertiary as Z.a_2,
              1,
            ),
            retryComposer,
          ),
          null,
          null,
          0.0f,
          0.0f,
          retryComposer,
          27654,
          486,
        )
        return Unit
      }
      1 -> {
        val dropdown = p1 as ColumnScope
        val dropdownComposer = p2 as Composer
        val dropdownMenuIconFlags = (p3 as Number).toInt()
        // Same early-return test as kind 0: bit 16 set, bit 1 clear, and x() true.
        if ((dropdownMenuIconFlags and 0x11) == 16 && dropdownComposer.x()) {
          dropdownComposer.L()
          return Unit
        }
        val renameItemText = PlaylistComposables.renameItemText
        // No input is compared here, unlike most branches. A new MenuToggleAction is built and
        // handed to b0 only when the G() result equals R.l_2.a; otherwise the read object is used
        // as it is.
        dropdownComposer.R(-860874050)
        var dropdownMenuEditRow = dropdownComposer.G()
        val dropdownMenuEditEmpty = R.l_2.a
        // primary is shared by both menu items: each MenuToggleAction gets it first, with
        // secondary and selector 0 for the rename item and tertiary and selector 1 for the delete
        // item.
        val menuExpanded = primary as W_2
        if (dropdownMenuEditRow == dropdownMenuEditEmpty) {
          dropdownMenuEditRow = MenuToggleAction(
            menuExpanded,
            secondary as W_2,
            0,
          )
          dropdownComposer.b0(dropdownMenuEditRow)
        }
        val dropdownMenuOnEdit = dropdownMenuEditRow as G4.a_2
        // The R(-860874050) group is closed before r_2.b is called, so only the cached action lies
        // inside it and the item call follows outside.
        dropdownComposer.p(false)
        r_2.b(
          renameItemText,
          dropdownMenuOnEdit,
          null,
          PlaylistComposables.renameItemIcon,
          null,
          false,
          null,
          null,
          null,
          dropdownComposer,
          3126,
          500,
        )
        // The delete item repeats the rename pattern under R(-860866402), reusing
        // dropdownMenuEditEmpty as the marker to compare against.
        val deleteItemText = PlaylistComposables.deleteItemText
        dropdownComposer.R(-860866402)
        var dropdownMenuCloudRow = dropdownComposer.G()
        if (dropdownMenuCloudRow == dropdownMenuEditEmpty) {
          dropdownMenuCloudRow = MenuToggleAction(
            menuExpanded,
            tertiary as W_2,
            1,
          )
          dropdownComposer.b0(dropdownMenuCloudRow)
        }
        val dropdownMenuOnCloud = dropdownMenuCloudRow as G4.a_2
        dropdownComposer.p(false)
        r_2.b(
          deleteItemText,
          dropdownMenuOnCloud,
          null,
          PlaylistComposables.deleteItemIcon,
          null,
          false,
          null,
          null,
          null,
          dropdownComposer,
          3126,
          500,
        )
        return Unit
      }
      2 -> {
        val scaffoldPadding = p1 as PaddingValues
        val editorComposer = p2 as Composer
        var scaffoldPaddingFlags = (p3 as Number).toInt()
        // When bits 2 and 4 (mask 6) are both clear, f(scaffoldPadding) fills them: 4 if it
        // returns true, 2 otherwise. An incoming 16 becomes 20 or 18.
        if ((scaffoldPaddingFlags and 6) == 0) {
          scaffoldPaddingFlags = scaffoldPaddingFlags or (if (editorComposer.f(scaffoldPadding)) 4 else 2)
        }
        // 0x13 is 19, so the test needs bits 16 and 2 set and bit 1 clear. Continuing the example,
        // 18 and 19 = 18 lets x() decide the early return, while 20 and 19 = 16 always draws.
        if ((scaffoldPaddingFlags and 0x13) == 18 && editorComposer.x()) {
          editorComposer.L()
          return Unit
        }
        // The root modifier applies scaffoldPadding to n_2.b and then chains fillMaxSize through
        // i(). The key, locals and materialized modifier are all read before V() and written after
        // it.
        val paddedModifier = androidx.compose.foundation.layout.a_2.h(n_2.b, scaffoldPadding)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
        val rootModifier = paddedModifier.i(fillMaxSize)
        val rootPolicy = w.r_2.e(d0.b_2.b, false)
        val rootKey = editorComposer.P
        val rootLocals = editorComposer.m()
        val rootMaterialized = d0.a_2.d(editorComposer, rootModifier)
        val nodeFactory = B0.j_2.b
        // V() starts the node, and O chooses between l(nodeFactory) and e0(). The U calls that
        // follow write the policy, locals and materialized modifier whichever path ran; every node
        // in this file repeats this sequence.
        editorComposer.V()
        if (editorComposer.O) {
          editorComposer.l(nodeFactory)
        } else {
          editorComposer.e0()
        }
        val setMeasurePolicy = B0.j_2.f
        R.d_2.U(setMeasurePolicy, editorComposer, rootPolicy)
        val setLocals = B0.j_2.e
        R.d_2.U(setLocals, editorComposer, rootLocals)
        val setCompositeKey = B0.j_2.g
        // The composite key goes through p.a_2.l only when O is true or G() no longer equals
        // rootKey; otherwise that write is skipped.
        if (editorComposer.O || editorComposer.G() != rootKey) {
          p.a_2.l(rootKey, editorComposer, rootKey, setCompositeKey)
        }
        val setModifier = B0.j_2.d
        R.d_2.U(setModifier, editorComposer, rootMaterialized)
        // The state in secondary is read through value separately for the loading flag, the error
        // and the error text, rather than once.
        val editorState = secondary as W_2
        // loading wins over error and primary: while loading, only the centered I3_2 content is
        // drawn.
        if ((editorState.value as PlaylistEditorUiState).loading) {
          editorComposer.R(1178019705)
          val loadingPolicy = w.r_2.e(d0.b_2.g, false)
          val loadingKey = editorComposer.P
          val loadingLocals = editorComposer.m()
          val loadingMaterialized = d0.a_2.d(editorComposer, fillMaxSize)
          editorComposer.V()
          if (editorComposer.O) {
            editorComposer.l(nodeFactory)
          } else {
            editorComposer.e0()
          }
          R.d_2.U(setMeasurePolicy, editorComposer, loadingPolicy)
          R.d_2.U(setLocals, editorComposer, loadingLocals)
          if (editorComposer.O || editorComposer.G() != loadingKey) {
            p.a_2.l(loadingKey, editorComposer, loadingKey, setCompositeKey)
          }
          R.d_2.U(setModifier, editorComposer, loadingMaterialized)
          I3_2.a(null, 0L, 0.0f, 0L, 0, editorComposer, 0, 31)
          // p(true) closes the node opened by V() and p(false) closes the R(1178019705) group. On
          // every path of this branch each R is paired with a later p(false) and each V with a
          // p(true), so edits should keep those pairs.
          editorComposer.p(true)
          editorComposer.p(false)
        } else {
          // The error is checked before primary, so an error hides the list even when primary is
          // non-null. With neither present, only an empty R(-2134024503) group is opened and
          // closed, and the root node gets no children.
          val loadError = (editorState.value as PlaylistEditorUiState).error
          val emptyMarker = R.l_2.a
          val playlistViewModel = tertiary as PlaylistViewModel
          if (loadError != null) {
            editorComposer.R(1178024386)
            // The error column gets 32f of padding inside fillMaxSize, and its text takes the
            // color from field w of k(v0_2.a).
            val errorModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 32f)
            val errorPolicy = x_2.a(m_2.e, d0.b_2.p, editorComposer, 54)
            val errorKey = editorComposer.P
            val errorLocals = editorComposer.m()
            val errorMaterialized = d0.a_2.d(editorComposer, errorModifier)
            editorComposer.V()
            if (editorComposer.O) {
              editorComposer.l(nodeFactory)
            } else {
              editorComposer.e0()
            }
            R.d_2.U(setMeasurePolicy, editorComposer, errorPolicy)
            R.d_2.U(setLocals, editorComposer, errorLocals)
            if (editorComposer.O || editorComposer.G() != errorKey) {
              p.a_2.l(errorKey, editorComposer, errorKey, setCompositeKey)
            }
            R.d_2.U(setModifier, editorComposer, errorMaterialized)
            val errorText = (editorState.value as PlaylistEditorUiState).error!!
            val errorColor = editorComposer.k(v0_2.a).w
            L4_2.b(
              errorText,
              null,
              errorColor,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              editorComposer,
              0,
              0,
              131066,
            )
            editorComposer.R(-679024761)
            // The retry action is rebuilt when h(playlistViewModel) is true or the stored value
            // equals R.l_2.a. It is an ActionDispatcher naming the "load" method of
            // PlaylistViewModel, cast to N4.e_2 and then to G4.a_2 for x2_2.l.
            val viewModelChanged = editorComposer.h(playlistViewModel)
            var retryAction = editorComposer.G()
            if (viewModelChanged || retryAction == emptyMarker) {
              retryAction = ActionDispatcher(0, playlistViewModel, PlaylistViewModel::class.java, "load", "load()V", 0, 9)
              editorComposer.b0(retryAction)
            }
            val retryFunction = retryAction as N4.e_2
            editorComposer.p(false)
            x2_2.l(
              retryFunction as G4.a_2,
              null,
              false,
              null,
              null,
              null,
              null,
              null,
              null,
              PlaylistComposables.retryButtonContent,
              editorComposer,
              805306368,
              510,
            )
            editorComposer.p(true)
            editorComposer.p(false)
          } else if ((primary as PlaylistDetailDto?) != null) {
            editorComposer.R(-2135460671)
            val listPaddingSize = 12f
            val listPadding = w.Q_2(listPaddingSize, listPaddingSize, listPaddingSize, listPaddingSize)
            val listSpacing = m_2.g(8f)
            editorComposer.R(1178046795)
            // The non-short-circuit or means both f(editorState) and h(playlistViewModel) run on
            // every pass. A true result from either, or an R.l_2.a read, builds new list content.
            val listChanged = editorComposer.f(editorState) or editorComposer.h(playlistViewModel)
            var listContent = editorComposer.G()
            if (listChanged || listContent == emptyMarker) {
              // PlaylistListContent receives the view model and the whole editorState, not
              // primary. Here primary only decides whether this branch is taken.
              listContent = PlaylistListContent(playlistViewModel, editorState, 1)
              editorComposer.b0(listContent)
            }
            val listContentBlock = listContent as G4.c_2
            editorComposer.p(false)
            // u4.z_2.a receives fillMaxSize, 12f padding on all four sides from w.Q_2, m_2.g(8f)
            // and the cached block. It sits inside the R(-2135460671) group, which the next
            // p(false) closes.
            u4.z_2.a(fillMaxSize, null, listPadding, false, listSpacing, null, null, false, listContentBlock, editorComposer, 24966, 234)
            editorComposer.p(false)
          } else {
            editorComposer.R(-2134024503)
            editorComposer.p(false)
          }
        }
        // Closes the root node opened by V(); every branch above has already closed its own
        // groups.
        editorComposer.p(true)
        return Unit
      }
      3 -> {
        val dialogContent = p1 as ColumnScope
        val dialogComposer = p2 as Composer
        val dialogContentFlags = (p3 as Number).toInt()
        // Same early-return test as kind 0.
        if ((dialogContentFlags and 0x11) == 16 && dialogComposer.x()) {
          dialogComposer.L()
          return Unit
        }
        val base = n_2.b
        // The column node follows the same V(), O, U and composite-key sequence as the root in
        // kind 2, here with 16f of padding on n_2.b.
        val dialogColumn = androidx.compose.foundation.layout.a_2.i(base, 16f)
        val dialogColumnPolicy = x_2.a(m_2.c, d0.b_2.o, dialogComposer, 0)
        val dialogBodyRoot = dialogComposer.P
        val dialogLocals = dialogComposer.m()
        val dialogMaterialized = d0.a_2.d(dialogComposer, dialogColumn)
        val nodeFactory = B0.j_2.b
        dialogComposer.V()
        if (dialogComposer.O) {
          dialogComposer.l(nodeFactory)
        } else {
          dialogComposer.e0()
        }
        R.d_2.U(B0.j_2.f, dialogComposer, dialogColumnPolicy)
        R.d_2.U(B0.j_2.e, dialogComposer, dialogLocals)
        val setCompositeKey = B0.j_2.g
        if (dialogComposer.O || dialogComposer.G() != dialogBodyRoot) {
          p.a_2.l(dialogBodyRoot, dialogComposer, dialogBodyRoot, setCompositeKey)
        }
        R.d_2.U(B0.j_2.d, dialogComposer, dialogMaterialized)
        // The title text comes from settings_section_privacy through t0.c_2.K0 and uses field h of
        // the k(U4_2.a) result.
        val dialogText = t0.c_2.K0(com.cylelia.R.string.settings_section_privacy, dialogComposer)
        val dialogAppColors = dialogComposer.k(U4_2.a)
        L4_2.b(
          dialogText,
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          dialogAppColors.h,
          dialogComposer,
          0,
          0,
          65534,
        )
        // The 8f value is used twice: as the size given to c_2.e before w.e_2.b, and as the second
        // argument to a_2.k before x2_2.g.
        val dialogSpacing = 8f
        w.e_2.b(dialogComposer, androidx.compose.foundation.layout.c_2.e(base, dialogSpacing))
        val galleryTitle = t0.c_2.K0(com.cylelia.R.string.settings_safe_preview_title, dialogComposer)
        val gallerySubtitle = t0.c_2.K0(com.cylelia.R.string.settings_safe_preview_summary, dialogComposer)
        // The toggle shows enabled while SettingsState.safePreviewMode, read from tertiary, is on.
        val galleryEnabled = ((tertiary as W_2).value as SettingsState).safePreviewMode
        dialogComposer.R(-1032482621)
        val gallerySender = primary as SettingsViewModel
        // The toggle callback is rebuilt when h(gallerySender) is true or the read value equals
        // R.l_2.a. A2.b_2 receives the SettingsViewModel and 26, and b0_2.f uses the result as a
        // G4.c_2 with the two strings and galleryEnabled.
        val senderChanged = dialogComposer.h(gallerySender)
        var galleryToggle = dialogComposer.G()
        val emptyMarker = R.l_2.a
        if (senderChanged || galleryToggle == emptyMarker) {
          galleryToggle = A2.b_2(gallerySender, 26)
          dialogComposer.b0(galleryToggle)
        }
        val onGalleryToggle = galleryToggle as G4.c_2
        dialogComposer.p(false)
        b0_2.f(galleryTitle, gallerySubtitle, galleryEnabled, onGalleryToggle, dialogComposer, 0)
        x2_2.g(androidx.compose.foundation.layout.a_2.k(base, 0.0f, dialogSpacing, 1), 0.0f, 0L, dialogComposer, 6, 6)
        dialogComposer.R(-1032475783)
        val cameraContext = secondary as Context
        // The open action depends only on the Context in secondary: a true h(cameraContext), or an
        // R.l_2.a read, leads to a new m0_2(cameraContext, 1).
        val contextChanged = dialogComposer.h(cameraContext)
        var cameraAction = dialogComposer.G()
        if (contextChanged || cameraAction == emptyMarker) {
          cameraAction = m0_2(cameraContext, 1)
          dialogComposer.b0(cameraAction)
        }
        val onCameraClick = cameraAction as G4.a_2
        dialogComposer.p(false)
        x2_2.j(
          onCameraClick,
          androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 44f),
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          SettingsComposables.openButtonContent,
          dialogComposer,
          805306416,
          508,
        )
        // Closes the column node; the two R groups above were each closed by their own p(false).
        dialogComposer.p(true)
        return Unit
      }
      4 -> {
        val themeCard = p1 as ColumnScope
        val themeComposer = p2 as Composer
        val themeFlags = (p3 as Number).toInt()
        // Same early-return test as kind 0.
        if ((themeFlags and 0x11) == 16 && themeComposer.x()) {
          themeComposer.L()
          return Unit
        }
        val base = n_2.b
        val columnModifier = androidx.compose.foundation.layout.a_2.i(base, 16f)
        val columnPolicy = x_2.a(m_2.c, d0.b_2.o, themeComposer, 0)
        val columnKey = themeComposer.P
        val columnLocals = themeComposer.m()
        val columnMaterialized = d0.a_2.d(themeComposer, columnModifier)
        val nodeFactory = B0.j_2.b
        themeComposer.V()
        if (themeComposer.O) {
          themeComposer.l(nodeFactory)
        } else {
          themeComposer.e0()
        }
        val setMeasurePolicy = B0.j_2.f
        R.d_2.U(setMeasurePolicy, themeComposer, columnPolicy)
        val setLocals = B0.j_2.e
        R.d_2.U(setLocals, themeComposer, columnLocals)
        val setCompositeKey = B0.j_2.g
        if (themeComposer.O || themeComposer.G() != columnKey) {
          p.a_2.l(columnKey, themeComposer, columnKey, setCompositeKey)
        }
        val setModifier = B0.j_2.d
        R.d_2.U(setModifier, themeComposer, columnMaterialized)
        val themeTitle = t0.c_2.K0(com.cylelia.R.string.settings_theme_title, themeComposer)
        val typography = U4_2.a
        L4_2.b(
          themeTitle,
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          themeComposer.k(typography).h,
          themeComposer,
          0,
          0,
          65534,
        )
        // The 8f themeSpacing serves as the gap after the title, the mode row arrangement and the
        // gap before the swatch row. The 12f swatchSpacing is the gap before the palette label and
        // the swatch row arrangement, and 4f separates the mode label from its buttons.
        val themeSpacing = 8f
        w.e_2.b(themeComposer, androidx.compose.foundation.layout.c_2.e(base, themeSpacing))
        val modeLabel = t0.c_2.K0(com.cylelia.R.string.settings_theme_mode, themeComposer)
        val modeLabelStyle = themeComposer.k(typography).n
        L4_2.b(
          modeLabel,
          null,
          themeComposer.k(v0_2.a).s,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          modeLabelStyle,
          themeComposer,
          0,
          0,
          65530,
        )
        w.e_2.b(themeComposer, androidx.compose.foundation.layout.c_2.e(base, 4f))
        val modeRowArrangement = m_2.g(themeSpacing)
        val topAlignment = d0.b_2.l
        val modeRowPolicy = V_2.a(modeRowArrangement, topAlignment, themeComposer, 6)
        val modeRowKey = themeComposer.P
        val modeRowLocals = themeComposer.m()
        val modeRowMaterialized = d0.a_2.d(themeComposer, base)
        themeComposer.V()
        if (themeComposer.O) {
          themeComposer.l(nodeFactory)
        } else {
          themeComposer.e0()
        }
        R.d_2.U(setMeasurePolicy, themeComposer, modeRowPolicy)
        R.d_2.U(setLocals, themeComposer, modeRowLocals)
        if (themeComposer.O || themeComposer.G() != modeRowKey) {
          p.a_2.l(modeRowKey, themeComposer, modeRowKey, setCompositeKey)
        }
        R.d_2.U(setModifier, themeComposer, modeRowMaterialized)
        val rowScope = RowScopeInstance.a
        themeComposer.R(190264896)
        // Theme mode keys paired with their label string resources.
        val themeModes = arrayOf(
          Pair<Any?, Any?>("system", com.cylelia.R.string.settings_theme_system),
          Pair<Any?, Any?>("dark", com.cylelia.R.string.settings_theme_dark),
          Pair<Any?, Any?>("light", com.cylelia.R.string.settings_theme_light),
        )
        // For each entry, field b of the Pair is read as the mode key and field c as the label
        // resource. A non-String b or a non-Number c would throw ClassCastException inside the
        // loop.
        val emptyMarker = R.l_2.a
        val themeViewModel = secondary as ThemeViewModel
        for (modeEntry in u4.m_2.u(*themeModes) as Iterable<*>) {
          val themeMode = modeEntry as Pair<Any?, Any?>
          val modeKey = themeMode.b as String
          val modeLabelRes = (themeMode.c as Number).toInt()
          // A mode counts as selected when the String? in tertiary equals its key. A null value,
          // or a key outside "system", "dark" and "light" such as "auto", leaves all three
          // unselected.
          val modeSelected = ((tertiary as W_2).value as String?) == modeKey
          themeComposer.R(-817603280)
          // The action is rebuilt per iteration when h(themeViewModel) or f(modeKey) is true, or
          // on an R.l_2.a read; DispatchAction receives the view model, the key and 25.
          val modeChanged = themeComposer.h(themeViewModel) or themeComposer.f(modeKey)
          var modeAction = themeComposer.G()
          if (modeChanged || modeAction == emptyMarker) {
            modeAction = DispatchAction(themeViewModel, modeKey, 25)
            themeComposer.b0(modeAction)
          }
          val onModeClick = modeAction as G4.a_2
          themeComposer.p(false)
          // The string "theme_mode_" plus the key, for example "theme_mode_dark", is attached
          // through a_2.a after base has gone through RowScopeInstance.a.
          val modeButtonModifier = androidx.compose.ui.platform.a_2.a(RowScopeInstance.a(rowScope, base), "theme_mode_" + modeKey)
          val modeButtonColors: ButtonColors
          // Selected and unselected buttons take their colors from N.F_2.a or N.F_2.c, each inside
          // its own R group with a different key.
          if (modeSelected) {
            themeComposer.R(424250743)
            modeButtonColors = N.F_2.a(themeComposer)
            themeComposer.p(false)
          } else {
            themeComposer.R(424368047)
            modeButtonColors = N.F_2.c(themeComposer)
            themeComposer.p(false)
          }
          x2_2.j(
            onModeClick,
            modeButtonModifier,
            false,
            null,
            modeButtonColors,
            null,
            null,
            null,
            null,
            Z.b_2.b(2054176314, ThemeModeLabel(modeLabelRes), themeComposer),
            themeComposer,
            805306368,
            492,
          )
        }
        // p(false) closes the R(190264896) loop group and p(true) closes the mode row node.
        themeComposer.p(false)
        themeComposer.p(true)
        val swatchSpacing = 12f
        w.e_2.b(themeComposer, androidx.compose.foundation.layout.c_2.e(base, swatchSpacing))
        // primary is the current ThemePalette: its name fills settings_palette_format through L0,
        // and its id marks the current swatch below.
        val currentPalette = primary as ThemePalette
        val paletteLabel = t0.c_2.L0(com.cylelia.R.string.settings_palette_format, arrayOf<Any?>(currentPalette.name), themeComposer)
        val paletteLabelStyle = themeComposer.k(U4_2.a).l
        L4_2.b(
          paletteLabel,
          null,
          themeComposer.k(v0_2.a).s,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          paletteLabelStyle,
          themeComposer,
          0,
          0,
          65530,
        )
        w.e_2.b(themeComposer, androidx.compose.foundation.layout.c_2.e(base, themeSpacing))
        // swatchScroll from b0_2.m is passed to foundation.f_2, and the result is applied to base
        // through d0.a_2.b before the row node is opened with 12f spacing.
        val swatchScroll = b0_2.m(themeComposer)
        val swatchRowModifier = d0.a_2.b(base, androidx.compose.foundation.f_2(swatchScroll, false, null, true, false))
        val swatchRowPolicy = V_2.a(m_2.g(swatchSpacing), topAlignment, themeComposer, 6)
        val swatchRowKey = themeComposer.P
        val swatchRowLocals = themeComposer.m()
        val swatchRowMaterialized = d0.a_2.d(themeComposer, swatchRowModifier)
        themeComposer.V()
        if (themeComposer.O) {
          themeComposer.l(B0.j_2.b)
        } else {
          themeComposer.e0()
        }
        R.d_2.U(B0.j_2.f, themeComposer, swatchRowPolicy)
        R.d_2.U(B0.j_2.e, themeComposer, swatchRowLocals)
        if (themeComposer.O || themeComposer.G() != swatchRowKey) {
          p.a_2.l(swatchRowKey, themeComposer, swatchRowKey, B0.j_2.g)
        }
        R.d_2.U(B0.j_2.d, themeComposer, swatchRowMaterialized)
        themeComposer.R(190303617)
        // One swatch is drawn per entry of ThemePalettes.all. A palette counts as current when its
        // id equals currentPalette.id, so two palettes sharing that id would both be drawn as
        // current.
        for (palette in ThemePalettes.all) {
          val isCurrent = palette.id == currentPalette.id
          val swatchSize = androidx.compose.foundation.layout.c_2.m(base, 44f)
          val circleShape = D.e_2.a
          // Each swatch is sized 44f and clipped with D.e_2.a, then filled with palette.color over
          // k0.K.a; the border further down reuses the same D.e_2.a shape.
          val clippedSwatch = s5.l_2.n(swatchSize, circleShape)
          val rectangleShape = k0.K.a
          val filledSwatch = androidx.compose.foundation.a_2.b(clippedSwatch, palette.color, rectangleShape)
          // The current swatch gets a 3f border in field q of k(v0_2.a); every other swatch gets
          // 1f in field A.
          val borderWidth = if (isCurrent) 3f else 1f
          val borderColor: Long
          if (isCurrent) {
            themeComposer.R(-817553852)
            borderColor = themeComposer.k(v0_2.a).q
            themeComposer.p(false)
          } else {
            themeComposer.R(-817551518)
            borderColor = themeComposer.k(v0_2.a).A
            themeComposer.p(false)
          }
          val borderBrush = S_2(borderColor)
          val borderedSwatch = filledSwatch.i(BorderModifierNodeElement(borderWidth, borderBrush, circleShape))
          themeComposer.R(-817547308)
          // The action is rebuilt when h(themeViewModel) or f(palette) is true, or on an R.l_2.a
          // read. DispatchAction receives the view model, the palette and 26, and foundation.a_2.e
          // gets it as onPaletteClick.
          val paletteChanged = themeComposer.h(themeViewModel) or themeComposer.f(palette)
          var paletteAction = themeComposer.G()
          if (paletteChanged || paletteAction == emptyMarker) {
            paletteAction = DispatchAction(themeViewModel, palette, 26)
            themeComposer.b0(paletteAction)
          }
          val onPaletteClick = paletteAction as G4.a_2
          themeComposer.p(false)
          // The string "theme_swatch_" plus the palette id is attached after the click modifier.
          val swatchModifier = androidx.compose.ui.platform.a_2.a(
            androidx.compose.foundation.a_2.e(borderedSwatch, false, null, onPaletteClick, 7),
            "theme_swatch_" + palette.id,
          )
          val swatchPolicy = w.r_2.e(d0.b_2.g, false)
          val swatchKey = themeComposer.P
          val swatchLocals = themeComposer.m()
          val swatchMaterialized = d0.a_2.d(themeComposer, swatchModifier)
          themeComposer.V()
          if (themeComposer.O) {
            themeComposer.l(B0.j_2.b)
          } else {
            themeComposer.e0()
          }
          R.d_2.U(B0.j_2.f, themeComposer, swatchPolicy)
          R.d_2.U(B0.j_2.e, themeComposer, swatchLocals)
          if (themeComposer.O || themeComposer.G() != swatchKey) {
            p.a_2.l(swatchKey, themeComposer, swatchKey, B0.j_2.g)
          }
          R.d_2.U(B0.j_2.d, themeComposer, swatchMaterialized)
          themeComposer.R(1909154616)
          // Only the current swatch calls c2_2.b, with palette.name and palette.contentColor. The
          // R(1909154616) group is opened and closed for every swatch either way.
          if (isCurrent) {
            c2_2.b(io.sentry.config.a_2.D(), palette.name, null, palette.contentColor, themeComposer, 0, 4)
          }
          themeComposer.p(false)
          themeComposer.p(true)
        }
        // Closes, in order, the R(190303617) loop group, the swatch row node and the outer column
        // node.
        themeComposer.p(false)
        themeComposer.p(true)
        themeComposer.p(true)
        return Unit
      }
      5 -> {
        val importPadding = p1 as PaddingValues
        val importComposer = p2 as Composer
        var importPaddingFlags = (p3 as Number).toInt()
        // Same padding flag handling as kind 2: f(importPadding) fills bit 4 or bit 2 when mask 6
        // is clear.
        if ((importPaddingFlags and 6) == 0) {
          importPaddingFlags = importPaddingFlags or (if (importComposer.f(importPadding)) 4 else 2)
        }
        // Same 0x13 early-return test as kind 2.
        if ((importPaddingFlags and 0x13) == 18 && importComposer.x()) {
          importComposer.L()
          return Unit
        }
        // The scaffold padding is applied first, then fillMaxSize, then 16f inside it; x_2.a
        // arranges the children with m_2.g(12f).
        val importModifier = androidx.compose.foundation.layout.a_2.i(
          androidx.compose.foundation.layout.a_2.h(n_2.b, importPadding).i(androidx.compose.foundation.layout.c_2.b),
          16f,
        )
        val importPolicy = x_2.a(m_2.g(12f), d0.b_2.o, importComposer, 6)
        val importKey = importComposer.P
        val importLocals = importComposer.m()
        val importMaterialized = d0.a_2.d(importComposer, importModifier)
        val nodeFactory = B0.j_2.b
        importComposer.V()
        if (importComposer.O) {
          importComposer.l(nodeFactory)
        } else {
          importComposer.e0()
        }
        R.d_2.U(B0.j_2.f, importComposer, importPolicy)
        R.d_2.U(B0.j_2.e, importComposer, importLocals)
        val setCompositeKey = B0.j_2.g
        if (importComposer.O || importComposer.G() != importKey) {
          p.a_2.l(importKey, importComposer, importKey, setCompositeKey)
        }
        R.d_2.U(B0.j_2.d, importComposer, importMaterialized)
        // The state is read once from tertiary. The branches test Idle, Ready, Progress, Finished
        // and Failed in that order.
        val importState = (tertiary as W_2).value as ImportUiState
        val isIdle = importState is IdleImportState
        val emptyMarker = R.l_2.a
        if (isIdle) {
          // The idle path opens two nested R groups: the outer one around the whole content, the
          // inner one only around the cached pick action.
          importComposer.R(-1254245972)
          importComposer.R(-1254245322)
          val pickerLauncher = primary as DocumentPicker
          val launcherChanged = importComposer.h(pickerLauncher)
          var pickAction = importComposer.G()
          // The action is rebuilt when h(pickerLauncher) is true or on an R.l_2.a read.
          // DeferredInit receives the DocumentPicker from primary and 26, and IdleContent gets it
          // as onPick.
          if (launcherChanged || pickAction == emptyMarker) {
            pickAction = DeferredInit(pickerLauncher, 26)
            importComposer.b0(pickAction)
          }
          val onPick = pickAction as G4.a_2
          importComposer.p(false)
          ImportContent.IdleContent(onPick, importComposer, 0)
          importComposer.p(false)
        } else {
          val isReady = importState is ReadyImportState
          // secondary is cast only off the idle path, so an idle state never requires it to be an
          // ImportViewModel.
          val importViewModel = secondary as ImportViewModel
          if (isReady) {
            importComposer.R(-1254242826)
            // Ready receives the view model itself, while Finished and Failed receive only a reset
            // action built from it.
            ImportContent.ReadyContent(importState, importViewModel, importComposer, 0)
            importComposer.p(false)
          } else if (importState is ProgressImportState) {
            importComposer.R(-1254240274)
            ImportContent.ProgressContent(importState, importComposer, 0)
            importComposer.p(false)
          } else if (importState is FinishedImportState) {
            importComposer.R(-1254238000)
            val finishedState = importState
            importComposer.R(-1254236699)
            val viewModelChanged = importComposer.h(importViewModel)
            var resetAction = importComposer.G()
            // Finished and Failed each build their own ActionDispatcher naming "reset". They
            // differ only in the last argument, 16 against 17, and each sits under its own R
            // groups.
            if (viewModelChanged || resetAction == emptyMarker) {
              resetAction = ActionDispatcher(0, importViewModel, ImportViewModel::class.java, "reset", "reset()V", 0, 16)
              importComposer.b0(resetAction)
            }
            val resetFunction = resetAction as N4.e_2
            importComposer.p(false)
            ImportContent.FinishedContent(finishedState, resetFunction as G4.a_2, importComposer, 0)
            importComposer.p(false)
          } else {
            // Any ImportUiState other than the five handled types closes its group and then throws
            // NoWhenBranchMatchedException().
            if (importState !is FailedImportState) {
              importComposer.R(-1254247781)
              importComposer.p(false)
              throw NoWhenBranchMatchedException()
            }
            importComposer.R(-1254234713)
            val failedState = importState
            importComposer.R(-1254233691)
            val viewModelChanged = importComposer.h(importViewModel)
            var resetAction = importComposer.G()
            if (viewModelChanged || resetAction == emptyMarker) {
              resetAction = ActionDispatcher(0, importViewModel, ImportViewModel::class.java, "reset", "reset()V", 0, 17)
              importComposer.b0(resetAction)
            }
            val resetFunction = resetAction as N4.e_2
            importComposer.p(false)
            ImportContent.FailedContent(failedState, resetFunction as G4.a_2, importComposer, 0)
            importComposer.p(false)
          }
        }
        // Closes the column node; every path reaches this line except the throw above.
        importComposer.p(true)
        return Unit
      }
      6 -> {
        val optionsMenu = p1 as ColumnScope
        val optionsComposer = p2 as Composer
        val optionsFlags = (p3 as Number).toInt()
        // Same early-return test as kind 0.
        if ((optionsFlags and 0x11) == 16 && optionsComposer.x()) {
          optionsComposer.L()
          return Unit
        }
        // One item is drawn for every VaultSortOrder. Each item's label receives both that option
        // and the option passed in secondary.
        for (option in VaultSortOrder.values()) {
          val optionText = Z.b_2.b(206596594, ScreenContentLambda(option, secondary as VaultSortOrder, 13), optionsComposer)
          optionsComposer.R(1246561216)
          // primary and tertiary are cast on every pass of the loop, so a wrong type fails on the
          // first option.
          val onOptionSelected = primary as G4.c_2
          // The action is rebuilt when f(onOptionSelected) or f(option) is true, or on an R.l_2.a
          // read. The W_2 in tertiary is not among the compared inputs.
          val optionChanged = optionsComposer.f(onOptionSelected) or optionsComposer.f(option)
          var optionAction = optionsComposer.G()
          if (optionChanged || optionAction == R.l_2.a) {
            optionAction = DispatchingAction(9, onOptionSelected, option, tertiary as W_2)
            optionsComposer.b0(optionAction)
          }
          val onOptionClick = optionAction as G4.a_2
          optionsComposer.p(false)
          r_2.b(optionText, onOptionClick, null, null, null, false, null, null, null, optionsComposer, 6, 508)
        }
        // No group is closed after the loop, because each pass opens and closes its own
        // R(1246561216).
        return Unit
      }
      7 -> {
        val itemScope = p1 as androidx.compose.foundation.lazy.a_2
        val creatorsComposer = p2 as Composer
        val creatorsFlags = (p3 as Number).toInt()
        // Same early-return test as kind 0.
        if ((creatorsFlags and 0x11) == 16 && creatorsComposer.x()) {
          creatorsComposer.L()
          return Unit
        }
        val creatorsHeader = t0.c_2.K0(com.cylelia.R.string.you_recent_creators, creatorsComposer)
        val base = n_2.b
        val horizontalPadding = 16f
        // The header string from you_recent_creators goes to d2.a_2.e with 16f and 8f passed to
        // a_2.j on base.
        d2.a_2.e(creatorsHeader, androidx.compose.foundation.layout.a_2.j(base, horizontalPadding, 8f), creatorsComposer, 48, 0)
        // The row takes 16f through a_2.a with 0.0f and 2, uses m_2.g(16f) as its arrangement, and
        // carries the string "you_creators_row" on c_2.d(base, 1.0f).
        val rowPadding = androidx.compose.foundation.layout.a_2.a(horizontalPadding, 0.0f, 2)
        val rowSpacing = m_2.g(horizontalPadding)
        val rowModifier = androidx.compose.ui.platform.a_2.a(
          androidx.compose.foundation.layout.c_2.d(base, 1.0f),
          "you_creators_row",
        )
        creatorsComposer.R(-1047912236)
        val creatorsState = primary as W_2
        val stateChanged = creatorsComposer.f(creatorsState)
        val onCreatorClick = secondary as G4.c_2
        // Every check uses the non-short-circuit or, so f(creatorsState), f(onCreatorClick) and
        // h(youViewModel) all run on every pass. Any true result, or an R.l_2.a read, builds a new
        // CreatorsRowContent.
        val callbackChanged = stateChanged or creatorsComposer.f(onCreatorClick)
        val youViewModel = tertiary as RecentHistoryViewModel
        val anyChanged = callbackChanged or creatorsComposer.h(youViewModel)
        var rowContent = creatorsComposer.G()
        if (anyChanged || rowContent == R.l_2.a) {
          rowContent = CreatorsRowContent(creatorsState, onCreatorClick, youViewModel)
          creatorsComposer.b0(rowContent)
        }
        val rowContentBlock = rowContent as G4.c_2
        creatorsComposer.p(false)
        u4.z_2.b(rowModifier, null, rowPadding, false, rowSpacing, null, null, false, rowContentBlock, creatorsComposer, 24966, 234)
        // A 20f gap follows the row, emitted through w.e_2.b with c_2.e(base, 20f).
        w.e_2.b(creatorsComposer, androidx.compose.foundation.layout.c_2.e(base, 20f))
        return Unit
      }
      else -> {
        val imageScope = p1 as SubcomposeAsyncImageScope
        val imageComposer = p2 as Composer
        var imageFlags = (p3 as Number).toInt()
        // When bits 2, 4 and 8 (mask 0xe) are all clear, f(imageScope) fills in 4 if it returns
        // true, 2 otherwise.
        if ((imageFlags and 0xe) == 0) {
          imageFlags = imageFlags or (if (imageComposer.f(imageScope)) 4 else 2)
        }
        // 0x5b is 91, so the test needs bits 16 and 2 set and bits 1, 8 and 64 clear. Incoming 16
        // with f false becomes 18, and 18 and 91 = 18, so x() decides. With f true it becomes 20,
        // and 20 and 91 = 16, so content is drawn.
        if ((imageFlags and 0x5b) == 18 && imageComposer.x()) {
          imageComposer.L()
          return Unit
        }
        // The painter state is read from value of the scope's b.t. Loading, Success and Error map
        // to the slots in primary, secondary and tertiary, in that order.
        val painterState = imageScope.b.t.value
        // Falls back to the default image content unless a state slot handled it.
        var drawDefault = true
        if (painterState is AsyncImagePainter.State.Loading) {
          // This branch opens its groups with S() rather than R(), and each is closed by p(false).
          imageComposer.S(1739512213)
          val loadingContent = primary as G4.g_2?
          if (loadingContent != null) {
            // The slot receives the scope, the state and a flag word that keeps bits 2, 4 and 8 of
            // imageFlags and adds 0x40. For example, imageFlags 18 gives 2 or 64 = 66.
            loadingContent.a(imageScope, painterState, imageComposer, (imageFlags and 0xe) or 0x40)
            drawDefault = false
          }
          imageComposer.p(false)
        } else if (painterState is AsyncImagePainter.State.Success) {
          imageComposer.S(1739605461)
          val successContent = secondary as G4.g_2?
          if (successContent != null) {
            successContent.a(imageScope, painterState, imageComposer, (imageFlags and 0xe) or 0x40)
            drawDefault = false
          }
          imageComposer.p(false)
        } else if (painterState is AsyncImagePainter.State.Error) {
          imageComposer.S(1739696601)
          val errorContent = tertiary as G4.g_2?
          if (errorContent != null) {
            errorContent.a(imageScope, painterState, imageComposer, (imageFlags and 0xe) or 0x40)
            drawDefault = false
          }
          imageComposer.p(false)
        } else {
          // A state outside Loading, Success, Error and Empty closes its group and throws NoWhenBranchMatchedException().
          // Empty itself draws the default.
          if (painterState !is Empty) {
            imageComposer.S(-82435959)
            imageComposer.p(false)
            throw NoWhenBranchMatchedException()
          }
          imageComposer.S(1739782316)
          imageComposer.p(false)
        }
        // The default content is drawn for Empty and for any state whose slot is null, with
        // imageFlags and 0xe as its flag word.
        if (drawDefault) {
          y2.r_2.e(imageScope, null, null, null, null, null, 0.0f, null, false, imageComposer, imageFlags and 0xe)
        }
        return Unit
      }
    }
  }
}
