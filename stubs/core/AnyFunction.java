// Stand-in for core.AnyFunction: kotlin.Function.
package core;

public interface AnyFunction extends kotlin.Function<Object> {
}
