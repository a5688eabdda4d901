/*
 * Emptiness checks for collections and arrays in which null counts as empty, plus a copy of a
 * map's values into a new list.
 */
package vn.albevex.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static <K, V> List<V> mapToList(Map<K, V> map) {
        // The list follows the order of the map's values.
        return new ArrayList<>(map.values());
    }
}
