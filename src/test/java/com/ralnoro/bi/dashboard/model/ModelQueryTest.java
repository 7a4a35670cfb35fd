/*
 * Groups small tests of the dashboard model and parameter code: locale fallback for localized
 * query text, numeric comparison, flattening of multi-valued parameter maps, parsing of grouped
 * number strings, and which property becomes a data point's primary value.
 */
package com.ralnoro.bi.dashboard.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralnoro.bi.dashboard.param.MultiValMapParamResolver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class ModelQueryTest
{
    @Test
    public void localizedQueryFallsBackToLanguageThenDefault()
    {
        ModelQuery q = new ModelQuery();
        q.setQueryText("select * from sales");
        // Only the language "de" has a translation. "de_CH" must fall back to it, "fr_FR" gets the
        // default query text, and a string that is not a locale gets null.
        q.setLocalizedQuery("de", "select * from umsatz");
        assertEquals("select * from umsatz", q.getLocalizedQuery("de_CH"));
        assertEquals("select * from sales", q.getLocalizedQuery("fr_FR"));
        assertNull(q.getLocalizedQuery("not a locale"));
        // Once the language entry is removed, "de_CH" falls through to the default text.
        q.removeLocalizedQuery("de");
        assertEquals("select * from sales", q.getLocalizedQuery("de_CH"));
    }

    /**
     * The test passes only if the last call throws, and every assertion before it must hold first.
     */
    @Test(expected = CompareNotPossibleException.class)
    public void numericValueComparesParsedStringsAndRejectsText() throws Exception
    {
        NumericDataValueImpl v = new NumericDataValueImpl("sales", new Double(1.5), null, null, null, null);
        assertEquals(0, v.compareTo(new Double(1.5)));
        assertTrue(v.compareTo(new Integer(2)) < 0);
        // Comparing against null is expected to return -2 rather than throw.
        assertEquals(-2, v.compareTo(null));
        // Text that cannot be read as a number must throw CompareNotPossibleException.
        v.compareTo("abc");
    }

    @Test
    public void multiValuedParametersFlattenInCanonicalOrder()
    {
        Map<String, Object> m = new HashMap<String, Object>();
        // Array values are sorted before they are joined, so {West, East} flattens to [East,West];
        // a plain string stays as it is.
        m.put("region", new Object[] { "West", "East" });
        m.put("year", "2008");
        Map<String, String> flat = MultiValMapParamResolver.flatten(m);
        assertEquals("[East,West]", flat.get("region"));
        assertEquals("2008", flat.get("year"));
    }

    @Test
    public void integerParameterStaysInFlattenedKey()
    {
        Map<String, Object> m = new HashMap<String, Object>();
        // A non-string value is expected to appear in the flattened map as its string form.
        m.put("year", new Integer(2008));
        assertEquals("2008", MultiValMapParamResolver.flatten(m).get("year"));
    }

    @Test
    public void groupedNumberStringParsesToItsWholeValue() throws Exception
    {
        Locale old = Locale.getDefault();
        // Locale.US makes the comma a grouping separator, so "1,000,000" must parse to one million
        // rather than stopping at 1. The old default is put back afterwards.
        Locale.setDefault(Locale.US);
        try
        {
            assertEquals(1000000d, AbstractDataValueImpl.castDoubleVal("1,000,000").doubleValue(), 0d);
        }
        finally
        {
            Locale.setDefault(old);
        }
    }

    @Test
    public void primaryValueIsTheFirstPropertySet() throws Exception
    {
        BasicDataPointImpl dp = new BasicDataPointImpl();
        // The stub type manager wraps every property as a string value and never creates mutable
        // points.
        dp.setTypeManager(new TypeManager()
        {
            public TypedValue resolveDataValueType(String id, Object val, String typeRef, DataPoint p)
                    throws TypeNotSupportedException
            {
                return new StringDataValueImpl(id, ((UntypedValue) val).getValueObject(), null, null, null, null);
            }

            public MutableDataPoint createMutableDataPoint()
            {
                return null;
            }
        });
        // "region" is set before "amount", so after resolveTypes it must be the primary value.
        dp.setPropertyObject("region", "West", null, null, null, null, null);
        dp.setPropertyObject("amount", "100", null, null, null, null, null);
        dp.resolveTypes();
        assertEquals("region", dp.getValue().getId());
    }
}
