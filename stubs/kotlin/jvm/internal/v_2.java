// Stand-in for kotlin.jvm.internal.v_2, the obfuscated name of Kotlin's Ref.FloatRef in the copied code
// (field b = element).
package kotlin.jvm.internal;

public final class v_2 {
    public float b;
}
