/*
 * Drives a pie chart through its model tag the way a page would: label contents and the
 * response-label policy are given as strings, applyAttributes pushes them onto the wrapped model,
 * and the chart is then painted into an off-screen image. The image map info recorded during
 * painting is inspected afterwards: the response label zone list must be absent, and the category
 * label zones must have the widths of three percentages in the inside font and three island names
 * in the outside font.
 */
package com.ralnoro.taglib.graphics.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.LabelZoneList;
import com.ralnoro.graphics.components.piechart.PieChart;
import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.swing.table.DefaultTableModel;
import org.junit.Test;

public class PieChartModelTagTest {

    /** Contents and policy set by name as a page sets them: the shares inside, the names outside, no response label. */
    @Test
    public void namedContentsLabelTheSlicesAndOffHidesTheResponseLabel() throws Exception {
        // Shares are taken from a total of 1000 visitors: 300 gives 0.3, 100 gives 0.1 and 600
        // gives 0.6, which the default percent format writes as, for example, 30% in a US locale.
        PieChartTableDataModel d = new PieChartTableDataModel(new DefaultTableModel(
                new Object[][] { { "Ærø", 300.0 }, { "Fanø", 100.0 }, { "Læsø", 600.0 } }, new Object[] { "Island", "Visitors" }));
        d.setCategoryVariable(new ClassificationVariable("Island"));
        d.setResponseVariable(new AnalysisVariable("Visitors"));
        PieChart chart = new PieChart();
        chart.setDataModel(d);
        PieChartModel m = chart.getGraphModel();
        PieChartModelTag tag = new PieChartModelTag();
        tag.setWrappedObject(m);
        tag.setInsideSliceLabelContent("Percent");
        tag.setOutsideSliceLabelContent("Category");
        tag.setResponseLabelVisiblePolicy("Off");
        // Called after every setter and before painting, so the layout sees the new contents and
        // policy.
        tag.applyAttributes();
        // The chart size matches the image, so the whole chart is laid out inside it.
        chart.setSize(400, 300);
        Graphics2D g = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).createGraphics();
        chart.paint(g);
        ChartImageMapInfo info = chart.getImageMapInfo();
        assertNull(info.getResponseLabelZoneList());
        // the slices' labels, told apart by their widths: each share inside, each name outside
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Fonts come from the model's own label text styles, and metrics are taken from the same
        // Graphics the chart painted on.
        FontMetrics in = g.getFontMetrics(m.getInsideSliceLabelTextStyle().getFont());
        FontMetrics out = g.getFontMetrics(m.getOutsideSliceLabelTextStyle().getFont());
        NumberFormat share = NumberFormat.getPercentInstance();
        List<Integer> expected = new ArrayList<Integer>(Arrays.asList(in.stringWidth(share.format(0.3)), in.stringWidth(share.format(0.1)),
                in.stringWidth(share.format(0.6)), out.stringWidth("Ærø"), out.stringWidth("Fanø"), out.stringWidth("Læsø")));
        List<Integer> drawn = new ArrayList<Integer>();
        for (LabelZoneList z = info.getCategoryLabelZoneList(); z != null; z = z.getNext())
            drawn.add(z.getShape().getBounds().width);
        // Both lists are sorted because the test fixes only which widths occur, not the order in
        // which the zones are linked.
        Collections.sort(expected);
        Collections.sort(drawn);
        assertEquals(expected, drawn);
    }
}
