/*
 * Checks that fields written after beginField calls can be found again by key with seekField, and
 * that a key never written is reported as not found.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelWriterTest {
    @Test
    public void writtenFieldsAreFoundAgainByTheirId() {
        Parcel parcel = Parcel.obtain();
        ParcelWriter writer = new ParcelWriter(parcel);
        // Keys 1 to 3 hold the ints 10, 20 and 30.
        for (int key = 1; key <= 3; key++) {
            writer.beginField(key);
            parcel.writeInt(key * 10);
        }
        writer.finishField();

        parcel.setDataPosition(0);
        ParcelWriter reader = new ParcelWriter(parcel);
        // A new writer over the rewound parcel must land on the data of key 2, so the next int
        // read is 20.
        assertTrue(reader.seekField(2));
        assertEquals(20, parcel.readInt());

        parcel.setDataPosition(0);
        // No field has key 4, so the search must fail.
        assertFalse(new ParcelWriter(parcel).seekField(4));
        parcel.recycle();
    }
}
