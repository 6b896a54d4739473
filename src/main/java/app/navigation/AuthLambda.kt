package app.navigation

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.currentBackStackEntryAsState
import app.earnings.ComposeSlotLambda
import app.earnings.CreatorScreenLambda
import app.earnings.CreatorViewModel
import app.home.HomeViewModel
import app.media.MediaKind
import app.picker.DocumentPicker
import app.player.UploadScreen
import app.playlist.ui.DispatchingComposable
import app.playlist.ui.LoginContent
import app.playlist.ui.RegisterContent
import com.cylelia.R
import com.cylelia.data.db.entities.RecentCreatorEntity
import com.cylelia.data.db.entities.RecentFileEntity
import importstate.ImportViewModel
import nav.NavController
import nav.rememberNavController
import runtime.ComposableCalls
/**
 * The content of the outer graph's signed-in routes (RouteBuilderLambda kind 0). [kind] 5 is the sign-in screen,
 * 6 the register screen, 7 the main shell (bottom bar over the tabs of AppNavGraph; its top bar offers files and
 * playlists when signed in, sign in and register when not). 0 creator, 1 files, 2 playlists, 3 playlists/{id} and
 * 4 upload and 8 import (opened from my files) need a session: without one (homeViewModel.loggedIn false) they show a sign-in prompt whose buttons open
 * the login and register routes.
 */
class AuthLambda(val homeViewModel: HomeViewModel?, val navController: NavController?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ ->
        val nav = navController!!
        val loggedIn by homeViewModel!!.loggedIn.collectAsState()
        when {
            kind == 5 -> SignInScreen(nav, homeViewModel)
            kind == 6 -> RegisterScreen(nav, homeViewModel)
            kind == 7 -> MainShell(nav, loggedIn, homeViewModel)
            !loggedIn -> SignInNeeded(nav, kind)
            kind == 0 -> CreatorScreen(nav)
            kind == 4 -> UploadScreen(onBack = { nav.navigateUp() }, vm = hiltViewModel())
            kind == 8 -> ImportScreen(nav)
            // The files manager (1), the playlists grid (2) and the playlist editor (3): FilesRouteScreens.kt.
            else -> FilesRouteScreen(nav, kind)
        }
    }

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) =
        ComposableCalls.invoke(content, scope, entry, composer as Composer, (changed as Number).toInt())
}

/** Sign in (route login); once signed in, the session turns on and the screen that asked for it comes back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SignInScreen(nav: NavController, homeViewModel: HomeViewModel) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposableCalls.invoke(LoginContent.topBarTitle, currentComposer, 0) },
                navigationIcon = {
                    IconButton({ nav.navigateUp() }, Modifier.testTag("login_back")) { ComposableCalls.invoke(LoginContent.backIcon, currentComposer, 0) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            LoginContent.Form(hiltViewModel()) {
                homeViewModel.loggedIn.value = true
                nav.popBackStack()
            }
            TextButton({ NavigateAction(nav, 3).invoke() }, Modifier.padding(horizontal = 24.dp).testTag("login_to_register")) {
                Text("Create an account")
            }
        }
    }
}

/** Register (route register); the new account is signed in, so both register and a login under it are left. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RegisterScreen(nav: NavController, homeViewModel: HomeViewModel) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ComposableCalls.invoke(RegisterContent.topBarTitle, currentComposer, 0) },
                navigationIcon = {
                    IconButton({ nav.navigateUp() }, Modifier.testTag("register_back")) { ComposableCalls.invoke(RegisterContent.backIcon, currentComposer, 0) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            RegisterContent.Form(hiltViewModel()) {
                homeViewModel.loggedIn.value = true
                if (!nav.popBackStack("login", true)) nav.popBackStack()
            }
        }
    }
}

/** A gated route without a session: sign in or register (NavigateRoute's login/register pair for the route), or go back. */
@Composable
private fun SignInNeeded(nav: NavController, kind: Int) {
    // creator 9/10, files 13/14, playlists and the editor 17/18, upload 23/24.
    val login = when (kind) { 0 -> 9; 1 -> 13; 4 -> 23; else -> 17 }
    TitledScreen(nav, "Sign in") {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Sign in to your account to continue.")
            Button({ NavigateRoute(nav, login).invoke() }, Modifier.fillMaxWidth().testTag("gate_login")) { Text("Sign in") }
            OutlinedButton({ NavigateRoute(nav, login + 1).invoke() }, Modifier.fillMaxWidth().testTag("gate_register")) {
                Text("Create an account")
            }
        }
    }
}

