// Stand-in for app.util.Unit: kotlin.Unit under another name; INSTANCE = kotlin.Unit.INSTANCE.
package app.util;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
