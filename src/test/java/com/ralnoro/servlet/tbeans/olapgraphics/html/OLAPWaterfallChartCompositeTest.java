/*
 * Checks that a waterfall chart composite built with a data model accepts null later and then
 * reports no data model.
 */
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import static org.junit.Assert.assertNull;

import com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel;

import org.junit.Test;

public class OLAPWaterfallChartCompositeTest {

    @Test
    public void modelCanBeClearedAfterOneWasSet() {
        OLAPWaterfallChartComposite composite = new OLAPWaterfallChartComposite(new WaterfallChartOLAPDataModel());
        composite.setDataModel(null);
        assertNull(composite.getDataModel());
    }
}
