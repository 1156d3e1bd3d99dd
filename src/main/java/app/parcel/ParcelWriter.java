/*
 * Writes keyed, length-prefixed fields into an Android Parcel and walks back over such fields to
 * find one by key. beginField records where a field's header starts, then writes a zero length
 * placeholder and the key. finishField, which the next beginField calls first, goes back and fills
 * in that placeholder. seekField reads each header's size and key, moving readPos forward by the
 * size. createChild starts a nested writer at the current data position that shares the three
 * caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelWriter extends ParcelBase {
    public final Parcel parcel;
    public final int startPos;
    public final int endPos;
    public final String tag;
    /**
     * Maps each key to the parcel position of its header, so finishField can go back and patch
     * that field's length.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * A value of -1 means no field is open, and finishField then writes nothing.
     */
    public int pendingKey = -1;
    public int readPos = 0;
    public int currentKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelWriter(Parcel parcel, int startPos, int endPos, String tag, ArrayMap<String, Method> readCache,
                        ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.readPos = startPos;
        this.tag = tag;
    }

    /**
     * Writes the length of the field being written into its header.
     */
    @Override
    public void finishField() {
        // The stored length counts both header ints and the payload: if the header started at 100
        // and the position is now 140, 40 is written at 100, and the position is then restored to
        // 140.
        if (pendingKey >= 0) {
            int currentPos = parcel.dataPosition();
            int startPos = offsets.get(pendingKey);
            parcel.setDataPosition(startPos);
            parcel.writeInt(currentPos - startPos);
            parcel.setDataPosition(currentPos);
        }
    }

    @Override
    public ParcelBase createChild() {
        // Until seekField has moved readPos, the child is bounded by this writer's end; after
        // that, it is bounded by the next field's header.
        int nextPos = readPos == startPos ? endPos : readPos;
        return new ParcelWriter(parcel, parcel.dataPosition(), nextPos, tag + "  ", readCache, writeCache,
                classCache);
    }

    /**
     * Skips forward through the fields until the one with the given id is reached.
     */
    @Override
    public boolean seekField(int fieldId) {
        while (readPos < endPos) {
            if (currentKey == fieldId) {
                return true;
            }
            // Keys are compared as decimal strings, not as numbers: when seeking 10 with current
            // key 9, "9".compareTo("10") is positive, so the search stops and returns false.
            if (String.valueOf(currentKey).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            parcel.setDataPosition(readPos);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            // Each size includes its own 8-byte header, so adding it lands readPos on the next
            // field's header.
            readPos += size;
        }
        return currentKey == fieldId;
    }

    /**
     * Starts a new field: its header holds a length placeholder and the key.
     */
    @Override
    public void beginField(int key) {
        // The open field is closed before the new header's offset is recorded, so it is never
        // patched with the new field's position.
        finishField();
        pendingKey = key;
        offsets.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
