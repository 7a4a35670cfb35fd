/*
 * Checks how FactoryAction compares and how merge and replace switch an action between its ctor::
 * and class::...:: forms.
 */
package com.ralnoro.services.information;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FactoryActionTest
{
    /** Two actions without filters compare as equal both ways, as the comparator contract asks. */
    @Test
    public void blankFiltersCompareEqual()
    {
        FactoryAction a = new FactoryAction("ctor::a.B", null);
        FactoryAction b = new FactoryAction("ctor::a.C", "");
        // A null filter and an empty filter are treated alike, and compare is checked in both
        // orders because a comparator's answer must hold each way.
        assertEquals(0, a.compare(a, b));
        assertEquals(0, a.compare(b, a));
    }

    /** Merge and replace set the new type before the method is checked against it. */
    @Test
    public void mergeAndReplaceChangeTheType() throws Exception
    {
        FactoryAction merged = new FactoryAction("class::a.B::make", null);
        // The merge goes from the class:: form to the ctor:: form, and the replace below goes the
        // other way, so both changes of type are covered.
        merged.merge(new FactoryAction("ctor::a.C", null));
        assertEquals("ctor::a.C", merged.getAction());

        FactoryAction replaced = new FactoryAction("ctor::a.C", null);
        replaced.replace(new FactoryAction("class::a.B::make", null));
        assertEquals("class::a.B::make", replaced.getAction());
    }
}
