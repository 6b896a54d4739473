package app.navigation

import android.util.Base64
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Streams a file without saving it: navigates to stream/{kind}/{url}/{name}/{slug}, the url in URL-safe Base64 and
 * the name percent-encoded, as RouteContent index 4 decodes them.
 */
class NavigateArgsAction(val navController: nav.NavController) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(kind: Any?, url: Any?, name: Any?, slug: Any?) {
        val encodedUrl = Base64.encodeToString((url as String).toByteArray(StandardCharsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val encodedName = URLEncoder.encode(name as String, StandardCharsets.UTF_8.name())
        // RouteLambda 18: the download page leaves the back stack, so closing the stream does not land on it again.
        navController.navigate("stream/$kind/$encodedUrl/$encodedName/$slug") { app.di.RouteLambda(18)(this) }
    }
}
