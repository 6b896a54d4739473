package app.player

import androidx.media3.common.Player

/** The controller's player with its position and duration in ms, as SeekOffsetAction reads them. */
class PlayerHolder(@JvmField val player: Player?) {
    fun currentPosition(): Long = player?.currentPosition ?: 0L

    fun duration(): Long = player?.duration ?: 0L
}
