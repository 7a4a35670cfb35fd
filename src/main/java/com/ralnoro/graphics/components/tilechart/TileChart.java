package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.ColorPosition;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToColorMap;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A tile chart: draws a tile per value of the tile variable, as large as its share of the size,
 * coloured by its colour value and named in it.
 */
public class TileChart extends Graph {

    public String[] getRootPath() {
        // Null until set; the drawing here does not read it.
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
        // One sum per distinct tile value. Negative sums count as 0 both in the total and in each
        // tile's share.
        double[] sizes = tileSums(m.getSizeVariable());
        double sum = 0;
        for (int i = 0; i < sizes.length; i++)
            sum += Math.max(0, sizes[i]);
        // Draws nothing when no tile has a positive size. This also keeps the shares below from
        // dividing by zero.
        if (sum <= 0)
            return;
        // Without a colour variable there is no ramp, and each tile takes the data colour of its
        // index.
        double[] colors = m.getColorVariable() == null ? null : tileSums(m.getColorVariable());
        ContinuousRangeToColorMap ramp = colors == null ? null : colorRamp(colors);
        // Names and sizes both come from distinctValues of the tile variable, so index i is the
        // same tile in each.
        String[] names = getTileValues();
        TextStyle ts = getGraphModel().getDataLabelTextStyle();
        FontMetrics fm = g.getFontMetrics(ts.getFont());
        // slice-and-dice: tiles side by side across the wider side, each as wide as its share
        boolean across = r.width >= r.height;
        double pos = 0;
        for (int i = 0; i < sizes.length; i++) {
            double share = Math.max(0, sizes[i]) / sum;
            Rectangle t = across
                    ? new Rectangle(r.x + (int) Math.round(pos * r.width), r.y, (int) Math.round(share * r.width), r.height)
                    : new Rectangle(r.x, r.y + (int) Math.round(pos * r.height), r.width, (int) Math.round(share * r.height));
            // The colour value is kept within the ramp's input range, since model bounds can leave
            // values outside it.
            g.setColor(ramp == null ? dataColor(i) : ramp.getValue(Math.max(ramp.getInputMin(), Math.min(ramp.getInputMax(), colors[i]))));
            g.fill(t);
            // A white outline keeps neighbouring tiles of like colour apart.
            g.setColor(Color.white);
            g.draw(t);
            // the tile's name in its middle where it fits, turned a quarter where only so it fits
            int w = names == null ? Integer.MAX_VALUE : fm.stringWidth(names[i]), h = fm.getHeight();
            // Flat needs w < width - 4 and h < height; turned needs w < height - 4 and h < width;
            // fitting neither way draws no label. For example, a tile 30 wide and 200 high with a
            // label 80 by 14 is turned.
            boolean turned = w >= t.width - 4 || h >= t.height;
            if (!turned || w < t.height - 4 && h < t.width)
                drawLabel(g, ts, names[i], t.x + t.width / 2, t.y + t.height / 2, turned, "category", names[i]);
            pos += share;
        }
    }

    /**
     * The colours of colour values v: a ramp, as the colour-mapped tables ramp theirs, from the
     * model's minimum colour value (else the least of v) to its maximum (else the greatest), over
     * the continuous colour spectrum when one is set, else the three fill colours.
     */
    private ContinuousRangeToColorMap colorRamp(double[] v) {
        TileChartModel gm = getGraphModel();
        // With an empty v and no model bounds, lo stays above hi.
        double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
        for (int i = 0; i < v.length; i++) {
            lo = Math.min(lo, v[i]);
            hi = Math.max(hi, v[i]);
        }
        // Each model bound replaces the data bound on its own, so one may come from the model and
        // the other from v.
        lo = gm.getMinimumColorValue() != null ? gm.getMinimumColorValue().doubleValue() : lo;
        hi = gm.getMaximumColorValue() != null ? gm.getMaximumColorValue().doubleValue() : hi;
        DataElementStyles s = gm.getDataElementStyles();
        ColorPosition[] spectrum = s.getContinuousColorSpectrum();
        // Fewer than two stops cannot form a ramp, so the start, neutral and end fill colours are
        // placed at 0, 0.5 and 1.
        if (spectrum == null || spectrum.length < 2)
            spectrum = new ColorPosition[] { new ColorPosition(s.getContinuousFillThreeColorStartColor(), 0),
                    new ColorPosition(s.getContinuousFillThreeColorNeutralColor(), 0.5), new ColorPosition(s.getContinuousFillThreeColorEndColor(), 1) };
        double[] values = new double[spectrum.length];
        Color[] colors = new Color[spectrum.length];
        for (int i = 0; i < spectrum.length; i++) {
            // Positions run from 0 to 1 across lo to hi. For example, lo 10 and hi 50 with
            // positions 0, 0.5 and 1 give 10, 30 and 50.
            values[i] = lo + spectrum[i].getPosition() * (hi - lo);
            colors[i] = spectrum[i].getColor();
        }
        ContinuousRangeToColorMap ramp = new ContinuousRangeToColorMap();
        ramp.setColorSpectrumValues(values);
        ramp.setColorSpectrumColors(colors);
        return ramp;
    }

    /** The tiles' names: the distinct values of the tile variable, or null with no data. */
    public String[] getTileValues() {
        TileChartDataModel m = getDataModel();
        // Null, not empty, when there is no table or the tile variable names no column.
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
        // Empty rather than null with no tile variable, unlike getTileValues.
        if (v == null)
            return new String[0];
        Variable[] levels = v instanceof ClassificationVariableList ? ((ClassificationVariableList) v).asArray() : new Variable[] { v };
        String[] out = new String[levels.length];
        for (int i = 0; i < out.length; i++)
            out[i] = levels[i].getLabel();
        return out;
    }

    /** Each tile's sum of v over its rows (the row count with no v), as the size and colour variables give the tiles'. */
    double[] tileSums(AnalysisVariable v) {
        TileChartDataModel m = getDataModel();
        List<Object> tiles = m.distinctValues(m.getTileVariable());
        double[][] sums = m.summarize(tiles, m.getTileVariable(), new ArrayList<Object>(), null, v);
        double[] out = new double[sums.length];
        for (int i = 0; i < out.length; i++)
            out[i] = sums[i][0];
        return out;
    }
}
