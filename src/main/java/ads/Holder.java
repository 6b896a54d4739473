/*
 * Stateless type with one shared instance, created when the class loads.
 */
package ads;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
