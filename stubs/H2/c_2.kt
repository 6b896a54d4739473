// Stand-in for H2.c_2: R8 name of the image loader's default request options.
package H2

typealias c_2 = coil.request.DefaultRequestOptions
