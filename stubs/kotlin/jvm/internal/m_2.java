// Stand-in for kotlin.jvm.internal.m_2, the obfuscated name of Kotlin's lambda base class in the copied code.
// Hands on to the served kotlin.jvm.internal.Lambda.
package kotlin.jvm.internal;

public abstract class m_2 extends Lambda<Object> {
    public m_2(int arity) {
        super(arity);
    }
}
