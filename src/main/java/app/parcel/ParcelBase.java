package app.parcel;

import app.collection.KeyValueMap;

import java.lang.reflect.Method;

/**
 * Base of the versioned parcel writers: the caches they share, and their field calls.
 */
public abstract class ParcelBase {
    public final KeyValueMap<String, Method> readCache;
    public final KeyValueMap<String, Method> writeCache;
    public final KeyValueMap<String, Class> classCache;

    public ParcelBase(KeyValueMap<String, Method> readCache, KeyValueMap<String, Method> writeCache,
                      KeyValueMap<String, Class> classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    public abstract void finishField();

    public abstract ParcelBase createChild();

    public abstract boolean seekField(int fieldId);

    public abstract void beginField(int key);
}
