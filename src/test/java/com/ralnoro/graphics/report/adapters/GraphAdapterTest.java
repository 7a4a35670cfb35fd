/*
 * Checks that GraphAdapter.setAxisWallModel carries a visible wall's background fill from the
 * report Walls into an AxisWallModel, and that a fill colour given without any transparency ends
 * up fully opaque.
 */
package com.ralnoro.graphics.report.adapters;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.report.models.graph.Fill;
import com.ralnoro.report.models.graph.Wall;
import com.ralnoro.report.models.graph.Walls;

import org.junit.Test;

public class GraphAdapterTest
{
    @Test
    public void aWallBackgroundWithoutTransparencyIsOpaque()
    {
        Wall wall = new Wall();
        wall.setName("back");
        wall.setWallVisible(true);
        wall.setBackground(new Fill());
        wall.getBackground().setFillColor("red");
        Walls walls = new Walls();
        walls.getWalls().add(wall);
        AxisWallModel model = new AxisWallModel();
        GraphAdapter.setAxisWallModel(model, walls);
        // Alpha 255 is full opacity. The Fill above sets only a colour name and no transparency.
        assertEquals(255, model.getWallFillStyle().getSolidFillColor().getAlpha());
    }
}