/** A screen with a title bar and a back button over [body]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TitledScreen(nav: NavController, title: String, actions: @Composable RowScope.() -> Unit = {}, body: @Composable (PaddingValues) -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                actions = actions,
                navigationIcon = {
                    IconButton({ nav.navigateUp() }, Modifier.testTag("gate_back")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
                    }
                },
            )
        },
    ) { padding -> Column(Modifier.padding(padding)) { body(padding) } }
}

/** Import files (route import): the document picker (DeferredInit 26), ImportViewModel's state and its body, ComposeSlotLambda kind 5. */
@Composable
private fun ImportScreen(nav: NavController) {
    val viewModel: ImportViewModel = hiltViewModel()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), viewModel::onDocumentsPicked)
    val picker = remember(launcher) { DocumentPicker(launcher) }
    val state = remember(viewModel) { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
    TitledScreen(nav, "Import files") { ComposeSlotLambda(5, picker, viewModel, state)(PaddingValues(0.dp), currentComposer, 0) }
}

/** The creator dashboard (route creator): CreatorScreenLambda variant 0 over CreatorViewModel's state. */
@Composable
private fun CreatorScreen(nav: NavController) {
    val viewModel: CreatorViewModel = hiltViewModel()
    val state = remember(viewModel) { mutableStateOf(viewModel.state.value) }
    LaunchedEffect(viewModel) { viewModel.state.collect { state.value = it } }
    // the top bar's refresh button (DispatchingComposable 1)
    TitledScreen(nav, stringResource(R.string.creator_fallback_name), { DispatchingComposable(viewModel, 1)(this, currentComposer, 0) }) { padding ->
        val body = remember(state) { CreatorScreenLambda(state, { nav.navigate("files") }, { nav.navigate("playlists") }) }
        body(PaddingValues(0.dp), currentComposer, 0)
    }
}

/**
 * The main shell (route main): a top bar (files and playlists when signed in, sign in and register when not), the
 * bottom NavigationBar of the NavItem tabs (screenBlocks kind 0) and the inner graph (PaddedScaffoldLambda).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MainShell(nav: NavController, loggedIn: Boolean, homeViewModel: HomeViewModel) {
    // The launch's session check: an expired access token is refreshed before the shell reads as signed out.
    LaunchedEffect(homeViewModel) { homeViewModel.checkSession() }
    val inner = rememberNavController()
    val route = inner.currentBackStackEntryAsState().value?.destination?.route
    val context = LocalContext.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    if (loggedIn) {
                        IconButton({ NavigateAction(nav, 7).invoke() }, Modifier.testTag("main_creator")) { Icon(Icons.Filled.Dashboard, "Creator dashboard") }
                        IconButton({ NavigateAction(nav, 8).invoke() }, Modifier.testTag("main_upload")) { Icon(Icons.Filled.Upload, "Upload") }
                        IconButton({ NavigateRoute(nav, 3).invoke() }, Modifier.testTag("main_files")) { Icon(Icons.Filled.Folder, "My files") }
                        IconButton({ NavigateRoute(nav, 4).invoke() }, Modifier.testTag("main_playlists")) {
                            Icon(Icons.AutoMirrored.Filled.QueueMusic, stringResource(R.string.creator_playlists))
                        }
                    } else {
                        TextButton({ NavigateRoute(nav, 5).invoke() }, Modifier.testTag("main_login")) { Text("Sign in") }
                        TextButton({ NavigateRoute(nav, 6).invoke() }, Modifier.testTag("main_register")) { Text("Register") }
                    }
                },
            )
        },
        bottomBar = { NavigationBar { screenBlocks(route, inner, 0)(this) } },
    ) { padding ->
        val graph = remember(nav, inner) {
            PaddedScaffoldLambda(
                inner,
                true,
                true,
                // a file slug (pasted on home, or a recent file on You) opens its download page
                { file -> nav.navigate("download/" + if (file is RecentFileEntity) file.slug else file) },
                // home's first two actions (HomeContent draws no control for them yet): creator dashboard, upload
                { nav.navigate("creator") },
                { nav.navigate("upload") },
                // sign out (the settings tab's first callback; also home's third action, which HomeContent draws no control for)
                { homeViewModel.logout() },
                // a downloaded file (id, path, MIME type, name) opens in the player
                object : G4.g_2 {
                    override fun a(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                        S4.k_2(nav, 1)(MediaKind.fromMimeType(p3 as String?), p1, p4)
                        return Unit
                    }
                },
                { message -> Toast.makeText(context, message as String, Toast.LENGTH_SHORT).show() },
                // a recent creator opens their profile
                { creator -> nav.navigate("c/" + (creator as RecentCreatorEntity).handle) },
                { Unit },
            )
        }
        graph(padding, currentComposer, 0)
    }
}
