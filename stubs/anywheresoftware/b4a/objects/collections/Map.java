/* A small replacement of the B4A runtime for this app: an ordered map, uninitialized until Initialize. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Wraps a LinkedHashMap; GetKeyAt and GetValueAt copy all keys or values per call.
 */
public class Map {
    LinkedHashMap<Object, Object> map;

    public void Initialize() {
        map = new LinkedHashMap<>();
    }

    public boolean IsInitialized() {
        return map != null;
    }

    public int getSize() {
        return map.size();
    }

    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    public Object GetDefault(Object key, Object defaultValue) {
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public Object GetKeyAt(int index) {
        return new ArrayList<>(map.keySet()).get(index);
    }

    public Object GetValueAt(int index) {
        return new ArrayList<>(map.values()).get(index);
    }
}
