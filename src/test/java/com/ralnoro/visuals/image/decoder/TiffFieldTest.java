/*
 * Checks that TiffField reads a 12-byte directory entry of type 7 and leaves the stream right
 * after it.
 */
package com.ralnoro.visuals.image.decoder;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class TiffFieldTest {

    @Test
    public void undefinedTypeFieldIsRead() throws Exception {
        // tag 37500, type 7 (undefined), count 4, value in the entry
        byte[] entry = {(byte) 0x92, 0x7c, 0, 7, 0, 0, 0, 4, 1, 2, 3, 4, 0, 0};
        RAStream stream = new RAStream(new BufferRandomAccessor(new ByteArrayInputStream(entry)));
        TiffField field = new TiffField(stream);
        // 0x92 0x7c read most significant first is 0x927c, which is 37500.
        assertEquals(37500, field.getTag());
        // Two bytes tag, two type, four count and four value bytes make 12; the two trailing zero
        // bytes must not be read.
        assertEquals(12, stream.getFilePointer());
    }
}
