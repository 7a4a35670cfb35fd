/*
 * Checks that GeneralPromptPropertiesPanel, writing its fields onto a prompt, lets its unchecked
 * required box override a minimum value count of one.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertFalse;

import com.ralnoro.prompts.definitions.TextDefinition;
import org.junit.Test;

public class GeneralPromptPropertiesPanelTest {

    /** With the required box unchecked, a prompt that needed one value no longer does. */
    @Test
    public void uncheckedRequiredClearsMinimumOfOne() {
        // The panel is used as built, with no field changed, so its required box is unchecked.
        GeneralPromptPropertiesPanel panel = new GeneralPromptPropertiesPanel(new PropertiesCommunicator());
        TextDefinition prompt = new TextDefinition("Region");
        prompt.setMinimumValueCount(1);

        // Writing onto the prompt must also drop the minimum, or isRequired would stay true.
        panel.setGeneralPropertiesOnPromptObject(prompt);

        assertFalse(prompt.isRequired());
    }
}
