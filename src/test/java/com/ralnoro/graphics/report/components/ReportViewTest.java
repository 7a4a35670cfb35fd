/*
 * Renders small SASReport documents to PNG with ReportView.saveAsImage and measures the resulting
 * pixels. The tests check that bar heights follow the category sums, that a pie is still drawn
 * when outside labels crowd it, and that an inside percent label may reach over the next slice.
 * The pie tests build their reports from XML by string replacement, so the replaced fragments must
 * stay in XML exactly as written.
 */
package com.ralnoro.graphics.report.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

/** A report with a bar chart over embedded data is drawn with bars as tall as the values. */
public class ReportViewTest {

    /**
     * One data set of four regions, one of them with a missing amount, and one vertical 2D bar
     * graph sized 400 by 300 pixels, with region as the category role and the sum of amount as the
     * response role.
     */
    private static final String XML = "<SASReport name='Sales'><data><Data><iQDataList><IQData name='sales'>"
        + "<embeddedData><EmbeddedData><variables><Variables><variableList>"
        + "<Variable name='region' variableType='String'/><Variable name='amount' variableType='Numeric'/>"
        + "</variableList></Variables></variables><valuesList><ValuesList><valuesElementList>"
        + row("East", "12.5") + row("West", "30") + row("North", ".") + row("South", "21")
        + "</valuesElementList></ValuesList></valuesList></EmbeddedData></embeddedData></IQData></iQDataList></Data></data>"
        + "<view><View><sections><Section><body><Body><visualElements><Graph chartType='1' view2D='true'>"
        + "<inlineStyle><Style height='300px' width='400px'/></inlineStyle><chartAreaList><ChartAreaList><chartArea>"
        + "<ChartArea orientation='Vertical'><chartList><ChartList><charts><Bar/></charts></ChartList></chartList>"
        + "</ChartArea></chartArea></ChartAreaList></chartAreaList><chartDataList><ChartDataList><chartDataElementList>"
        + "<ChartData dataName='sales'><roleList><RoleList><roles><Role roleType='category' variableID='region'/>"
        + "<Role roleType='response' variableID='amount' statistic='sum'/></roles></RoleList></roleList></ChartData>"
        + "</chartDataElementList></ChartDataList></chartDataList></Graph></visualElements></Body></body></Section>"
        + "</sections></View></view></SASReport>";

    /**
     * Builds one Values row element from the region and amount strings.
     */
    private static String row(String region, String amount) {
        return "<Values><values><Value string='" + region + "'/><Value string='" + amount + "'/></values></Values>";
    }

    @Test
    public void barsFollowTheValuesAndAMissingValueHasNoBar() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // saveAsImage writes the PNG at the graph's styled size, so the width is expected to be
        // 400.
        new ReportView(XML).saveAsImage(png);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
        assertEquals(400, image.getWidth());
        // Heights are compared as ratios to West, the largest value, so axis margins cancel out.
        // East is expected at 12.5/30, about 0.42, and South at 21/30, or 0.7, each within 0.03.
        double west = barHeight(image, 1);
        assertEquals(12.5 / 30, barHeight(image, 0) / west, 0.03);
        // North's missing amount gets no bar, so no bluish pixel is expected in its column.
        assertEquals(0, barHeight(image, 2), 0);
        assertEquals(21.0 / 30, barHeight(image, 3) / west, 0.03);
    }

    /** A pie whose outside labels leave it too little room is drawn smaller, not left out. */
    @Test
    public void aNarrowPieWithOutsideLabelsIsDrawn() throws Exception {
        // Switches the graph to a pie with both label kinds outside and shrinks it to 120 by 120,
        // so the labels take most of the room.
        String pie = XML.replace("chartType='1'", "chartType='2'").replace("<Bar/>", "<Pie labelPosition='Outside' sliceLabelPosition='Outside'/>")
            .replace("'300px'", "'120px'").replace("'400px'", "'120px'");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        new ReportView(pie).saveAsImage(png);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
        int across = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            // A pixel counts as coloured when its largest and smallest channels differ by more
            // than 40, which leaves out white, grey and black.
            int rgb = image.getRGB(x, image.getHeight() / 2), r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
            if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 40)
                across++;
        }
        // The pie must span at least a quarter of the width along the middle row, but not the
        // whole width.
        assertTrue("the pie is " + across + " px across", across >= image.getWidth() / 4 && across < image.getWidth());
    }

    /** A small first slice's inside label (Percent) is drawn whole, also where it reaches over the next slice. */
    @Test
    public void aSmallSlicesInsideLabelIsDrawnOverTheNextSlice() throws Exception {
        // Shrinking East to 0.5 makes the first slice too small to hold its percent label.
        String pie = XML.replace("chartType='1'", "chartType='2'").replace("'12.5'", "'0.5'");
        BufferedImage with = image(pie.replace("<Bar/>", "<Pie percentLabelPosition='Inside'/>")), without = image(pie.replace("<Bar/>", "<Pie/>"));
        // On the middle row of the image without labels, the two scans step over the white margin
        // and then over the pie, stopping at the first white pixel to the right. The colour 5
        // pixels back from there is taken as the slice the label may cross.
        int y = with.getHeight() / 2, x = 0, over = 0;
        while ((without.getRGB(x, y) & 0xffffff) == 0xffffff)
            x++;
        while ((without.getRGB(x, y) & 0xffffff) != 0xffffff)
            x++;
        int next = without.getRGB(x - 5, y);
        // Counts the pixels in the upper half where the labelled image differs from the unlabelled
        // one on a pixel of that slice's colour, which is where the label is drawn over it.
        for (x = 0; x < with.getWidth(); x++)
            for (y = 0; y < with.getHeight() / 2; y++)
                if (with.getRGB(x, y) != without.getRGB(x, y) && without.getRGB(x, y) == next)
                    over++;
        assertTrue(over + " pixels of the label over the next slice", over > 0);
    }

    /**
     * Renders a report to PNG bytes and reads them back, the same path the bar test takes.
     */
    private static BufferedImage image(String report) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        new ReportView(report).saveAsImage(png);
        return ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
    }

    /** Counts the bluish pixels down the middle of the category's quarter of the image. */
    private static double barHeight(BufferedImage image, int category) {
        // For a width of 400, categories 0 to 3 are sampled at x = 50, 150, 250 and 350.
        int x = image.getWidth() * (2 * category + 1) / 8, n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            int rgb = image.getRGB(x, y);
            // A pixel is bluish when its blue channel exceeds its red channel by more than 40.
            if ((rgb & 0xff) > ((rgb >> 16) & 0xff) + 40)
                n++;
        }
        return n;
    }
}
