// Stand-in for U4.f_2: the R8 name of kotlinx.coroutines.channels.Channel.
package U4

typealias f_2 = kotlinx.coroutines.channels.Channel<Any?>
