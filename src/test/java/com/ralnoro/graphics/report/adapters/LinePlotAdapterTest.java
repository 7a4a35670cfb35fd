/*
 * Checks that a line plot can be built from a report graph whose chart data has X and Y roles but
 * no axes. setLinePlotModel first fills the model from the graph, then setDataModel binds table
 * columns to the plot's variables using that same model and graph.
 */
package com.ralnoro.graphics.report.adapters;

import static org.junit.Assert.assertNotNull;

import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.ChartDataList;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class LinePlotAdapterTest
{
    @Test
    public void aLinePlotWithoutAxesIsBuilt()
    {
        Graph graph = new Graph(7);
        ChartData chartData = new ChartData();
        chartData.getRoleList().getRoles().add(new Role("X", "x"));
        chartData.getRoleList().getRoles().add(new Role("Y", "y"));
        // Only a chart data list is set on the graph, and no axes, which is the case under test.
        graph.setChartDataList(new ChartDataList());
        graph.getChartDataList().getChartDataElementList().add(chartData);
        LinePlotModel model = new LinePlotModel();
        LinePlotAdapter.setLinePlotModel(model, graph);
        // The table has one row and columns named X and Y, matching the first argument of each
        // Role.
        LinePlotTableDataModel dataModel = new LinePlotTableDataModel(new DefaultTableModel(new Object[] { "X", "Y" }, 1));
        LinePlotAdapter.setDataModel(dataModel, model, graph);
        // A non-null X variable shows that setDataModel got past the missing axes and bound the X
        // role.
        assertNotNull(dataModel.getXVariable());
    }
}
