// Stand-in for G4.Function2: kotlin.jvm.functions.Function2.
package G4;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
