// Stand-in for holders.ContentHolder: a Compose library holder whose states table releases a key's state. Plain.
package holders;

public final class ContentHolder {
    public final ContentStates states = new ContentStates();
}
