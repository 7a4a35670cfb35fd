/*
 * Checks that an IntegerCustomListPanel keeps its list editor bound to the minimum-value prompt
 * after getPromptDefinition has already been called. The test reads the definition, then searches
 * the panel's PromptPropertiesPanel children for the prompt named PromptGroupUtility.MIN_VALUE,
 * sets it to 5 through their prompt values, and expects listEditor to report 5.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertEquals;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.visuals.swing.PromptPropertiesPanel;
import java.awt.Component;
import org.junit.Test;

public class IntegerCustomListPanelTest {

    /** A minimum typed after the definition was read still bounds the list editor. */
    @Test
    public void minimumEditedAfterReadingDefinitionReachesListEditor() throws Exception {
        IntegerCustomListPanel panel = new IntegerCustomListPanel("Multiple values", new PropertiesCommunicator());
        // The order matters: the definition is read first and the minimum changed only afterwards.
        panel.getPromptDefinition(false);

        for (Component c : panel.getComponents()) {
            if (c instanceof PromptPropertiesPanel) {
                PromptValuesInterface values = ((PromptPropertiesPanel) c).getPromptValues();
                for (Object p : values.getPromptGroup().getPromptDefinitions(true)) {
                    if (PromptGroupUtility.MIN_VALUE.equals(((PromptDefinitionInterface) p).getPromptName())) {
                        values.setPromptValue((PromptDefinitionInterface) p, Integer.valueOf(5));
                    }
                }
            }
        }

        // listEditor is read as a field, so the test has to sit in the panel's package.
        assertEquals(5, panel.listEditor.getMinValue());
    }
}
