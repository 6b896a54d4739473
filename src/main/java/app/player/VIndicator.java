/*
 * Value type for an on-screen level indicator: an IndicatorType plus a float level, compared and
 * hashed by both.
 */
package app.player;

public final class VIndicator {


    public final IndicatorType type;

    public final float level;

    public VIndicator(IndicatorType indicatorType, float level) {
        this.type = indicatorType;
        this.level = level;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VIndicator)) {
            return false;
        }
        VIndicator vIndicator = (VIndicator) (obj);
        IndicatorType indicatorType = vIndicator.type;
        if (this.type != indicatorType) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.level, vIndicator.level) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the type's hash by 31 and adds Float.hashCode(level), the same scheme the
        // other value types here use.
        return Float.hashCode(this.level) + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "VIndicator(type=" + this.type + ", level=" + this.level + ")";
    }
}
