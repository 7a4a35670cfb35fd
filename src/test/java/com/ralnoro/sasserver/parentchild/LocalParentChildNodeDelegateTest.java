/*
 * Checks how LocalParentChildNodeDelegate fetches and caches children from a remote node. The
 * remote node is a dynamic proxy that answers only _getNodeChildren, and the node's text is read
 * back from each returned child. The two tests check two things: that a request overlapping cached
 * children resumes at the first uncached index, and that a cache padded to reach a later index can
 * still be cleared.
 */
package com.ralnoro.sasserver.parentchild;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ralnoro.collection.hlist.HList;
import com.ralnoro.models.SimpleNodeInterface;

public class LocalParentChildNodeDelegateTest {

    /** A node whose remote side has the children c1..cN; the remote index is 1-based. */
    static LocalParentChildNodeDelegate node(final int childCount) {
        LocalParentChildNodeDelegate node = new LocalParentChildNodeDelegate();
        // The proxy implements the whole remote interface, so the delegate can be tested without a
        // server.
        node.setRemoteNode((ParentChildNodeInterface) Proxy.newProxyInstance(
                ParentChildNodeInterface.class.getClassLoader(), new Class[] { ParentChildNodeInterface.class },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        if (m.getName().equals("_getNodeChildren")) {
                            HList list = new HList();
                            int offset = (Integer) args[0];
                            // The first argument is the 1-based starting index and the second is a
                            // count. The loop stops at the last child or after that many children.
                            // For example, offset 4 and count 3 with five children gives only c4
                            // and c5.
                            for (int c = offset; c <= childCount && c < offset + (Integer) args[1]; c++) {
                                // Each child is described by a list whose TEXT item holds the
                                // child's name, which is what getNodeText reports.
                                HList desc = new HList();
                                desc.addItem("c" + c, -1, "TEXT");
                                list.addItem(desc, -1, null);
                            }
                            return list;
                        }
                        // Every other method answers false, zero or null, so the node reports no
                        // other properties.
                        return m.getReturnType() == boolean.class ? Boolean.FALSE
                                : m.getReturnType().isPrimitive() ? 0 : null;
                    }
                }));
        return node;
    }

    /**
     * Joins the node texts with single spaces so that a whole result can be compared as one
     * string.
     */
    private static String texts(SimpleNodeInterface[] nodes) {
        StringBuilder sb = new StringBuilder();
        for (SimpleNodeInterface n : nodes)
            sb.append(((LocalParentChildNodeDelegate) n).getNodeText()).append(' ');
        return sb.toString().trim();
    }

    /** Children past the cached ones are fetched from the first uncached index, and a short answer is cut. */
    @Test
    public void getNodeChildrenContinuesAfterCachedChildren() {
        LocalParentChildNodeDelegate node = node(5);
        assertEquals("c1 c2", texts(node.getNodeChildren(0, 2)));
        // Five children starting at index 1 would reach c6, which does not exist, so only c2 to c5
        // come back. c2 is served from the cache filled by the call before.
        assertEquals("c2 c3 c4 c5", texts(node.getNodeChildren(1, 5)));
    }

    /** Clearing a node whose cache was padded to reach a later index does not fail on the gap. */
    @Test
    public void removeAllSkipsPaddedEntries() {
        LocalParentChildNodeDelegate node = node(5);
        // Asking only for index 3 leaves the cache slots for indexes 0 to 2 as padding with no
        // children in them.
        assertEquals("c4", texts(node.getNodeChildren(3, 1)));
        node.removeAll();
        assertEquals(0, node.getChildren().count());
    }
}
