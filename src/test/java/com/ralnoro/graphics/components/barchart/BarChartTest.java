package com.ralnoro.graphics.components.barchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ClassificationVariable;
import java.awt.Color;
import java.awt.image.BufferedImage;
import javax.swing.table.DefaultTableModel;
import org.junit.Test;

public class BarChartTest {

    /** Two categories summed from three rows: A = 1 + 3, B = 2; A's bar stands twice as high as B's. */
    @Test
    public void barsStandAsHighAsTheirCategorySums() {
        DefaultTableModel t = new DefaultTableModel(new Object[][] { { "A", 1 }, { "B", 2 }, { "A", 3 } },
                new Object[] { "Kind", "Count" });
        BarChartTableDataModel d = new BarChartTableDataModel();
        d.setModel(t);
        d.setCategoryVariable(new ClassificationVariable("Kind"));
        d.setResponseVariable(new AnalysisVariable("Count"));
        BarChart chart = new BarChart();
        chart.setDataModel(d);
        // A single fill colour makes every bar red, so colour alone tells a bar from the
        // background.
        chart.getGraphModel().getDataElementStyles().setDiscreteFillColors(new Color[] { Color.red });
        chart.setSize(216, 216);
        // TYPE_INT_RGB has no alpha, so getRGB returns opaque values that compare directly with
        // Color.red.getRGB().
        BufferedImage img = new BufferedImage(216, 216, BufferedImage.TYPE_INT_RGB);
        chart.paint(img.getGraphics());
        // plot area 8..208 each way; a category is 100 wide, its bar 12..87 across
        int red = Color.red.getRGB();
        // x 58 and 158 are the bar middles: 8 + (12 + 87) / 2 = 57.5 and 108 + 49.5 = 157.5.
        assertEquals(red, img.getRGB(58, 20));     // A reaches the top (4 of 4)
        // B is 200 / 2 = 100 high, so its top is at 208 - 100 = 108. y 120 is inside the bar and y
        // 90 above it.
        assertEquals(red, img.getRGB(158, 120));   // B reaches half way (2 of 4)
        assertNotEquals(red, img.getRGB(158, 90)); // and no higher
        // x 10 is inside the plot area but before the first bar starts at 8 + 12 = 20.
        assertNotEquals(red, img.getRGB(10, 150)); // nothing left of the first bar
    }
}
