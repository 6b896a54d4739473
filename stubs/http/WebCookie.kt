// Stand-in for http.WebCookie: the R8-placed name of okhttp3.Cookie.
package http

typealias WebCookie = okhttp3.Cookie
