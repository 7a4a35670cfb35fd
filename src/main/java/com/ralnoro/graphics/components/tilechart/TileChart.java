package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.Variable;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A tile chart: draws a tile per value of the tile variable, as large as its share of the size.
 */
public class TileChart extends Graph {

    public String[] getRootPath() {
        return (String[]) get("rootPath", (Object) null);
    }

    public void setRootPath(String[] rootPath) {
        set("rootPath", rootPath);
    }

    public TileChart() {
    }

    public TileChartModel getGraphModel() {
        return (TileChartModel) get("graphModel", TileChartModel.class);
    }

    public void setGraphModel(TileChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public TileChartDataModel getDataModel() {
        return (TileChartDataModel) get("dataModel", TileChartTableDataModel.class);
    }

    public void setDataModel(TileChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        TileChartDataModel m = getDataModel();
        double[] sizes = tileSizes();
        double sum = 0;
        for (int i = 0; i < sizes.length; i++)
            sum += Math.max(0, sizes[i]);
        if (sum <= 0)
            return;
        // slice-and-dice: tiles side by side across the wider side, each as wide as its share
        boolean across = r.width >= r.height;
        double pos = 0;
        for (int i = 0; i < sizes.length; i++) {
            double share = Math.max(0, sizes[i]) / sum;
            Rectangle t = across
                    ? new Rectangle(r.x + (int) Math.round(pos * r.width), r.y, (int) Math.round(share * r.width), r.height)
                    : new Rectangle(r.x, r.y + (int) Math.round(pos * r.height), r.width, (int) Math.round(share * r.height));
            g.setColor(dataColor(i));
            g.fill(t);
            g.setColor(Color.white);
            g.draw(t);
            pos += share;
        }
    }

    /** The tiles' names: the distinct values of the tile variable, or null with no data. */
    public String[] getTileValues() {
        TileChartDataModel m = getDataModel();
        if (m.asTable() == null || m.columnOf(m.getTileVariable()) < 0)
            return null;
        List<Object> v = m.distinctValues(m.getTileVariable());
        String[] out = new String[v.size()];
        for (int i = 0; i < out.length; i++)
            out[i] = String.valueOf(v.get(i));
        return out;
    }

    /** The labels of the tile variable's levels: one a variable of a list, none with no tile variable. */
    public String[] getIDLabels() {
        ClassificationVariable v = getDataModel().getTileVariable();
        if (v == null)
            return new String[0];
        Variable[] levels = v instanceof ClassificationVariableList ? ((ClassificationVariableList) v).asArray() : new Variable[] { v };
        String[] out = new String[levels.length];
        for (int i = 0; i < out.length; i++)
            out[i] = levels[i].getLabel();
        return out;
    }

    /** Each tile's size: the sum of the size variable over its rows (the row count with no size variable). */
    double[] tileSizes() {
        TileChartDataModel m = getDataModel();
        List<Object> tiles = m.distinctValues(m.getTileVariable());
        double[][] v = m.summarize(tiles, m.getTileVariable(), new ArrayList<Object>(), null, m.getSizeVariable());
        double[] out = new double[v.length];
        for (int i = 0; i < out.length; i++)
            out[i] = v[i][0];
        return out;
    }
}
