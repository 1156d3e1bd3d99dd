package app.collection;

import androidx.collection.ArrayMap;

/**
 * A map, held in AndroidX's ArrayMap.
 */
public class KeyValueMap<K, V> extends ArrayMap<K, V> {
}
