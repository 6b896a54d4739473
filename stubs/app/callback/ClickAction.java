// Stand-in for app.callback.ClickAction: kotlin.jvm.functions.Function0.
package app.callback;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
