/*
 * Checks the static zoom step of TileZoomOutROM2Command on tile settings with two category levels.
 * Zooming out moves the innermost category into the hidden items and returns true. Once one
 * category is left, a further zoom returns false and keeps the outermost level.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.apps.citation.model.iq.data2.tile.TileDataSettings;

import java.util.Arrays;

import org.junit.Test;

public class TileZoomROM2CommandTest
{
    @Test
    public void zoomOutHidesInnermostLevelButKeepsTheOutermost()
    {
        TileDataSettings settings = new TileDataSettings();
        settings.setCategories(new java.util.ArrayList(Arrays.asList("Region", "Country")));
        assertTrue(TileZoomOutROM2Command.zoom(settings));
        assertEquals(Arrays.asList("Region"), settings.getCategories());
        assertEquals(Arrays.asList("Country"), settings.getHiddenItems());
        assertFalse(TileZoomOutROM2Command.zoom(settings));
    }
}
