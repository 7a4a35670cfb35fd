/*
 * Checks how OLAPDataSetInterfaceToTreeModelAdapter shows an embedded OLAPDataSet as a tree:
 * replacing the data set fires one structure change, a visible axis sits under the root, and a
 * null axes-used list makes the root a leaf.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.Axis;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;
import com.ralnoro.storage.olap.embedded.ResultSet;
import com.ralnoro.storage.olap.embedded.ResultSetMetadata;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Test;

public class OLAPDataSetInterfaceToTreeModelAdapterTest {

    /**
     * Wraps the axes, which may be null, in ResultSetMetadata, then a ResultSet, then an
     * OLAPDataSet, which is the chain the adapter reads from.
     */
    private static OLAPDataSetInterface dataSet(AxisInterface[] axes) throws Exception {
        return new OLAPDataSet(new ResultSet(new ResultSetMetadata(axes)));
    }

    /** Replacing the data set tells the listening tree that the structure changed. */
    @Test
    public void newModelFiresStructureChanged() throws Exception {
        OLAPDataSetInterfaceToTreeModelAdapter adapter = new OLAPDataSetInterfaceToTreeModelAdapter();
        final List<TreeModelEvent> events = new ArrayList<TreeModelEvent>();
        // Only structure changes are recorded, so other kinds of events do not count toward the
        // total.
        adapter.addTreeModelListener(new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) {}
            public void treeNodesInserted(TreeModelEvent e) {}
            public void treeNodesRemoved(TreeModelEvent e) {}
            public void treeStructureChanged(TreeModelEvent e) {
                events.add(e);
            }
        });
        adapter.setModel(dataSet(null));
        // Exactly one event is expected for a single setModel call.
        assertEquals(1, events.size());
    }

    /** A visible axis has its own index under the root. */
    @Test
    public void indexOfVisibleAxis() throws Exception {
        AxisInterface axis = new Axis(0, null, new TupleInterface[0]);
        OLAPDataSetInterfaceToTreeModelAdapter adapter =
            new OLAPDataSetInterfaceToTreeModelAdapter(dataSet(new AxisInterface[] {axis}));
        // Turns on axis visibility before the lookup, so the axis is expected as child 0 of the
        // root.
        adapter.setAxesVisible(true);
        assertEquals(0, adapter.getIndexOfChild(adapter.getRoot(), axis));
    }

    /** With no axes used, the root is a leaf. */
    @Test
    public void rootIsLeafWithNullAxesUsed() throws Exception {
        OLAPDataSetInterfaceToTreeModelAdapter adapter = new OLAPDataSetInterfaceToTreeModelAdapter(dataSet(null));
        // A null axes-used list, not just an empty one, must leave the root with no children.
        adapter.setAxesUsed(null);
        assertTrue(adapter.isLeaf(adapter.getRoot()));
    }
}
