/* Stand-in for maps.KeyedMap, a renamed array map of the scheduler library's generated DAO code (id -> related rows). */
package maps;

import java.util.HashMap;

public final class KeyedMap extends HashMap<String, Object> {
    public KeyedMap(int capacity) {
        super(capacity);
    }
}
