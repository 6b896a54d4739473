// Stand-in for saveable.RegistryHolder: SaveableStateHolderImpl.RegistryHolder of compose runtime-saveable (key,
// shouldSave, and the real SaveableStateRegistry).
package saveable;

public final class RegistryHolder {
    public final Object key;
    public boolean shouldSave = true;
    public final androidx.compose.runtime.saveable.SaveableStateRegistry registry;

    public RegistryHolder(Object key, androidx.compose.runtime.saveable.SaveableStateRegistry registry) {
        this.key = key;
        this.registry = registry;
    }
}
