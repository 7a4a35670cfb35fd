/*
 * Checks that the BasePromptGroupEditorTabbedPanel constructor taking a boolean builds a panel
 * with a single tab from a communicator holding an empty root group.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertEquals;

import com.ralnoro.prompts.groups.PromptGroup;

import org.junit.Test;

public class BasePromptGroupEditorTabbedPanelTest {

    @Test
    public void aNewGroupPanelIsBuiltFromTheBooleanConstructor() {
        PropertiesCommunicator communicator = new PropertiesCommunicator();
        communicator.setRootPromptGroup(new PromptGroup());

        BasePromptGroupEditorTabbedPanel panel = new BasePromptGroupEditorTabbedPanel(true, communicator);

        assertEquals(1, panel.getTabCount());
    }
}
