// Stand-in for app.imagedecode.DecodedImage: R8's Coil DecodeResult(drawable, isSampled), handed on.
package app.imagedecode

typealias DecodedImage = coil.decode.DecodeResult
