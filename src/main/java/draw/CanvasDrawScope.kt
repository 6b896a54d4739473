/*
 * Implements DrawScope by turning each draw call into a call on params.canvas with one of two
 * cached paints, one for fill and one for stroke. Each paint is created on first use and then
 * reused. Before each draw, configurePaint, configureBrushPaint or drawLine compare the paint's
 * current colour, shader, colour filter, blend mode, filter quality and stroke settings with the
 * request, and set only those that differ. Because the same paint object serves every draw of its
 * style, each path must reset every property it depends on; otherwise settings from an earlier
 * call carry over. Density, font scale and layout direction are read from params, which init fills
 * with defaults.
 */
package draw

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import app.dispatch.IllegalState
import io.sentry.DrawContext
import geometry.CornerRadius
import geometry.Offset
import geometry.Size
import graphics.Brush
import graphics.BrushDefaults
import graphics.Canvas
import graphics.FocusRectUtils
import paint.PaintWrapper

class CanvasDrawScope() : DrawScope {
    /**
     * Null until paintForStyle first sees Fill; after that it is the same object for every fill
     * draw.
     */
    @JvmField
    var fillPaint: PaintWrapper? = null

    /**
     * Shared by paintForStyle and drawLine; whichever runs first creates it, and each overwrites
     * the other's stroke settings.
     */
    @JvmField
    var strokePaint: PaintWrapper? = null

    /**
     * Supplies the canvas, density, layout direction and size that every override reads; init
     * fills in its lateinit fields.
     */
    @JvmField
    val params = DrawParams()

    /**
     * Gives params usable values before any draw: the default density, left-to-right direction, a
     * new DrawCanvas and size 0. Reading a lateinit field before this would throw.
     */
    init {
        val density = DensityDefaults.Default
        val layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
        val canvas = DrawCanvas()
        with(params) {
            this.density = density
            this.layoutDirection = layoutDirection
            this.canvas = canvas
            size = 0L
        }
    }

    /**
     * Declared after init, so params is already filled in when DrawContext receives this scope.
     */
    override val drawContext: DrawContext = DrawContext(this)

    /**
     * Read through params on every access, so assigning a new params.density changes fontScale and
     * density at once.
     */
    override val fontScale: Float
        get() = params.density.fontScale

    override val density: Float
        get() = params.density.density

    override val layoutDirection: androidx.compose.ui.unit.LayoutDirection
        get() = params.layoutDirection

    companion object {
        /**
         * Prepares the scope's paint for a solid-colour draw. When alpha is not exactly 1, the
         * colour is rebuilt by copyAlpha from alphaOf(color) times alpha; for example 0.8 times
         * 0.5 passes 0.4. The shader is then cleared, and the colour filter, blend mode and filter
         * quality 1 are set only where they differ.
         */
        @JvmStatic
        fun configurePaint(
            scope: CanvasDrawScope,
            color: Long,
            style: DrawStyle,
            alpha: Float,
            colorFilter: androidx.compose.ui.graphics.ColorFilter?,
            blendMode: Int
        ): PaintWrapper {
            val paint = scope.paintForStyle(style)
            var targetColor: Long = color
            if (alpha != 1.0f) {
                targetColor = BrushDefaults.copyAlpha(BrushDefaults.alphaOf(targetColor) * alpha, targetColor)
            }
            // The native int colour is converted with FocusRectUtils.colorOf before it is compared
            // with the packed Long colour.
            if (!BrushDefaults.equalColor(FocusRectUtils.colorOf(paint.nativePaint.color), targetColor)) {
                paint.setColor(targetColor)
            }
            // A brush draw on the same shared paint may have left a shader, and the solid colour
            // would not show while it stays set.
            if (paint.shader != null) {
                paint.setShader(null)
            }
            if (paint.colorFilter != colorFilter) {
                paint.setColorFilter(colorFilter)
            }
            if (!FocusRectUtils.sameBlendMode(paint.blendMode, blendMode)) {
                paint.setBlendMode(blendMode)
            }
            // The native isFilterBitmap flag is mapped to 1 or 0 so it can be compared with the
            // fixed quality 1.
            if (!FocusRectUtils.sameFilterQuality(if (paint.nativePaint.isFilterBitmap) 1 else 0, 1)) {
                paint.setFilterQuality(1)
            }
            return paint
        }
    }

