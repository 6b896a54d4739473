// Stand-in for io.sentry.DrawContext: not Sentry code but a mis-packaged name of Compose's DrawContext for the
// copied draw scope: size is the scope's packed size.
package io.sentry

import draw.CanvasDrawScope

class DrawContext(private val scope: CanvasDrawScope) {
    val size: Long get() = scope.params.size
}
