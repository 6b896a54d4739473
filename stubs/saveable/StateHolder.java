// Stand-in for saveable.StateHolder: the copied SaveableStateHolderImpl of compose runtime-saveable (its saved
// states and registered holders by key). Plain.
package saveable;

public final class StateHolder {
    public final java.util.Map savedStates = new java.util.LinkedHashMap();
    public final java.util.Map registryHolders = new java.util.LinkedHashMap();
}
