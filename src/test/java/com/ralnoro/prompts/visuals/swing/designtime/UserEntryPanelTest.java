/*
 * Checks that a UserEntryPanel opened on an existing DateRangeDefinition chooses a
 * BaseDateRangePanel as its prompt type panel.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertTrue;

import com.ralnoro.prompts.definitions.DateRangeDefinition;
import org.junit.Test;

public class UserEntryPanelTest {

    /** An existing date range prompt opens in the date range editor. */
    @Test
    public void dateRangePromptOpensDateRangeEditor() {
        UserEntryPanel panel = new UserEntryPanel(new DateRangeDefinition("Period"), "Single value",
                "User enters values", new PropertiesCommunicator());

        // The choice follows the definition passed in, not the single-value label.
        assertTrue(panel.getPromptTypePanel() instanceof BaseDateRangePanel);
    }
}
