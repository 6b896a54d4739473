// Stand-in for kotlin.jvm.internal.w_2, an obfuscated Kotlin runtime name in the copied code (a holder the XML
// reader fills); only passed along.
package kotlin.jvm.internal;

public final class w_2 {
}
