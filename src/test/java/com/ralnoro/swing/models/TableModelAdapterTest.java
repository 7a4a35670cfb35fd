/*
 * Drives TableModelAdapter with a proxy table of unknown size (getRowCount gives -1) that holds
 * 150 rows, and checks both the first count and the single event from expandRowCount.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import com.ralnoro.table.StaticTableInterface;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.junit.Test;

public class TableModelAdapterTest {

    /** A table of unknown size that has 150 rows when counted. */
    private static StaticTableInterface table() {
        // Every other method gets a default of 0 for int, false for boolean and null otherwise, so
        // only getRowCount and countRows carry meaning.
        return (StaticTableInterface) Proxy.newProxyInstance(StaticTableInterface.class.getClassLoader(),
            new Class[] { StaticTableInterface.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("getRowCount"))
                        return Integer.valueOf(-1);
                    if (m.getName().equals("countRows"))
                        return Integer.valueOf(Math.min(150, ((Integer) args[0]).intValue()));
                    if (m.getReturnType() == int.class)
                        return Integer.valueOf(0);
                    if (m.getReturnType() == boolean.class)
                        return Boolean.FALSE;
                    return null;
                }
            });
    }

    /** Reading on past the first 100 rows reports rows 100 to 149 as inserted. */
    @Test
    public void expandingReportsOnlyTheNewRows() throws Exception {
        TableModelAdapter adapter = new TableModelAdapter(table());
        // The count is 100 although 150 rows exist, so the first count is limited.
        assertEquals(100, adapter.getRowCount());
        final List events = new ArrayList();
        adapter.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                events.add(e);
            }
        });
        adapter.expandRowCount();
        // Runs an empty task and waits, so any table event queued for the event thread has been
        // delivered before the asserts.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(150, adapter.getRowCount());
        assertEquals(1, events.size());
        // The range 100 to 149 covers only the 50 new rows, not the 100 already shown.
        assertEquals(100, ((TableModelEvent) events.get(0)).getFirstRow());
        assertEquals(149, ((TableModelEvent) events.get(0)).getLastRow());
    }
}
