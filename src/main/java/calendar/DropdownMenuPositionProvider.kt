package calendar

import N.v2_2
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Positions the dropdown menu relative to the anchor that was used to open it.
 *
 * Horizontally it tries to align the menu's start with the anchor's start, then its end
 * with the anchor's end, and finally falls back to the left or right window edge,
 * depending on which half of the window the anchor's center lies in.
 * Vertically it tries the positions relative to the anchor in turn, keeping
 * [verticalMargin] to the window edges, and finally falls back to the top or bottom of
 * the window in the same way.
 *
 * @param contentOffset The horizontal|vertical offset applied to the menu content.
 * @param density The density of the screen
 * @param onPositionCalculated Called with the bounds of the anchor and of the menu
 */
private class DropdownMenuPositionProvider(
    private val contentOffset: DpOffset,
    private val density: W0.b_2,
    private val onPositionCalculated: (IntRect, IntRect) -> Unit
) : a1.v_2 {

    /**
     * Converted to pixels once; margin checks below compare pixel values.
     */
    val verticalMargin = with(density) { v2_2.a.h0() }

    val startToAnchorStart = HorizontalAnchor(d0.b_2.o, d0.b_2.o, with(density) { contentOffset.x.h0() })
    val endToAnchorEnd = HorizontalAnchor(d0.b_2.q, d0.b_2.q, with(density) { contentOffset.x.h0() })

    val alignStart = HorizontalAlignment(d0.a_2.c)
    val alignEnd = HorizontalAlignment(d0.a_2.d)

    val topToAnchorTop =
        VerticalAnchor(d0.b_2.l, d0.b_2.n, with(density) { contentOffset.y.h0() })
    val bottomToAnchorBottom =
        VerticalAnchor(d0.b_2.n, d0.b_2.l, with(density) { contentOffset.y.h0() })
    val centerToAnchorTop =
        VerticalAnchor(d0.b_2.m, d0.b_2.l, with(density) { contentOffset.y.h0() })

    val alignTop = VerticalAlignment(d0.b_2.l, verticalMargin)
    val alignBottom = VerticalAlignment(d0.b_2.n, verticalMargin)

    override fun a(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Anchor-relative positions first, then the window edge on the anchor's side
        val horizontal = listOf(
            startToAnchorStart,
            endToAnchorEnd,
            if (anchorBounds.center.x < windowSize.width / 2) alignStart else alignEnd
        )

        var finalX = 0
        // Candidates are tried in list order; the first that fits wins.
        for (i in horizontal.indices) {
            val x =
                horizontal[i].position(
                    anchorBounds,
                    windowSize,
                    popupContentSize.width,
                    layoutDirection
                )
            // The last candidate is taken even if it overflows, so some position is always chosen.
            // Example: x 800, width 400, window 1080 gives 1200 > 1080, so it is rejected.
            if (i == horizontal.lastIndex || (x >= 0 && x + popupContentSize.width <= windowSize.width)
            ) {
                finalX = x
                break
            }
        }

        // The fallback uses a strict less-than: a window height of 2000 with the anchor center at
        // 1000 picks alignBottom.
        val vertical = listOf(
            topToAnchorTop,
            bottomToAnchorBottom,
            centerToAnchorTop,
            if (anchorBounds.center.y < windowSize.height / 2) alignTop else alignBottom
        )

        var finalY = 0
        for (i in vertical.indices) {
            val y = vertical[i].position(anchorBounds, windowSize, popupContentSize.height)
            // The menu must keep the margin on both sides, e.g. margin 48, window 2000, menu 600
            // allow y from 48 to 1352.
            if (
                i == vertical.lastIndex ||
                (y >= verticalMargin && y + popupContentSize.height <= windowSize.height - verticalMargin)
            ) {
                finalY = y
                break
            }
        }

        val offset = IntOffset(finalX, finalY)
        // Reports the chosen menu bounds as the offset plus the content size.
        onPositionCalculated(
            anchorBounds,
            IntRect(
                offset.x,
                offset.y,
                offset.x + popupContentSize.width,
                offset.y + popupContentSize.height
            )
        )

        return offset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        // The anchors and alignments derive from these fields, so they need no comparison.
        return contentOffset == other.contentOffset &&
                density == other.density &&
                verticalMargin == other.verticalMargin &&
                onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        // verticalMargin is an Int and serves as its own hash.
        result = 31 * result + verticalMargin
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String = "DropdownMenuPositionProvider(contentOffset=$contentOffset, density=$density, verticalMargin=$verticalMargin, onPositionCalculated=$onPositionCalculated)"
}
