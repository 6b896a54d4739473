package app.color

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * Base class of the color spaces: a name, a color model and an id.
 */
abstract class ColorSpace {

    /**
     * Name of this color space, never empty.
     */
    val name: String

    /**
     * Color model of this color space.
     */
    val model: ColorModel

    /**
     * ID of this color space, between -1 and 63.
     */
    val mId: Int

    /**
     * Creates a new color space.
     *
     * @param name Name of this color space, its length must be >= 1
     * @param model Color model of this color space
     * @param id ID of this color space, between -1 and 63
     */
    constructor(name: String, model: ColorModel, id: Int) {
        this.name = name
        this.model = model
        mId = id

        // Both checks run after the fields are set; a failure throws IllegalArgumentException, so
        // no instance is returned with an empty name.
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // Both bounds are inclusive: -1 and 63 pass, while -2 and 64 throw.
        require(!(id < -1 || id > 63)) { "The id must be between -1 and 63" }
    }

    /**
     * Whether this color space is linear; false unless a subclass overrides it.
     */
    open val isLinear: Boolean get() {
        return false
    }

    /**
     * Returns the minimum value allowed for the specified component of this color space.
     *
     * @param component The index of the component
     */
    abstract fun getMinValue(component: Int): Float

    /**
     * Returns the maximum value allowed for the specified component of this color space.
     *
     * @param component The index of the component
     */
    abstract fun getMaxValue(component: Int): Float

    /**
     * Returns a packed value computed from the three components [r], [g] and [b].
     */
    abstract fun packRgb(r: Float, g: Float, b: Float): Long

    /**
     * Returns a single value computed from the three components [r], [g] and [b].
     */
    abstract fun toLinear(r: Float, g: Float, b: Float): Float

    /**
     * Converts the components [r], [g], [b] and alpha [a] into a packed color of [destination].
     */
    abstract fun convertTo(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different subclasses are never equal, even when name, model and id match.
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        // The id is compared first because it is the cheapest field to check.
        if (mId != other.mId) return false
        return name == other.name && model == other.model
    }

    /**
     * Uses the same three fields as equals, so equal color spaces give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + mId
        return result
    }

    /**
     * Final, so every subclass prints the same "name (id=..., model=...)" form.
     */
    final override fun toString(): String {
        return "$name (id=$mId, model=$model)"
    }
}
