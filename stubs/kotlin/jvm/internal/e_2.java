// Stand-in for kotlin.jvm.internal.e_2, an obfuscated name (R8-renamed Kotlin runtime class) that no served
// library has. reflect/compat/SplitInfoBinder.kt only passes it along; no member is called.
package kotlin.jvm.internal;

public class e_2 {
}
