package collection;

import androidx.collection.ArrayMap;

/**
 * Not synchronized: ProviderRegistry locks on the map itself.
 */
public final class KeyValueMap extends ArrayMap {
}
