/*
 * Checks DashboardUtil's parsing of folder settings and TypedMapParamResolver's conversion of
 * string parameters by their declared type.
 */
package com.ralnoro.bi.dashboard.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralnoro.bi.dashboard.model.TypedValue;
import com.ralnoro.bi.dashboard.param.TypedMapParamResolver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DashboardFolderSettingTest
{
    @Test
    public void folderOfKindIsFirstBareOrKindEntry()
    {
        // Entries are comma separated, either kind=folder or a bare folder. The first entry that
        // is bare or of the requested kind wins: /y here, and /z when the bare entry comes first.
        assertEquals("/y", DashboardUtil.getRootFolders("other=/x,report=/y,/z", "report"));
        assertEquals("/z", DashboardUtil.getRootFolders("other=/x,/z,report=/y", "report"));
        // The search order splits on semicolons, trims entries and skips empty ones.
        assertEquals(Arrays.asList("/a", "/b"), DashboardUtil.getSearchOrder(" /a ;; /b"));
    }

    @Test
    public void typedParameterFollowsItsType()
    {
        Map<String, String> values = new HashMap<String, String>();
        values.put("n", "12.5");
        values.put("bad", "x");
        Map<String, String> types = new HashMap<String, String>();
        types.put("n", "numeric");
        // Type names are matched regardless of case, so numeric resolves to the type NUMERIC.
        types.put("bad", "NUMERIC");
        TypedMapParamResolver r = new TypedMapParamResolver(values, types);
        TypedValue v = r.resolveParameterAsTypedValue("n");
        assertEquals("NUMERIC", v.getType());
        assertEquals(12.5, ((Double) v.getValueObject()).doubleValue(), 0.0);
        // A value that does not parse as its type gives null, and so does a name with no value.
        assertNull(r.resolveParameterAsTypedValue("bad"));
        assertNull(r.resolveParameterAsTypedValue("missing"));
    }
}
