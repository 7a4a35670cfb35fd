/*
 * Checks that a DependenciesPanel built from a communicator with an empty root group and no
 * current prompt comes up without a where clause.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertNull;

import com.ralnoro.prompts.groups.PromptGroup;

import org.junit.Test;

public class DependenciesPanelTest {

    @Test
    public void thePanelIsBuiltWithoutACurrentPrompt() {
        PropertiesCommunicator communicator = new PropertiesCommunicator();
        communicator.setRootPromptGroup(new PromptGroup());

        DependenciesPanel panel = new DependenciesPanel(communicator);

        assertNull(panel.getWhereClause());
    }
}
