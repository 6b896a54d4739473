// Stand-in for S4.k_2: an R8-merged lambda class (app code merged into the coroutines package); kind 1 plays a
// downloaded file: player/{kind}/{fileId}/{name}, the name percent-encoded as RouteContent index 3 decodes it.
package S4

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class k_2(val navController: nav.NavController, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(mediaKind: Any?, fileId: Any?, name: Any?) {
        navController.navigate("player/$mediaKind/$fileId/" + URLEncoder.encode(name as String, StandardCharsets.UTF_8.name()))
    }
}
