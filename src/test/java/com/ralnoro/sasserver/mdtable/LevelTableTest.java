package com.ralnoro.sasserver.mdtable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.mdtable.MemberInterface;

public class LevelTableTest {

    /** A level of members A to E that needs no server. */
    static Level level() {
        return level("ABCDE", null);
    }

    /** A level of one member a letter; computedValues names the computed values among them. */
    static Level level(String labels, final com.ralnoro.collection.AssociationList computedValues) {
        final Member[] members = new Member[labels.length()];
        for (int i = 0; i < members.length; i++) {
            members[i] = new Member(labels.substring(i, i + 1));
            // The ordinal equals the array index, so C has ordinal 2 and appears as row 3.
            members[i].setOrdinal(i);
        }
        return new Level("L") {
            public int getMemberCount() {
                return members.length;
            }

            public MemberInterface getMember(int index) {
                return members[index];
            }

            public com.ralnoro.collection.AssociationList getComputedValues() {
                return computedValues;
            }
        };
    }

    /** A block that starts below the first row holds the rows asked for; a row gives its own label. */
    @Test
    public void blockFromThirdRowHoldsRowsThreeAndFour() throws Exception {
        LevelTable table = new LevelTable(level());
        // Two rows from row 3 and one column from column 1 give C and D.
        Object[][] cells = table.getCells(3, 1, 2, 1);
        assertEquals("C", ((MemberInterface) cells[0][0]).getLabel());
        assertEquals("D", ((MemberInterface) cells[1][0]).getLabel());
        assertArrayEquals(new String[][] { { "C" }, { "D" } }, table.getFormattedCells(3, 1, 2, 1));
        // Reading row 2 on its own gives B, consistent with the 1-based rows.
        assertArrayEquals(new String[] { "B" }, table.getFormattedRow(2));
    }

    /** A computed value among the members is hidden, and the rows stay the same on every read. */
    @Test
    public void computedValueIsHiddenOnEveryRead() throws Exception {
        com.ralnoro.collection.AssociationList computed = new com.ralnoro.collection.AssociationList();
        // X is named as a computed value, so of the four members AXBC only three rows show.
        computed.set("X", "A+B");
        LevelTable table = new LevelTable(level("AXBC", computed), false, true);
        // Reading twice checks that the first read neither undoes nor repeats the hiding of X.
        for (int pass = 0; pass < 2; pass++) {
            assertEquals(3, table.getRowCount());
            assertArrayEquals(new String[][] { { "A" }, { "B" }, { "C" } }, table.getFormattedCells(1, 1, 3, 1));
        }
    }
}
