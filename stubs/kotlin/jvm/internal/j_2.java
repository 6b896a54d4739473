// Stand-in for kotlin.jvm.internal.j_2, the obfuscated name of Kotlin's FunctionReferenceImpl in the copied code
// (its constructor takes flags second). Hands on to the served kotlin.jvm.internal.FunctionReferenceImpl.
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
