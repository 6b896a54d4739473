// Stand-in for kotlin.jvm.internal.u_2, the obfuscated name of Kotlin's Ref.BooleanRef in the copied code
// (field b = element).
package kotlin.jvm.internal;

public final class u_2 {
    public boolean b;
}
