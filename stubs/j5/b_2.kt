// Stand-in for j5.b_2, the obfuscated name of OkHttp's okhttp3.Authenticator: a(route, response)
// is authenticate(route, response), handed on through the real okhttp3 interface.
package j5

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

interface b_2 : Authenticator {
    fun a(route: T_2?, response: P_2): K?

    override fun authenticate(route: Route?, response: Response): Request? =
        a(route?.let { T_2(it) }, P_2(response))?.request
}
