/*
 * Checks that getInt, asked for "tabIndex", finds the value stored under "TABINDEX" and returns
 * its Integer value 3 rather than the default -1.
 */
package com.ralnoro.servlet.tbeans.models;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class JDBCToTreeViewModelAdapterTest {

    @Test
    public void numericTabIndexColumnIsRead() {
        Map row = new HashMap();
        row.put("TABINDEX", new Integer(3));
        assertEquals(3, JDBCToTreeViewModelAdapter.getInt(row, "tabIndex", -1));
    }
}
