/*
 * Checks that the cell renderer manager gives each measure its own result set id even when
 * measures share the Measures level. measure builds a proxy tuple element that answers only the
 * unique level name, the name and the label, and returns null for every other method.
 */
package com.ralnoro.swing.visuals.olaptableview;

import static org.junit.Assert.assertEquals;

import com.ralnoro.storage.olap.TupleElementInterface;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class OLAPCellRendererManagerTest
{
    private static TupleElementInterface measure(final String name)
    {
        return (TupleElementInterface) Proxy.newProxyInstance(TupleElementInterface.class.getClassLoader(),
            new Class[] { TupleElementInterface.class }, (proxy, method, args) -> {
                // Every measure reports the same unique level name, so telling two measures apart
                // has to rest on their name or label.
                if (method.getName().equals("getUniqueLevelName"))
                    return "[Measures].[Measures]";
                if (method.getName().equals("getName") || method.getName().equals("getLabel"))
                    return name;
                return null;
            });
    }

    /** Two measures of the one Measures level each get their own label. */
    @Test
    public void resultSetIDPerMeasure() throws Exception
    {
        OLAPCellRendererManager manager = new OLAPCellRendererManager();
        // Sales and Cost differ only in name and label, and each id is expected to equal that
        // name.
        assertEquals("Sales", manager.getResultSetID(measure("Sales")));
        assertEquals("Cost", manager.getResultSetID(measure("Cost")));
    }
}
