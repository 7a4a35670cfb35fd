/*
 * Checks that a DynamicValuesOLAPPanel with no data source, so no hierarchy loaded, still hands
 * back the same prompt object it was given.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import static org.junit.Assert.assertSame;

import com.ralnoro.models.datasources.DataSourceInterface;
import com.ralnoro.prompts.definitions.TextDefinition;

import org.junit.Test;

public class DynamicValuesOLAPPanelTest {

    @Test
    public void aDefinitionIsBuiltWhileNoHierarchyIsLoaded() {
        TextDefinition prompt = new TextDefinition("t");
        // The cast selects the constructor overload that takes a DataSourceInterface.
        DynamicValuesOLAPPanel panel = new DynamicValuesOLAPPanel(prompt, "Single value", (DataSourceInterface) null, null,
                new PropertiesCommunicator());

        assertSame(prompt, panel.getPromptDefinition());
    }
}
