// Stand-in for the type of holders.ContentHolder.states: the library's per-key state table. Plain.
package holders;

public final class ContentStates {
    public void release(Object key) {
    }
}
