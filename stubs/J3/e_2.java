// Stand-in for J3.e_2, an obfuscated library name (R8) that no served library has; the copied ads/DispatchTask.kt
// only passes it to the sentry window-callback stand-in.
package J3;

public class e_2 {
}
