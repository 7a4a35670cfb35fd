package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ChartValueZone;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.ValueList;
import com.ralnoro.graphics.components.Variable;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart: draws a slice per category, as large as its share of the response.
 */
public class PieChart extends Graph {


    public PieChart() {
    }

    /**
     * The chart's look; a new PieChartModel until another is set.
     */
    public PieChartModel getGraphModel() {
        return (PieChartModel) get("graphModel", PieChartModel.class);
    }

    public void setGraphModel(PieChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public PieChartDataModel getDataModel() {
        return (PieChartDataModel) get("dataModel", PieChartTableDataModel.class);
    }

    public void setDataModel(PieChartDataModel model) {
        set("dataModel", model);
    }

    /**
     * The same object as getDataModel, typed as the general DataModel.
     */
    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    /**
     * Draws a slice per category, then over them its inside and outside labels as the model's contents say, the
     * response's label above the pie (unless the model's policy turns it off) and, when no slice
     * label names the categories, a legend of them beside the pie; each label names its slice's
     * category (the response's label, the response) for image maps. The pie takes the room its
     * outside labels leave, a third of the place at least, and those labels are kept inside the place.
     */
    protected void paintChart(Graphics2D g, Rectangle r) {
        PieChartDataModel m = getDataModel();
        PieChartModel pm = getGraphModel();
        List<Object> cats = m.distinctValues(m.getCategoryVariable());
        // One row of v per category, in the order of cats; only column 0 is read, as no subgroups
        // are passed.
        double[][] v = m.summarize(cats, m.getCategoryVariable(), new ArrayList<Object>(), null, m.getResponseVariable());
        double sum = 0;
        // Negative values count as zero, so they take no slice and do not shrink the others.
        for (int i = 0; i < v.length; i++)
            sum += Math.max(0, v[i][0]);
        // Nothing is drawn when no value is positive, which also keeps the shares below from
        // dividing by zero.
        if (sum <= 0)
            return;
        Variable response = m.getResponseVariable();
        TextStyle hs = pm.getResponseLabelTextStyle();
        if (response != null && pm.getResponseLabelVisiblePolicy() != OFF && hs.isVisible()) {
            int h = lineHeight(g, hs);
            drawLabel(g, hs, response.getLabel(), r.x + r.width / 2, r.y + h / 2, false, "response", response.getLabel());
            r = new Rectangle(r.x, r.y + h, r.width, r.height - h);
        }
        LegendModel lm = pm.getLegendModel();
        if (lm.isVisible() && !namesCategory(pm.getInsideSliceLabelContent()) && !namesCategory(pm.getOutsideSliceLabelContent())) {
            TextStyle ls = lm.getValueTextStyle();
            int h = lineHeight(g, ls), w = 0;
            for (int i = 0; i < cats.size(); i++)
                w = Math.max(w, g.getFontMetrics(ls.getFont()).stringWidth(String.valueOf(cats.get(i))));
            // The legend text ends at the right edge for the widest category and the list is
            // centred vertically.
            int lx = r.x + r.width - w, ly = r.y + (r.height - cats.size() * h) / 2;
            for (int i = 0; i < cats.size(); i++) {
                String s = String.valueOf(cats.get(i));
                g.setColor(dataColor(i));
                // Each swatch is h-4 square and ends 4 pixels left of the text.
                g.fillRect(lx - h, ly + i * h + 2, h - 4, h - 4);
                // The x given is the text's centre, so the text starts at lx.
                drawLabel(g, ls, s, lx + g.getFontMetrics(ls.getFont()).stringWidth(s) / 2, ly + i * h + h / 2, false, "category", s);
            }
            // The pie's place gives up the legend's text, swatch and gap.
            r = new Rectangle(r.x, r.y, r.width - w - h - 4, r.height);
        }
        TextStyle is = pm.getInsideSliceLabelTextStyle(), os = pm.getOutsideSliceLabelTextStyle();
        int outside = 0;
        for (int i = 0; i < v.length; i++)
            outside = Math.max(outside, g.getFontMetrics(os.getFont()).stringWidth(sliceLabel(pm.getOutsideSliceLabelContent(), cats.get(i), v[i][0], sum)));
        // When every outside label is empty, no room is kept around the pie for them.
        int oh = outside == 0 ? 0 : lineHeight(g, os);
        // The room left after an outside label on each side, but never under a third of the
        // shorter side. For example, 300x200 with 80-pixel labels and 16-pixel lines: max(min(140,
        // 168), 66) = 140.
        int d = Math.max(Math.min(r.width - 2 * outside, r.height - 2 * oh), Math.min(r.width, r.height) / 3);
        if (d <= 0)
            return;
        int x = r.x + (r.width - d) / 2, y = r.y + (r.height - d) / 2;
        // Slices start at twelve o'clock, 90 degrees in Arc2D's counter-clockwise angles, and the
        // negative extent runs them clockwise.
        double start = 90;
        for (int i = 0; i < v.length; i++) {
            double ext = 360 * Math.max(0, v[i][0]) / sum;
            Shape slice = new java.awt.geom.Arc2D.Double(x, y, d, d, start, -ext, java.awt.geom.Arc2D.PIE);
            g.setColor(dataColor(i));
            g.fill(slice);
            // Each slice's shape is kept as a zone naming its category and value, for image maps.
            zones.add(new ChartValueZone(slice, ValueList.of(cats.get(i)), null, ValueList.of(Double.valueOf(v[i][0]), response), null, null, null));
            start -= ext;
        }
        // Labels go in a second pass so no later slice covers them; the angles are recomputed
        // exactly as for the slices.
        start = 90;
        for (int i = 0; i < v.length; i++) {
            double ext = 360 * Math.max(0, v[i][0]) / sum;
            // Arc2D angles count up as positive, so the sine is negated for screen y, which grows
            // downward.
            double mid = Math.toRadians(start - ext / 2), cos = Math.cos(mid), sin = -Math.sin(mid);
            String c = String.valueOf(cats.get(i)), in = sliceLabel(pm.getInsideSliceLabelContent(), cats.get(i), v[i][0], sum);
            // 0.3 of the diameter from the centre is 60% of the radius along the slice's middle.
            drawLabel(g, is, in, x + d / 2 + (int) (cos * d * 0.3), y + d / 2 + (int) (sin * d * 0.3), false, "category", c);
            String out = sliceLabel(pm.getOutsideSliceLabelContent(), cats.get(i), v[i][0], sum);
            // Pushed out by half its width plus 4, so the label's near edge clears the rim
            // sideways.
            int ow = g.getFontMetrics(os.getFont()).stringWidth(out), ox = x + d / 2 + (int) (cos * (d / 2 + 4 + ow / 2));
            // The centre is clamped so the whole label stays inside the place left and right;
            // upright it clears the rim by half a line plus 2.
            drawLabel(g, os, out, Math.max(r.x + ow / 2, Math.min(r.x + r.width - ow / 2, ox)), y + d / 2 + (int) (sin * (d / 2 + oh / 2 + 2)), false, "category", c);
            start -= ext;
        }
    }

    /** The label content codes (one, or two or three joined) and the response label policy the models are set with. */
    private static final int CATEGORY = 10602, RESPONSE = 10603, PERCENT = 10608, CATEGORY_RESPONSE = 10609,
            CATEGORY_PERCENT = 10610, ALL = 10611, RESPONSE_PERCENT = 10612, OFF = 10202;

    /**
     * True for the codes whose label holds the category; then paintChart draws no legend.
     */
    private static boolean namesCategory(int content) {
        return content == CATEGORY || content == CATEGORY_RESPONSE || content == CATEGORY_PERCENT || content == ALL;
    }

    /** The text of a slice's label of content: its category, value and share of sum as the content names them; empty for none. */
    private static String sliceLabel(int content, Object category, double value, double sum) {
        // Any other code, 0 among them, adds nothing. For category "A", value 3 of a sum of 12 and
        // content ALL, the label is "A 3 25%" in an English locale.
        String s = namesCategory(content) ? String.valueOf(category) : "";
        if (content == RESPONSE || content == CATEGORY_RESPONSE || content == ALL || content == RESPONSE_PERCENT)
            s += (s.length() == 0 ? "" : " ") + NumberFormat.getInstance().format(value);
        if (content == PERCENT || content == CATEGORY_PERCENT || content == ALL || content == RESPONSE_PERCENT)
            s += (s.length() == 0 ? "" : " ") + NumberFormat.getPercentInstance().format(Math.max(0, value) / sum);
        return s;
    }

    /**
     * Image maps name the data model's category, subgroup and response roles.
     */
    public ChartImageMapInfo getImageMapInfo() {
        PieChartDataModel m = getDataModel();
        return chartInfo(m.getCategoryVariable(), m.getSubgroupVariable(), m.getResponseVariable());
    }
}
