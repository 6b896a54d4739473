// Stand-in for snapshots.StateList: androidx.compose.runtime.snapshots.SnapshotStateList (a mutable list).
package snapshots;

public interface StateList extends java.util.List<Object> {
}
