// Stand-in for R.Composer: a readable alias of androidx.compose.runtime.Composer used by Java code.
// Instances are runtime.ComposerBridge, which hands every call on to the real composer.
package R;

public interface Composer extends androidx.compose.runtime.Composer {
}