    /**
     * Returns the cached fill paint for Fill. For a Stroke it returns the cached stroke paint,
     * first updated to that stroke's width, cap, miter and join. A paint is created and stored in
     * its field on first use, so later calls return the same object.
     */
    fun paintForStyle(drawStyle: DrawStyle): PaintWrapper = if (drawStyle == Fill) {
        fillPaint ?: FocusRectUtils.newPaint().apply {
            setStyle(0) // fill
            this@CanvasDrawScope.fillPaint = this
        }
    } else {
        // Any DrawStyle other than Fill or Stroke throws IllegalState. This check also smart-casts
        // drawStyle to Stroke for the width, cap, miter and join reads below.
        if (drawStyle !is Stroke) {
            throw IllegalState()
        }
        val paint = strokePaint ?: FocusRectUtils.newPaint().apply {
            setStyle(1) // stroke
            this@CanvasDrawScope.strokePaint = this
        }
        if (paint.nativePaint.strokeWidth != drawStyle.width) {
            paint.setStrokeWidth(drawStyle.width)
        }
        if (!FocusRectUtils.sameStrokeCap(paint.strokeCap(), drawStyle.cap)) {
            paint.setStrokeCap(drawStyle.cap)
        }
        // Miter is compared and written on the native paint directly rather than through a wrapper
        // setter.
        if (paint.nativePaint.strokeMiter != drawStyle.miter) {
            paint.nativePaint.strokeMiter = drawStyle.miter
        }
        if (!FocusRectUtils.sameStrokeJoin(paint.strokeJoin(), drawStyle.join)) {
            paint.setStrokeJoin(drawStyle.join)
        }
        if (null != null) {
            paint.nativePaint.pathEffect = null
        }
        paint
    }

    /**
     * Prepares the paint for a brush draw. A non-null brush applies itself to the paint with alpha
     * and getSize(). A null receiver instead gives the paint no shader, BrushDefaults.DefaultColor
     * and the requested alpha. In both cases the colour filter, blend mode and filter quality are
     * then synced. Because the receiver is nullable, drawImage can call this with null.
     */
    fun Brush?.configureBrushPaint(
        drawStyle: DrawStyle,
        alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ): PaintWrapper {
        val paint = paintForStyle(drawStyle)
        if (this != null) {
            // In this branch this method sets no colour, shader or alpha itself; it leaves them to
            // applyTo.
            this.applyTo(alpha, getSize(), paint)
        } else {
            if (paint.shader != null) {
                paint.setShader(null)
            }
            val color = FocusRectUtils.colorOf(paint.nativePaint.color)
            val instance = BrushDefaults.DefaultColor
            if (!BrushDefaults.equalColor(color, instance)) {
                paint.setColor(instance)
            }
            // Native alpha is divided by 255 to compare it with the 0..1 value; for example 128
            // gives about 0.502, which is not 0.5, so setAlpha(0.5) runs.
            if (paint.nativePaint.alpha / 255.0f != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (!FocusRectUtils.sameBlendMode(paint.blendMode, blendMode)) {
            paint.setBlendMode(blendMode)
        }
        if (!FocusRectUtils.sameFilterQuality(if (paint.nativePaint.isFilterBitmap) 1 else 0, filterQuality)) {
            paint.setFilterQuality(filterQuality)
        }
        return paint
    }

    /**
     * Sets up the stroke paint inline rather than through paintForStyle. It uses the colour with
     * alpha applied as in configurePaint, the given width and cap, a fixed miter of 4, join 0 and
     * filter quality 1.
     */
    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int,
    ) {
        val canvas: Canvas = params.canvas

        // Same lazy creation as paintForStyle, so both fill the same strokePaint field.
        val paint: PaintWrapper = strokePaint ?: FocusRectUtils.newPaint().apply {
            setStyle(1) // stroke
            this@CanvasDrawScope.strokePaint = this
        }

        var colorToUse: Long = color
        if (alpha != 1.0f) {
            colorToUse = BrushDefaults.copyAlpha(
                BrushDefaults.alphaOf(color) * alpha, color
            )
        }
        if ((!BrushDefaults.equalColor(FocusRectUtils.colorOf(paint.nativePaint.color), colorToUse))) {
            paint.setColor(colorToUse)
        }
        if ((paint.shader != null)) {
            paint.setShader(null)
        }
        if (paint.colorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }

        if (!FocusRectUtils.sameBlendMode(paint.blendMode, blendMode)) {
            paint.setBlendMode(blendMode)
        }

        if (paint.nativePaint.strokeWidth != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
        }

        // Miter and join are reset to fixed values because an earlier Stroke draw may have changed
        // them on this shared paint.
        if (paint.nativePaint.strokeMiter != 4.0f) {
            paint.nativePaint.strokeMiter = 4.0f
        }

        if (!FocusRectUtils.sameStrokeCap(paint.strokeCap(), cap)) {
            paint.setStrokeCap(cap)
        }

        if (!FocusRectUtils.sameStrokeJoin(paint.strokeJoin(), 0)) {
            paint.setStrokeJoin(0)
        }

        if (null != null) {
            paint.nativePaint.pathEffect = null
        }

        if (!FocusRectUtils.sameFilterQuality(if (paint.nativePaint.isFilterBitmap) 1 else 0, 1)) {
            paint.setFilterQuality(1)
        }

        canvas.drawLine(start, end, paint)
    }

    /**
     * Turns the packed topLeft and size into edges; for example topLeft (10, 20) and size 30×40
     * give left 10, top 20, right 40, bottom 60.
     */
    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int
    ) {
        params.canvas.drawRect(
            Offset.x(topLeft),
            Offset.y(topLeft),
            Offset.x(topLeft) + Size.width(size),
            Offset.y(topLeft) + Size.height(size),
            configurePaint(this, color, style, alpha, colorFilter, blendMode)
        )
    }

