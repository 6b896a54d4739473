// Stand-in for I2.f_2: R8 name of the image loader's Scale enum (FILL, FIT).
package I2

typealias f_2 = coil.size.Scale
