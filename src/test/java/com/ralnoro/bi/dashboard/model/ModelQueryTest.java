package com.ralnoro.bi.dashboard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnoro.bi.dashboard.param.MultiValMapParamResolver;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ModelQueryTest
{
    @Test
    public void localizedQueryFallsBackToLanguageThenDefault()
    {
        ModelQuery q = new ModelQuery();
        q.setQueryText("select * from sales");
        q.setLocalizedQuery("de", "select * from umsatz");
        // de_CH has no entry of its own, so it falls back to its language, "de".
        assertEquals("select * from umsatz", q.getLocalizedQuery("de_CH"));
        // Neither fr_FR nor fr has an entry, so the default text is used.
        assertEquals("select * from sales", q.getLocalizedQuery("fr_FR"));
        // A string that is not a locale yields null, not the default text.
        assertNull(q.getLocalizedQuery("not a locale"));
        q.removeLocalizedQuery("de");
        assertEquals("select * from sales", q.getLocalizedQuery("de_CH"));
    }

    /**
     * The expected exception has to come from the last line, so every assertion before it must
     * pass first.
     */
    @Test(expected = CompareNotPossibleException.class)
    public void numericValueComparesParsedStringsAndRejectsText() throws Exception
    {
        NumericDataValueImpl v = new NumericDataValueImpl("sales", new Double(1.5), null, null, null, null);
        assertEquals(0, v.compareTo(new Double(1.5)));
        assertTrue(v.compareTo(new Integer(2)) < 0);
        // A null argument yields -2 instead of throwing.
        assertEquals(-2, v.compareTo(null));
        v.compareTo("abc");
    }

    @Test
    public void multiValuedParametersFlattenInCanonicalOrder()
    {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put("region", new Object[] { "West", "East" });
        m.put("year", "2008");
        Map<String, String> flat = MultiValMapParamResolver.flatten(m);
        // Array values are sorted and joined inside brackets regardless of their input order.
        // Single values stay as they are.
        assertEquals("[East,West]", flat.get("region"));
        assertEquals("2008", flat.get("year"));
    }
}
