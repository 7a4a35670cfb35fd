/*
 * Checks AttributeMapRange for overlap between ranges with equal end values but different
 * inclusion of the lower end, and for containment in a copy of a range whose MIN and MAX keyword
 * bounds were bound to data values.
 */
package com.ralnoro.graphics.util.attrmap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AttributeMapRangeTest
{
    private static AttributeMapRange range(RangeBound min, RangeBound max)
    {
        return new AttributeMapRange(min, max, new RangeAttrBundle());
    }

    @Test
    public void rangesWithTheSameBoundsOverlap()
    {
        AttributeMapRange closed = range(new RangeBound(0, true), new RangeBound(10, true));
        // Only the lower bound differs, open at 0 against closed at 0, and both ranges still share
        // every value above 0 up to 10.
        AttributeMapRange open = range(new RangeBound(0, false), new RangeBound(10, true));
        assertTrue(closed.overlaps(open));
    }

    @Test
    public void aCopyOfADataBoundKeywordRangeStillContainsItsValues()
    {
        AttributeMapRange r = range(new RangeBound(RangeBound.MIN, true), new RangeBound(RangeBound.MAX, true));
        r.bindToDataMinMax(0, 10);
        // The copy is made after bindToDataMinMax, so it must carry the bounds 0 to 10 to contain
        // 5.
        assertTrue(new AttributeMapRange(r).contains(5));
    }
}