    /**
     * Bounds are built as in drawRect; start and sweep angles go to the canvas unchanged.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int
    ) {
        params.canvas.drawArc(
            Offset.x(topLeft),
            Offset.y(topLeft),
            Offset.x(topLeft) + Size.width(size),
            Offset.y(topLeft) + Size.height(size),
            startAngle,
            sweepAngle,
            configurePaint(this, color, style, alpha, colorFilter, blendMode)
        )
    }

    /**
     * The brush overload uses configureBrushPaint with filter quality 1, while the colour overload
     * below uses configurePaint.
     */
    override fun drawPath(path: Path, brush: Brush, alpha: Float, style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int) {
        params.canvas.drawPath(
            path, 
            brush.configureBrushPaint(
            style,
            alpha,
            colorFilter,
            blendMode,
            1
        ))
    }

    override fun drawPath(path: Path, color: Long, alpha: Float, style: DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int) {
        params.canvas.drawPath(
            path,
            configurePaint(this, color, style, alpha, colorFilter, blendMode)
        )
    }

    /**
     * Calls configureBrushPaint with a null brush, so the paint gets no shader, the default
     * colour, the given alpha and the caller's filter quality. Source and destination stay packed
     * for drawImageRect.
     */
    override fun drawImage(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int,
        filterQuality: Int
    ) {
        params.canvas.drawImageRect(
            image, 
            srcOffset, 
            srcSize, 
            dstOffset, dstSize, 
            (null as Brush?).configureBrushPaint(style, alpha, colorFilter, blendMode, filterQuality)
        )
    }

    /**
     * Edges are unpacked as in drawRect, and the corner radii are split into rx and ry from the
     * packed cornerRadius.
     */
    override fun drawRoundRect(
        brush: Brush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int
    ) {
        val canvas: Canvas = params.canvas
        val left: Float = Offset.x(topLeft)
        val top: Float = Offset.y(topLeft)
        val right: Float = Offset.x(topLeft) + Size.width(size)
        val bottom: Float = Offset.y(topLeft) + Size.height(size)
        val rx: Float = CornerRadius.x(cornerRadius)
        val ry: Float = CornerRadius.y(cornerRadius)
        val paint: PaintWrapper = brush.configureBrushPaint(
            style,
            alpha,
            colorFilter,
            blendMode,
            1
        )
        canvas.drawRoundRect(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            rx = rx,
            ry = ry,
            paint = paint
        )
    }

    /**
     * In this colour overload style comes before alpha, while the brush overload takes alpha
     * first, so positional callers must match each one.
     */
    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle,
        alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int
    ) {
        val canvas: Canvas = params.canvas
        val left: Float = Offset.x(topLeft)
        val top: Float = Offset.y(topLeft)
        val right: Float = Offset.x(topLeft) + Size.width(size)
        val bottom: Float = Offset.y(topLeft) + Size.height(size)
        val rx: Float = CornerRadius.x(cornerRadius)
        val ry: Float = CornerRadius.y(cornerRadius)
        val paint: PaintWrapper = configurePaint(
            this,
            color,
            style,
            alpha,
            colorFilter,
            blendMode
        )
        canvas.drawRoundRect(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            rx = rx,
            ry = ry,
            paint = paint
        )
    }

    /**
     * The center stays packed and goes straight to the canvas with the radius; configurePaint
     * supplies the paint.
     */
    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
        blendMode: Int
    ) {
        params.canvas.drawCircle(
            radius,
            center,
            configurePaint(this, color, style, alpha, colorFilter, blendMode)
        )
    }
}
