// Stand-in for V4.d_2: the R8 name of kotlinx.coroutines' internal ChannelAsFlow; hands on to consumeAsFlow /
// receiveAsFlow.
package V4

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

fun d_2(channel: ReceiveChannel<Any?>, consume: Boolean): Flow<Any?> =
    if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()
