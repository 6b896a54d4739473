/*
 * Builds navigation and lazy-layout content from four untyped argument fields whose meaning
 * depends on kind, casting them in each branch of invoke. The route branch registers each screen
 * through i2.q_2.y with a route pattern, an optional argument list and a ScreenLambda, AuthLambda
 * or SplashContent wrapped in Z.a_2 with a fixed key. The profile and grid branches hand their
 * scope a count, key lambdas, IndexAccessor lambdas and item renderers. Nothing is cached, so each
 * invoke rebuilds every argument list and wrapper.
 */
package app.navigation

import L1.N_2
import R.W_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import app.downloads.VaultViewModel
import app.home.HomeViewModel
import com.cylelia.data.api.CreatorPublicProfileDto
import com.cylelia.data.api.CreatorUploadItemDto
import com.cylelia.data.api.PlaylistSummaryDto
import app.playlist2.DtoMapper
import app.playlist2.PlaylistItemRenderer
import creator.CreatorProfileSingletons
import grid.GridItemContent
import grid.GridUiState
import gridkeys.GridKeyLambda
import keys.ItemKeyLambda
import nav.NavController
import playlist.files.IndexAccessor
class RouteBuilderLambda : (Any?) -> Any? {
    /**
     * Only 0 and 1 have their own branches; any other value, which can only come from the first
     * constructor, reaches the grid branch, and the second constructor always sets 0.
     */
    val kind: Int
    /**
     * Per kind, primaryArg is the splash String (0), the CreatorPublicProfileDto (1) or a W_2
     * holding GridUiState (others). secondaryArg is a String, the header action or the item click
     * function. thirdArg is the NavController, the playlist click function or the VaultViewModel.
     * fourthArg is the HomeViewModel, the upload click function or a W_2 item state. A value of
     * the wrong type makes the cast in invoke throw.
     */
    val primaryArg: Any?
    val secondaryArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(primaryArg: Any?, secondaryArg: Function<*>?, thirdArg: Any?, fourthArg: Any?, kind: Int) {
        this.kind = kind
        this.primaryArg = primaryArg
        this.secondaryArg = secondaryArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Parameters come in the order primary, nav controller, secondary, view model, unlike the
     * field order, but each is stored in its namesake field.
     */
    constructor(primaryArg: String?, thirdArg: NavController?, secondaryArg: String?, fourthArg: HomeViewModel?) {
        this.kind = 0
        this.primaryArg = primaryArg
        this.thirdArg = thirdArg
        this.secondaryArg = secondaryArg
        this.fourthArg = fourthArg
    }

    // kind 0 registers the navigation routes, 1 fills the creator profile list, others fill the grid
    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val navGraph = arg as NavGraphBuilder
                // Every route registration passes 254 as its last argument when the argument list
                // is null and 252 when a list is given; splash receives primaryArg, the nav
                // controller and secondaryArg.
                val secondary = this.secondaryArg as String?
                val primary = this.primaryArg as String?
                val navController = this.thirdArg as NavController?
                i2.q_2.y(
                    navGraph,
                    "splash",
                    null,
                    Z.a_2(1054849281, SplashContent(primary, navController, secondary), true),
                    254
                )
                i2.q_2.y(
                    navGraph,
                    "onboarding",
                    null,
                    Z.a_2(226561450, ScreenLambda(navController, 5), true),
                    254
                )
                // One HomeViewModel is shared by every AuthLambda route. AuthLambda kinds: login
                // 5, register 6, main 7, creator 0, files 1, playlists 2, playlists/{id} 3, upload
                // 4, import 8. ScreenLambda kinds: open 0, c 1, p 2, player 3, stream 4,
                // onboarding 5, download 6.
                val homeViewModel = this.fourthArg as HomeViewModel?
                i2.q_2.y(
                    navGraph,
                    "login",
                    null,
                    Z.a_2(988442761, AuthLambda(homeViewModel, navController, 5), true),
                    254
                )
                i2.q_2.y(
                    navGraph,
                    "register",
                    null,
                    Z.a_2(1750324072, AuthLambda(homeViewModel, navController, 6), true),
                    254
                )
                i2.q_2.y(
                    navGraph,
                    "main",
                    null,
                    Z.a_2(-1782761913, AuthLambda(homeViewModel, navController, 7), true),
                    254
                )

                // Each path argument is built the same way: a fresh f2.j_2(7), a call to D(), then
                // its options b are read. The type is options.a, or N_2.e when that is null, and
                // L1.e_2 pairs the name with L1.g_2(type, b, c).
                val slugBuilder = f2.j_2(7)
                slugBuilder.D()
                val slugOptions = slugBuilder.b
                val slugType: NavType<*>? = slugOptions.a
                val stringType: NavType<*> = N_2.e
                val slugArgument = L1.e_2("slug", L1.g_2(slugType ?: stringType, slugOptions.b, slugOptions.c))
                val srcBuilder = f2.j_2(7)
                srcBuilder.D()
                val srcOptions = srcBuilder.b
                // src is the only argument whose options b and c are set to true after D(); every
                // other argument keeps the values D() leaves.
                srcOptions.b = true
                srcOptions.c = true
                val srcType: NavType<*>? = srcOptions.a
                val downloadArguments = listOf(
                    slugArgument,
                    L1.e_2("src", L1.g_2(srcType ?: stringType, srcOptions.b, srcOptions.c))
                )
                // slug fills a path segment and src a query parameter, and the argument list gives
                // them in that same order.
                i2.q_2.y(
                    navGraph,
                    "download/{slug}?src={src}",
                    downloadArguments,
                    Z.a_2(-1020880602, ScreenLambda(navController, 6), true),
                    252
                )

                // The open, c, playlists/{id} and p routes each take one path argument, each built
                // with its own builder rather than sharing one.
                val openSlugBuilder = f2.j_2(7)
                openSlugBuilder.D()
                val openSlugOptions = openSlugBuilder.b
                val openSlugType: NavType<*>? = openSlugOptions.a
                val openArguments = listOf(
                    L1.e_2("slug", L1.g_2(openSlugType ?: stringType, openSlugOptions.b, openSlugOptions.c))
                )
                i2.q_2.y(
                    navGraph,
                    "open/{slug}",
                    openArguments,
                    Z.a_2(-258999291, ScreenLambda(navController, 0), true),
                    252
                )

                val handleBuilder = f2.j_2(7)
                handleBuilder.D()
                val handleOptions = handleBuilder.b
                val handleType: NavType<*>? = handleOptions.a
                val creatorArguments = listOf(
                    L1.e_2("handle", L1.g_2(handleType ?: stringType, handleOptions.b, handleOptions.c))
                )
                i2.q_2.y(
                    navGraph,
                    "c/{handle}",
                    creatorArguments,
                    Z.a_2(502882020, ScreenLambda(navController, 1), true),
                    252
                )
                // The creator, files, playlists, upload and import routes take no arguments and
                // pass null for the list.
                i2.q_2.y(
                    navGraph,
                    "creator",
                    null,
                    Z.a_2(1264763331, AuthLambda(homeViewModel, navController, 0), true),
                    254
                )
                i2.q_2.y(
                    navGraph,
                    "files",
                    null,
                    Z.a_2(2026644642, AuthLambda(homeViewModel, navController, 1), true),
                    254
                )
                i2.q_2.y(
                    navGraph,
                    "playlists",
                    null,
                    Z.a_2(293980982, AuthLambda(homeViewModel, navController, 2), true),
                    254
                )

                val playlistIdBuilder = f2.j_2(7)
                playlistIdBuilder.D()
                val playlistIdOptions = playlistIdBuilder.b
                val playlistIdType: NavType<*>? = playlistIdOptions.a
                val playlistArguments = listOf(
                    L1.e_2("id", L1.g_2(playlistIdType ?: stringType, playlistIdOptions.b, playlistIdOptions.c))
                )
                i2.q_2.y(
                    navGraph,
                    "playlists/{id}",
                    playlistArguments,
                    Z.a_2(1055862293, AuthLambda(homeViewModel, navController, 3), true),
                    252
                )

                val pageSlugBuilder = f2.j_2(7)
                pageSlugBuilder.D()
                val pageSlugOptions = pageSlugBuilder.b
                val pageSlugType: NavType<*>? = pageSlugOptions.a
                val pageArguments = listOf(
                    L1.e_2("slug", L1.g_2(pageSlugType ?: stringType, pageSlugOptions.b, pageSlugOptions.c))
                )
                i2.q_2.y(
                    navGraph,
                    "p/{slug}",
                    pageArguments,
                    Z.a_2(1817743604, ScreenLambda(navController, 2), true),
                    252
                )
                i2.q_2.y(
                    navGraph,
                    "upload",
                    null,
                    Z.a_2(-1715342381, AuthLambda(homeViewModel, navController, 4), true),
                    254
                )
                i2.q_2.y(
                    navGraph,
                    "import",
                    null,
                    Z.a_2(-1715342382, AuthLambda(homeViewModel, navController, 8), true),
                    254
                )

                // The player route needs three arguments, kind, fileId and name, listed in the
                // order of their path segments; e.g. player/video/42/clip binds kind video, fileId
                // 42 and name clip.
                val playerKindBuilder = f2.j_2(7)
                playerKindBuilder.D()
                val playerKindOptions = playerKindBuilder.b
                val playerKindType: NavType<*>? = playerKindOptions.a
                val playerKindArgument = L1.e_2(
                    "kind",
                    L1.g_2(playerKindType ?: stringType, playerKindOptions.b, playerKindOptions.c)
                )
                val playerFileIdBuilder = f2.j_2(7)
                playerFileIdBuilder.D()
                val playerFileIdOptions = playerFileIdBuilder.b
                val playerFileIdType: NavType<*>? = playerFileIdOptions.a
                val playerFileIdArgument = L1.e_2(
                    "fileId",
                    L1.g_2(playerFileIdType ?: stringType, playerFileIdOptions.b, playerFileIdOptions.c)
                )
                val playerNameBuilder = f2.j_2(7)
                playerNameBuilder.D()
                val playerNameOptions = playerNameBuilder.b
                val playerNameType: NavType<*>? = playerNameOptions.a
                val playerArguments = listOf(
                    playerKindArgument,
                    playerFileIdArgument,
                    L1.e_2("name", L1.g_2(playerNameType ?: stringType, playerNameOptions.b, playerNameOptions.c))
                )
                i2.q_2.y(
                    navGraph,
                    "player/{kind}/{fileId}/{name}",
                    playerArguments,
                    Z.a_2(-953461070, ScreenLambda(navController, 3), true),
                    252
                )

                // The stream route takes four path arguments, kind, url, name and slug, each from
                // a separate builder and listed in path order.
                val streamKindBuilder = f2.j_2(7)
                streamKindBuilder.D()
                val streamKindOptions = streamKindBuilder.b
                val streamKindType: NavType<*>? = streamKindOptions.a
                val streamKindArgument = L1.e_2(
                    "kind",
                    L1.g_2(streamKindType ?: stringType, streamKindOptions.b, streamKindOptions.c)
                )
                val streamUrlBuilder = f2.j_2(7)
                streamUrlBuilder.D()
                val streamUrlOptions = streamUrlBuilder.b
                val streamUrlType: NavType<*>? = streamUrlOptions.a
                val streamUrlArgument = L1.e_2(
                    "url",
                    L1.g_2(streamUrlType ?: stringType, streamUrlOptions.b, streamUrlOptions.c)
                )
                val streamNameBuilder = f2.j_2(7)
                streamNameBuilder.D()
                val streamNameOptions = streamNameBuilder.b
                val streamNameType: NavType<*>? = streamNameOptions.a
                val streamNameArgument = L1.e_2(
                    "name",
                    L1.g_2(streamNameType ?: stringType, streamNameOptions.b, streamNameOptions.c)
                )
                val streamSlugBuilder = f2.j_2(7)
                streamSlugBuilder.D()
                val streamSlugOptions = streamSlugBuilder.b
                val streamSlugType: NavType<*>? = streamSlugOptions.a
                val streamArguments = listOf(
                    streamKindArgument,
                    streamUrlArgument,
                    streamNameArgument,
                    L1.e_2("slug", L1.g_2(streamSlugType ?: stringType, streamSlugOptions.b, streamSlugOptions.c))
                )
                i2.q_2.y(
                    navGraph,
                    "stream/{kind}/{url}/{name}/{slug}",
                    streamArguments,
                    Z.a_2(-191579759, ScreenLambda(navController, 4), true),
                    252
                )
                // Returns Unit once all seventeen routes are registered.
                return Unit
            }
            1 -> {
                // The list branch requires arg to be an x.g_2. The profile is cast without a null
                // check, so a null primaryArg throws here, while the header action may be null.
                val listScope = arg as x.g_2
                val headerAction = this.secondaryArg as G4.a_2?
                val profile = this.primaryArg as CreatorPublicProfileDto

                // The profile header, a ProfileHeaderLambda of kind 5, is always the first entry.
                x.g_2.n(listScope, Z.a_2(-397760217, ProfileHeaderLambda(profile, headerAction, 5), true))
                // The playlists header and items appear only for a non-empty list, with no
                // placeholder. Uploads, by contrast, always get their header and fall back to
                // emptyUploads when empty.
                if (!profile.playlists.isEmpty()) {
                    x.g_2.n(listScope, CreatorProfileSingletons.playlistsHeader)
                    val playlists: List<PlaylistSummaryDto> = profile.playlists
                    val playlistKey = DtoMapper(1)
                    val playlistCount = playlists.size
                    // Item sections pass the count, an ItemKeyLambda over the list with a
                    // DtoMapper, an IndexAccessor and the renderer; e.g. three playlists give
                    // listScope.o(3, ...).
                    val playlistKeys = ItemKeyLambda(playlistKey, playlists, 19)
                    val playlistTypes = IndexAccessor(playlists, 5)
                    val onPlaylistClick = this.thirdArg as ((Any?) -> Any?)?
                    val playlistItem = PlaylistItemRenderer(playlists, onPlaylistClick, 1)
                    // Playlists and uploads share the Z.a_2 key -632812321 and differ only in the
                    // renderer kind, 1 or 2.
                    listScope.o(playlistCount, playlistKeys, playlistTypes, Z.a_2(-632812321, playlistItem, true))
                }

                x.g_2.n(listScope, CreatorProfileSingletons.uploadsHeader)
                if (profile.recentUploads.isEmpty()) {
                    x.g_2.n(listScope, CreatorProfileSingletons.emptyUploads)
                } else {
                    val recentUploads: List<CreatorUploadItemDto> = profile.recentUploads
                    val uploadKey = DtoMapper(2)
                    val uploadCount = recentUploads.size
                    val uploadKeys = ItemKeyLambda(uploadKey, recentUploads, 20)
                    val uploadTypes = IndexAccessor(recentUploads, 6)
                    val onUploadClick = this.fourthArg as ((Any?) -> Any?)?
                    val uploadItem = PlaylistItemRenderer(recentUploads, onUploadClick, 2)
                    listScope.o(uploadCount, uploadKeys, uploadTypes, Z.a_2(-632812321, uploadItem, true))
                }

                // The footer always comes last, after the uploads or their empty state.
                x.g_2.n(listScope, CreatorProfileSingletons.footer)
                return Unit
            }
            else -> {
                // In the grid branch, the items are read from the W_2's current value each time
                // this runs, so the count matches the list given to the keys and the renderer.
                val gridScope = arg as y.j_2
                val items = ((this.primaryArg as W_2<*>).getValue() as GridUiState).items
                val itemKey = DtoMapper(19)
                val itemCount = items.size
                val itemKeys = GridKeyLambda(itemKey, items, 8)
                val itemTypes = IndexAccessor(items, 7)
                val gridController = this.thirdArg as VaultViewModel?
                val itemState = this.fourthArg as W_2<*>?
                val onItemClick = this.secondaryArg as ((Any?) -> Any?)?
                val itemContent = GridItemContent(items, onItemClick, gridController, itemState)
                // gridScope.n gets null in its third position, unlike listScope.o, which takes
                // three lambdas after the count.
                gridScope.n(itemCount, itemKeys, null, itemTypes, Z.a_2(699646206, itemContent, true))
                return Unit
            }
        }
    }
}
