/*
 * Checks FileEventInfo's keyword for existence tests and its reading of a size condition that
 * exceeds the int range.
 */
package com.ralnoro.scheduler.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileEventInfoTest {

    /** An existence test gets the "exist" keyword, a non-existence test "notexist", as the parser reads them. */
    @Test
    public void existenceKeywordFollowsTheValue() {
        assertEquals("exist", FileEventInfo.getTypeString(FileEventInfo.FILE_EXIST, FileEventInfo.VAL_TRUE));
        assertEquals("notexist", FileEventInfo.getTypeString(FileEventInfo.FILE_EXIST, FileEventInfo.VAL_FALSE));
    }

    /** A size beyond the int range, a file over two gigabytes, is read whole. */
    @Test
    public void sizeOverTwoGigabytesIsRead() {
        // 3000000000 is greater than Integer.MAX_VALUE (2147483647), so it must be read as a long
        // to come back whole.
        assertEquals(3000000000L, FileEventInfo.getFileValueFromConditionString("size /tmp/big > 3000000000"));
    }
}
