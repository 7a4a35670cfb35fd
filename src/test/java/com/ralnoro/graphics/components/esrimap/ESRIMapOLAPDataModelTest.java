/*
 * Checks that passing setLevelToLayerMap the very map object that getLevelToLayerMap returned
 * leaves its entries in place.
 */
package com.ralnoro.graphics.components.esrimap;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class ESRIMapOLAPDataModelTest {

    /** Setting the map the model already holds keeps its entries. */
    @Test
    public void settingTheHeldLevelToLayerMapKeepsItsEntries() {
        ESRIMapOLAPDataModel m = new ESRIMapOLAPDataModel();
        Map held = m.getLevelToLayerMap();
        held.put("[geo].[state]", "states");
        // held is the model's own map object, not a copy built from it.
        m.setLevelToLayerMap(held);
        assertEquals("states", m.getLevelToLayerMap().get("[geo].[state]"));
    }
}
