/*
 * Drives AbstractRowCache through a subclass that fakes a server holding rows 1 to 5, sent in
 * blocks of up to three. Each test checks that one move lands on the right row: next after
 * absolute(0), absolute counted from the end, or last after a full forward read. The fake's start
 * field is both the first row of the block in m_rows and the row number the statement reports.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.tkts.field.TSFieldFactory;

import org.junit.Test;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;

public class AbstractRowCacheTest {

    /** A scrollable cache over rows 1 to 5, which the server sends in blocks of up to 3 rows. */
    static class FiveRows extends AbstractRowCache {
        /**
         * First row number of the block now in m_rows; it is 0 before any read, and GetAttr
         * returns it as the current row number.
         */
        int start;

        FiveRows(boolean rowNumbers) {
            m_cursor = -1;
            BEFOREFIRST = true;
            m_attr_row_number_ok = rowNumbers;
            m_tableServerStatement = new StatementWrapper() {
                public void GetAttr(int attr, int len, AnyHolder value, IntHolder status) {
                    value.value = ORBBase.getSingletonORB().create_any();
                    value.value.insert_longlong(start);
                }
            };
        }

        protected void bind() {
        }

        /** Flags: 1 next block, 2 first block, 5 absolute, negative offsets counting from the end. */
        protected boolean readRecords(int offset, String[] bookmarks, int flags) throws java.sql.SQLException {
            // With flag 1 the next block starts three past the current one, or at 1 if nothing was
            // read yet. A negative offset counts from the end, so -2 gives 6 - 2 = 4.
            int first = flags == 1 ? (start == 0 ? 1 : start + 3) : flags == 2 ? 1
                    : offset < 0 ? 6 + offset : offset;
            if (flags == 1 && first > 5) {
                return false;
            }
            start = first;
            m_rows.clear();
            // Holds at most three rows, cut at 5, so a block starting at 4 holds only rows 4 and
            // 5.
            for (int row = first; row <= Math.min(first + 2, 5); row++) {
                TKTSRow r = new TKTSRow(1);
                r.add(0, TSFieldFactory.createField(row));
                m_rows.add(r);
            }
            return true;
        }
    }

    @Test
    public void nextAfterAbsoluteZeroReadsTheFirstRow() throws Exception {
        FiveRows cache = new FiveRows(true);
        assertTrue(cache.absolute(4));
        cache.absolute(0);
        assertTrue(cache.next());
        assertEquals(1, cache.getData(1).getInt());
    }

    @Test
    public void absoluteFromTheEndWithAnUnknownCountReadsTheTargetRow() throws Exception {
        FiveRows cache = new FiveRows(true);
        assertTrue(cache.absolute(-2));
        assertEquals(4, cache.getData(1).getInt());
    }

    @Test
    public void lastAfterReadingToTheEndWithoutRowNumbersReadsTheLastRow() throws Exception {
        FiveRows cache = new FiveRows(false);
        while (cache.next()) {
        }
        assertTrue(cache.last());
        assertEquals(5, cache.getData(1).getInt());
    }
}
