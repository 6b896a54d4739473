// Stand-in for K2.i_2: R8 name of the image loader's options; nothing of it is read.
package K2

class i_2
