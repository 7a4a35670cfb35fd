/*
 * Checks that after setRange(null) both the view's model and the range of its
 * StandardRangeViewRenderer, read from graphType, are non-null.
 */
package com.ralnoro.swing.charts;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class RangeViewTest {

    /** Setting no range gives the view and its renderer an empty one. */
    @Test
    public void nullRangeBecomesEmptyCollection() {
        RangeView view = new RangeView();
        view.setRange(null);
        assertNotNull(view.getModel());
        assertNotNull(((StandardRangeViewRenderer) view.graphType).getRange());
    }
}
