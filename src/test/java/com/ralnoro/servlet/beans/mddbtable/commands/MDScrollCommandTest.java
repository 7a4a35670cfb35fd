/*
 * Sets up 20 rows, 10 to a page, with rows 10 to 19 showing, then scrolls down. The start and end
 * rows must stay at 10 and 19 instead of moving past the end. getRowCount is overridden so the
 * table reports 20 rows without holding any data.
 */
package com.ralnoro.servlet.beans.mddbtable.commands;

import static org.junit.Assert.assertEquals;

import com.ralnoro.servlet.beans.mddbtable.html.MDTable;

import org.junit.Test;

public class MDScrollCommandTest {

    @Test
    public void scrollingForwardOnTheLastPageKeepsTheLastPage() throws Exception {
        MDTable table = new MDTable() {
            public int getRowCount() {
                return 20;
            }
        };
        table.setMaxRows(10);
        table.setStartRow(10);
        table.setEndRow(19);

        new MDScrollCommand(MDTableCommand.SCROLL_DOWN_COMMAND, table).performAction(null);

        assertEquals(10, table.getStartRow());
        assertEquals(19, table.getEndRow());
    }
}
