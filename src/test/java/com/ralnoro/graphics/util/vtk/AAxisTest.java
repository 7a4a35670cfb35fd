/*
 * Checks two steps of label layout in RectangularAxis using offsets alone: sortLabelsByOffset
 * orders processedLabels by offset, and findAvailableSpace gives a lone staggered label unlimited
 * space.
 */
package com.ralnoro.graphics.util.vtk;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.util.vtk.jxd.RectangularAxis;
import org.junit.Test;

public class AAxisTest {

    /**
     * Fills the offsets, sets rawLabelCount to their number and sorts once, so each test starts
     * with processedLabels ready.
     */
    private static RectangularAxis axisWithOffsets(double... offsets) {
        RectangularAxis axis = new RectangularAxis();
        NumericVector v = new NumericVector();
        for (double d : offsets) {
            v.addValue(d);
        }
        axis.labelOffset.connectFrom(v);
        axis.rawLabelCount = offsets.length;
        axis.sortLabelsByOffset();
        return axis;
    }

    @Test
    public void labelsAreSortedByOffset() {
        RectangularAxis axis = axisWithOffsets(3, 1, 2);
        assertEquals(3, axis.processedLabels.size());
        for (int i = 0; i < 3; i++) {
            // The offsets 3, 1, 2 come back as 1, 2, 3, so slot i holds i + 1.
            assertEquals(i + 1.0, ((AAxis.LabelAlignment) axis.processedLabels.elementAt(i)).offset, 0.0);
        }
    }

    @Test
    public void aSingleStaggeredLabelGetsTheWholeAxis() {
        RectangularAxis axis = axisWithOffsets(5);
        axis.findAvailableSpace(2, true);
        assertEquals(Double.POSITIVE_INFINITY, ((AAxis.LabelAlignment) axis.processedLabels.elementAt(0)).space, 0.0);
    }
}
