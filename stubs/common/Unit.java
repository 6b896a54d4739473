// Stand-in for common.Unit: kotlin.Unit under another name; INSTANCE = kotlin.Unit.INSTANCE.
package common;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
