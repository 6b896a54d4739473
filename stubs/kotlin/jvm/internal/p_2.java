// Stand-in for kotlin.jvm.internal.p_2, the obfuscated name of Kotlin's PropertyReference0Impl in the copied code.
// Hands on to the served kotlin.jvm.internal.PropertyReference0Impl.
package kotlin.jvm.internal;

public class p_2 extends PropertyReference0Impl {
    public p_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
