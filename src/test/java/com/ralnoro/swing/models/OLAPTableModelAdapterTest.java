/*
 * Checks that OLAPTableModelAdapter turns a ContentsChangedEvent received through contentsChanged
 * into exactly one TableModelEvent for its table listeners.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import com.ralnoro.collection.ContentsChangedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.junit.Test;

public class OLAPTableModelAdapterTest {

    /** A contents change of the data set is passed on to the table's listeners. */
    @Test
    public void contentsChangeIsPassedOn() {
        OLAPTableModelAdapter adapter = new OLAPTableModelAdapter();
        final List<TableModelEvent> events = new ArrayList<TableModelEvent>();
        adapter.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                events.add(e);
            }
        });
        // The event's source is the adapter's own model, as if the data set had sent the change.
        adapter.contentsChanged(new ContentsChangedEvent(adapter.getModel()));
        assertEquals(1, events.size());
    }
}
