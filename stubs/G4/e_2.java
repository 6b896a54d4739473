// Stand-in for G4.e_2: kotlin.jvm.functions.Function2 (R8 name).
package G4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
