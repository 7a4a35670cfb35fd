/*
 * Checks that TileChartAdapter.setDataModel binds the table columns named by the chart data roles
 * to the tile chart's size, X and Y variables, with the chart data list passed separately from the
 * Graph.
 */
package com.ralnoro.graphics.report.adapters;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;

import java.util.Collections;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class TileChartAdapterTest
{
    @Test
    public void theXAndYRolesSetTheXAndYVariablesAndLeaveTheSize()
    {
        ChartData chartData = new ChartData();
        // The size role comes first, so the X and Y roles that follow must not replace the size
        // variable once it is set.
        chartData.getRoleList().getRoles().add(new Role("S", "size"));
        chartData.getRoleList().getRoles().add(new Role("X", "x"));
        chartData.getRoleList().getRoles().add(new Role("Y", "y"));
        // Column names S, X and Y equal the first argument of each Role, and the assertions below
        // expect each variable to be the column named that way.
        TileChartTableDataModel dataModel = new TileChartTableDataModel(new DefaultTableModel(new Object[] { "S", "X", "Y" }, 1));
        TileChartAdapter.setDataModel(dataModel, new TileChartModel(), new Graph(12), Collections.singletonList(chartData));
        assertEquals("S", dataModel.getSizeVariable().getColumnName());
        assertEquals("X", dataModel.getXVariable().getColumnName());
        assertEquals("Y", dataModel.getYVariable().getColumnName());
    }
}
