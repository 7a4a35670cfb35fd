/*
 * Serves as both the populator and the renderer of a chart's legend. getLegendItems builds a list
 * of groups, one per visible data view that has at least one visible series, and gives each item a
 * JCDataIndex naming its view and series. The drawing methods later get the series back from that
 * index, and items whose info is not a JCDataIndex count as title items and draw no symbol. Symbol
 * size comes from the chart's legend, or is 10 when there is none.
 */
package com.klg.jclass.chart;

import com.klg.jclass.util.legend.JCLegendItem;
import com.klg.jclass.util.legend.JCLegendPopulator;
import com.klg.jclass.util.legend.JCLegendRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a chart's legend: one group per visible data view, one item per visible series
 * (its label, or "Series n"), each drawn with the series' color and symbol.
 */
public class JCChartLegendManager implements JCLegendPopulator, JCLegendRenderer, Serializable {

    /**
     * Not serialized: after deserialization it is null, and getLegendItems then returns no groups.
     */
    protected transient JCChart chart;

    public JCChartLegendManager(JCChart chart) {
        this.chart = chart;
    }

    private int symbolSize() {
        return chart != null && chart.getLegend() != null ? chart.getLegend().getSymbolSize() : 10;
    }

    public List getLegendItems(FontMetrics metrics) {
        List groups = new ArrayList();
        if (chart == null) return groups;
        List views = chart.getOriginalDataView();
        int size = symbolSize();
        for (int v = 0; v < views.size(); v++) {
            ChartDataView view = (ChartDataView)views.get(v);
            if (view == null || !view.isVisible()) continue;
            List group = new ArrayList();
            for (int s = 0; s < view.getNumSeries(); s++) {
                ChartDataViewSeries ser = view.getSeries(s);
                if (!ser.isVisible()) continue;
                JCLegendItem item = new JCLegendItem();
                // Series are numbered from 1, so an unlabelled series at index 2 shows "Series 3".
                String text = ser.getLabel() != null ? ser.getLabel() : "Series " + (s + 1);
                item.contents = text;
                item.drawType = JCLegendItem.SYMBOL; // drawLegendItemSymbol draws box or line itself
                // This index is what series() reads to find the series again when the item is
                // drawn.
                item.itemInfo = new JCDataIndex(-1, view, s);
                item.symbolDim = new Dimension(size, size);
                // Without metrics the text takes 0 by 0, so the legend reserves no room for it.
                item.textDim = metrics == null ? new Dimension(0, 0)
                    : new Dimension(metrics.stringWidth(text), metrics.getHeight());
                group.add(item);
            }
            // A view whose series are all hidden adds no empty group.
            if (!group.isEmpty()) groups.add(group);
        }
        return groups;
    }

    public boolean isTitleItem(JCLegendItem item) {
        // Anything not built by getLegendItems, that is, any item without a JCDataIndex, counts as
        // a title.
        return item != null && !(item.itemInfo instanceof JCDataIndex);
    }

    private ChartDataViewSeries series(JCLegendItem item) {
        if (item == null || !(item.itemInfo instanceof JCDataIndex)) return null;
        return ((JCDataIndex)item.itemInfo).getSeries();
    }

    public void drawLegendItem(Graphics g, Font f, JCLegendItem item) {
    }

    /** A line through a symbol for line charts, a filled box for the others. */
    public void drawLegendItemSymbol(Graphics g, Font f, JCLegendItem item) {
        ChartDataViewSeries s = series(item);
        if (s == null || item.pos == null) return;
        // Offsets are relative to the item's position: pos (10, 20) with symbolPos (2, 3) draws at
        // (12, 23).
        int x = item.pos.x + (item.symbolPos == null ? 0 : item.symbolPos.x);
        int y = item.pos.y + (item.symbolPos == null ? 0 : item.symbolPos.y);
        int w = item.symbolDim == null ? symbolSize() : item.symbolDim.width;
        int h = item.symbolDim == null ? symbolSize() : item.symbolDim.height;
        // A series without a parent view is drawn as a line chart.
        int type = s.getParent() == null ? JCChart.PLOT : s.getParent().getChartType();
        // Line-like types get a horizontal line through the middle (except scatter plots) and the
        // symbol centred: x 12 with width 10 puts the symbol at x 17.
        if (type == JCChart.PLOT || type == JCChart.SCATTER_PLOT || type == JCChart.POLAR || type == JCChart.RADAR) {
            if (type != JCChart.SCATTER_PLOT) {
                s.getStyle().getLineStyle().drawLine(g, x, y + h / 2, x + w, y + h / 2);
            }
            s.getStyle().drawSymbol(g, x + w / 2, y + h / 2);
        } else {
            // Other types get a filled box outlined in the outline colour; drawRect covers one
            // pixel more than fillRect in each direction.
            g.setColor(s.getStyle().getFillColor());
            g.fillRect(x, y, w, h);
            g.setColor(getOutlineColor(item));
            g.drawRect(x, y, w, h);
        }
    }

    public void drawLegendItemText(Graphics g, Font f, JCLegendItem item) {
        if (item.contents == null || item.pos == null) return;
        int x = item.pos.x + (item.textPos == null ? 0 : item.textPos.x);
        int y = item.pos.y + (item.textPos == null ? 0 : item.textPos.y);
        g.setFont(f);
        // drawString takes the baseline, so the ascent is added to put the top of the text at y.
        g.drawString(item.contents.toString(), x, y + g.getFontMetrics().getAscent());
    }

    public Color getOutlineColor(JCLegendItem item) {
        return Color.darkGray;
    }

    public void setFillGraphics(Graphics g, JCLegendItem item) {
        ChartDataViewSeries s = series(item);
        // Without a series the Graphics colour is left unchanged.
        if (s != null) g.setColor(s.getStyle().getFillColor());
    }
}
