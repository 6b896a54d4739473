// Stand-in for j5.T_2, the obfuscated name of OkHttp's okhttp3.Route; wraps the real one.
package j5

import okhttp3.Route

class T_2(val route: Route)
