/*
 * Declares the field calls each parcel writer implements and holds three name-keyed maps of
 * reflective methods and classes. The constructor keeps the maps it is given, so writers built
 * with the same maps share their entries.
 */
package app.parcel;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the versioned parcel writers: the caches they share, and their field calls.
 */
public abstract class ParcelBase {
    public final ArrayMap<String, Method> readCache;
    public final ArrayMap<String, Method> writeCache;
    public final ArrayMap<String, Class> classCache;

    public ParcelBase(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                      ArrayMap<String, Class> classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    public abstract void finishField();

    public abstract ParcelBase createChild();

    public abstract boolean seekField(int fieldId);

    public abstract void beginField(int key);
}
