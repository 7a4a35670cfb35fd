/*
 * Checks that DefaultStatistics computes mean, variance and median of table columns read through a
 * JTableDataFilter, with a null cell treated as a missing value.
 */
package com.ralnoro.graphics.util;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.silk.data.JTableDataFilter;
import javax.swing.table.DefaultTableModel;
import org.junit.Test;

public class DefaultStatisticsTest {

    /** A missing value is left out of the mean and the variance, and the median is taken over the whole column. */
    @Test
    public void statisticsLeaveOutMissingValues() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {
                { new Double(6), new Double(3) }, { new Double(8), new Double(1) }, { null, new Double(5) },
                { new Double(2), new Double(9) }, { new Double(4), new Double(7) } },
                new Object[] { "price", "qty" }) {
            // Both columns report Double, so both are read as numeric.
            public Class getColumnClass(int c) { return Double.class; }
        };
        DefaultStatistics stats = new DefaultStatistics(new JTableDataFilter(model, null));
        // Price holds 6, 8, 2 and 4 plus one null, so the mean is 20 / 4 = 5.
        assertEquals(5.0, ((Number) stats.getStatistic("MEAN", "price")).doubleValue(), 1e-9);
        // Squared deviations from 5 are 1, 9, 9 and 1, which sum to 20. Divided by n - 1 = 3, that
        // gives 20/3.
        assertEquals(20.0 / 3, ((Number) stats.getStatistic("VARIANCE", "price")).doubleValue(), 1e-9);
        // qty holds 3, 1, 5, 9 and 7. Sorted, that is 1, 3, 5, 7, 9, and the middle value is 5.
        assertEquals(5.0, ((Number) stats.getStatistic("MEDIAN", "qty")).doubleValue(), 1e-9);
    }
}
