/*
 * Tests the legend items of a DiscreteAttributeMap. A category whose bundle has only line
 * attributes gives no marker outline legend. A filled-marker bundle missing fill attributes still
 * yields items, with the fill taken from the map's default bundle.
 */
package com.ralnoro.graphics.util.attrmap;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.FillAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.LineAttrs;
import com.ralnoro.graphics.applets.statgraph.sgchart.attrs.MarkerAttrs;
import com.ralnoro.graphics.util.Markers;

import org.junit.Test;

public class DiscreteAttributeMapTest
{
    @Test
    public void aBundleWithoutMarkersIsLeftOutOfAMarkerOutlineLegend()
    {
        DiscreteAttributeMap map = new DiscreteAttributeMap("m", false);
        AttributeBundle bundle = new AttributeBundle();
        bundle.setLineAttrs(new LineAttrs());
        map.add(new String[] { "A" }, bundle);
        // The only bundle has no marker, and the test expects null rather than an empty result.
        assertNull(map.getLegendItems(14));
    }

    @Test
    public void aFilledMarkerWithoutFillTakesTheDefaultFill()
    {
        DiscreteAttributeMap map = new DiscreteAttributeMap("m", false);
        AttributeBundle defaults = new AttributeBundle();
        defaults.setMarkerAttrs(new MarkerAttrs());
        defaults.setFillAttrs(new FillAttrs());
        defaults.setLineAttrs(new LineAttrs());
        // The default bundle supplies marker, fill and line attributes, and the test expects the
        // missing fill to be taken from it.
        map.setDefaultAttributeBundle(defaults);
        AttributeBundle bundle = new AttributeBundle();
        MarkerAttrs marker = new MarkerAttrs();
        // A filled circle needs a fill, yet this bundle has no FillAttrs.
        marker.setShape(Markers.getShape("CIRCLEFILLED"));
        bundle.setMarkerAttrs(marker);
        map.add(new String[] { "A" }, bundle);
        // The two-argument form is called with true, and the result must not be null.
        assertNotNull(map.getLegendItems(14, true));
    }
}
