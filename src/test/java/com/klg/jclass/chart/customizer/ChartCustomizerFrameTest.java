/*
 * Checks that when a chart customizer frame fails to load a file from a path that does not exist,
 * it keeps the chart object it was editing.
 */
package com.klg.jclass.chart.customizer;

import static org.junit.Assert.assertSame;

import com.klg.jclass.chart.JCChart;

import java.lang.reflect.Field;
import javax.swing.JPanel;

import org.junit.Test;

public class ChartCustomizerFrameTest {

    /** A file that can't be loaded leaves the user's chart in place. */
    @Test
    public void failedLoadKeepsTheChart() throws Exception {
        ChartCustomizerFrame frame = new ChartCustomizerFrame();
        JPropertyPage page = new JPropertyPage();
        frame.getContentPane().add(page);
        JCChart chart = new JCChart();
        new JPanel().add(chart);
        page.setObject(chart);
        // Reflection sets the private dialogAction field to LOAD, so that fileAction treats the
        // given path as a file to load.
        Field action = ChartCustomizerFrame.class.getDeclaredField("dialogAction");
        action.setAccessible(true);
        action.setInt(frame, ChartCustomizerFrame.LOAD);
        frame.fileAction("/nonexistent/chart.html");
        // After the failed load, the frame must still report the very same chart instance.
        assertSame(chart, frame.getObject());
        frame.dispose();
    }
}
