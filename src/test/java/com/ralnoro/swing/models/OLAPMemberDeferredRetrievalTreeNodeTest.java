/*
 * Checks OLAPMemberDeferredRetrievalTreeNode: an axis without tuples has no children, and children
 * fetched in a call that failed are not added a second time by the retry.
 */
package com.ralnoro.swing.models;

import static org.junit.Assert.assertEquals;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.Axis;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;
import com.ralnoro.storage.olap.embedded.ResultSet;
import com.ralnoro.storage.olap.embedded.ResultSetMetadata;

import java.util.Collections;

import org.junit.Test;

public class OLAPMemberDeferredRetrievalTreeNodeTest {

    /** An axis without tuples has no children. */
    @Test
    public void emptyAxisHasNoChildren() throws Exception {
        OLAPMemberDeferredRetrievalTreeNode node =
            new OLAPMemberDeferredRetrievalTreeNode(new Axis(5, null, new TupleInterface[0]));
        assertEquals(0, node.getChildCount());
    }

    /** A retrieval that failed partway is not doubled by the retry. */
    @Test
    public void retryAfterFailureDoesNotDuplicateChildren() throws Exception {
        // A one-element array lets the anonymous Axis reset the flag, so exactly one getAxisNumber
        // call fails.
        final boolean[] fail = {false};
        AxisInterface second = new Axis(6, null, new TupleInterface[0]) {
            public int getAxisNumber() throws OLAPException {
                if (fail[0]) {
                    fail[0] = false;
                    throw new OLAPException("busy");
                }
                return super.getAxisNumber();
            }
        };
        final AxisInterface[] axes = {new Axis(5, null, new TupleInterface[0]), second};
        // Hands back both axes for any index and count asked.
        ResultSetMetadata metadata = new ResultSetMetadata() {
            public AxisInterface[] getAxes(int index, int count) {
                return axes;
            }
        };
        OLAPMemberDeferredRetrievalTreeNode node = new OLAPMemberDeferredRetrievalTreeNode(
            new OLAPDataSet(new ResultSet(metadata)), new int[] {5, 6}, true);
        // The flag is set after the node is built, so the failure falls on the first children()
        // call, whose outcome is ignored.
        fail[0] = true;
        node.children();
        // The second call succeeds, and two children, one per axis, shows that nothing from the
        // failed attempt was added again.
        assertEquals(2, Collections.list(node.children()).size());
    }
}
