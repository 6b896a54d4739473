/*
 * Maps each upstream value by the fixed integer mode, which picks one of eleven branches, and
 * forwards the result to downstream. Modes 0 to 4 read one UserPreferences key from a Preferences
 * snapshot with a fallback. Modes 5 and 6 reshape a watch-progress list. Mode 7 unwraps a
 * ReadResult, and mode 8 turns a DownloadState into a key object. Mode 9 and every other mode turn
 * a Compose Size or Constraints into a coil Size. Each branch casts the value, so it must have the
 * type its mode expects, and modes 9 and else can drop a value without emitting.
 */
package app.prefs

import app.download.Done
import app.download.DownloadState
import app.download.Failed
import app.download.RangeState
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import coil.size.Dimension
import coil.size.Dimension.Pixels
import coil.size.Size
import com.cylelia.data.db.entities.WatchProgressEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class PreferenceValueMapper(private val downstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                downstream.emit((value as Preferences)[UserPreferences.themeIdKey] ?: "")
            }

            1 -> {
                // An unset theme mode falls back to "system".
                downstream.emit((value as Preferences)[UserPreferences.themeModeKey] ?: "system")
            }

            2 -> {
                downstream.emit((value as Preferences)[UserPreferences.thumbnailGenVersionKey] ?: 0)
            }

            3 -> {
                downstream.emit((value as Preferences)[UserPreferences.appOpenAdLastShownAtKey] ?: 0L)
            }

            4 -> {
                downstream.emit((value as Preferences)[UserPreferences.adFreeCreditsKey] ?: 0)
            }

            5 -> {
                // Keeps the last six entries in list order, so a list of ten keeps entries 5 to
                // 10, while a list of six or fewer is emitted whole.
                downstream.emit((value as List<WatchProgressEntity>).takeLast(6))
            }

            6 -> {
                // When two entries share a slug, the later one in the list wins.
                downstream.emit((value as List<WatchProgressEntity>).associateBy { it.slug })
            }

            7 -> {
                val readResult = value as ReadResult
                // Only Success reaches downstream. Terminal rethrows its stored error, NoValue and
                // Unknown raise IllegalStateException, and any other type raises
                // NoWhenBranchMatchedException.
                if (readResult is Terminal) {
                    throw readResult.error
                }
                if (!(readResult is Success)) {
                    if (readResult !is NoValue && readResult !is Unknown) {
                        throw NoWhenBranchMatchedException()
                    }
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(readResult.value)
            }

            8 -> {
                val downloadState = value as DownloadState
                // Failed is reduced to the reason's enum ordinal plus the error message, and any
                // other DownloadState subtype throws.
                this.downstream.emit(
                    when (downloadState) {
                        is RangeState -> RangeKey(downloadState.bytes, downloadState.total)
                        is Done -> FileKey(downloadState.entity.path, downloadState.entity.id)
                        is Failed -> ErrorKey(downloadState.reason.ordinal, downloadState.error.message)
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
            }

            9 -> {
                val size = value as androidx.compose.ui.geometry.Size
                val targetSize = when {
                    // Packed value of an unspecified size
                    size.packedValue == 9205357640488583168L -> Size.ORIGINAL
                    // Both sides must be at least 0.5, so 0.4 x 100 or a NaN side emits nothing.
                    // Finite sides are rounded, so 99.6 becomes 100 pixels, and infinite sides
                    // become Dimension.Undefined.
                    size.width >= 0.5 && size.height >= 0.5 -> Size(
                        if (size.width.isFinite()) Pixels(size.width.roundToInt()) else Dimension.Undefined,
                        if (size.height.isFinite()) Pixels(size.height.roundToInt()) else Dimension.Undefined,
                    )
                    else -> null
                }
                // Null marks a size too small to load, and no value is emitted for it.
                if (targetSize != null) {
                    this.downstream.emit(targetSize)
                }
            }

            else -> {
                val size = value as Constraints
                // Constraints with isZero emit nothing. Otherwise a bounded axis uses its max, so
                // maxWidth 1080 with an unbounded height gives Size(1080 px, Undefined).
                if (!size.isZero) {
                    this.downstream.emit(
                        Size(
                            if (size.hasBoundedWidth) Pixels(size.maxWidth) else Dimension.Undefined,
                            if (size.hasBoundedHeight) Pixels(size.maxHeight) else Dimension.Undefined,
                        ),
                    )
                }
            }
        }
    }
}
