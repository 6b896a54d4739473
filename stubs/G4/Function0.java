// Stand-in for G4.Function0: kotlin.jvm.functions.Function0.
package G4;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
