/*
 * Checks FindSelectorCommand's search through a table model. Each process-mode execute continues
 * from the last hit and reports the result in its event info under action, row and column. find()
 * runs one such search step.
 */
package com.ralnoro.commands.dataselectors;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class FindSelectorCommandTest {

    private static Map find(FindSelectorCommand command) {
        command.setMode(BaseSelectorCommand.PROCESS_MODE);
        command.execute(null);
        return command.getEventInfo();
    }

    @Test
    public void containsSearchGoesByRowAndWrapsAround() {
        FindSelectorCommand command = new FindSelectorCommand();
        command.setModel(new DefaultTableModel(new Object[][] { { "Apple", "Banana" }, { "Pineapple", "Pear" } },
            new Object[] { "A", "B" }));
        // The CONTAINS search ignores case, so APPLE matches both Apple and Pineapple.
        command.setFindValue("APPLE");
        command.setFindCondition(FindSelectorCommand.CONTAINS);

        assertEquals("found", find(command).get("action"));
        Map second = find(command);
        assertEquals("found", second.get("action"));
        // The search goes row by row, so the second hit is Pineapple at row 1, column 0.
        assertEquals(Integer.valueOf(1), second.get("row"));
        assertEquals(Integer.valueOf(0), second.get("column"));
        Map wrapped = find(command);
        // With no further hits, the search restarts at the top and reports searchwrapped with the
        // hit back at row 0.
        assertEquals("searchwrapped", wrapped.get("action"));
        assertEquals(Integer.valueOf(0), wrapped.get("row"));

        command.setFindCondition(FindSelectorCommand.EQUAL_TO);
        command.setFindValue("Apple pie");
        // EQUAL_TO needs the whole cell to match, and no cell equals Apple pie.
        assertEquals("notfound", find(command).get("action"));
    }
}
